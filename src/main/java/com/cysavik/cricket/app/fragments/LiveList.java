/*
 * Fragment that requests live matches from the live match URL and lists them vertically. A
 * progress bar shows while the request runs. A marquee TextView reports failures in place of the
 * hidden list. The request starts only when CommonMethods reports a network. Otherwise a toast is
 * shown and nothing is loaded.
 */
package com.cysavik.cricket.app.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cysavik.cricket.app.Interfaces.MatchDataResponseListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.MatchDataResponse;
import com.cysavik.cricket.app.adapter.LiveMatchListAdapter;
import com.cysavik.cricket.app.handler.MatchApiHandler;
import com.cysavik.cricket.app.models.MatchData;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class LiveList extends Fragment {
    FragmentActivity mActivity;
    RecyclerView recyclerView;

    public static String format;
    /**
     * Initialised empty so the field is never null before a response, then replaced by the
     * response's list.
     */
    ArrayList<MatchData> dataList = new ArrayList<>();
    LiveMatchListAdapter adapter;
    ProgressBar progressBar;
    TextView tv;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.livelist, container, false);
        mActivity = getActivity();
        initUI(view);
        return view;
    }

    private void initUI(View view) {

        progressBar=(ProgressBar)view.findViewById(R.id.progressBar);
        // The marquee text view is used only to show error messages when the list is hidden.
        tv=(TextView) view.findViewById(R.id.marque);

        recyclerView = (RecyclerView) view.findViewById(R.id.gridView1);
        if (CommonMethods.isNetworkAvailable(mActivity)) {
            getLiveListData();
        } else {
            Toast.makeText(mActivity, "Internet is not Available", Toast.LENGTH_LONG).show();
        }
    }

    private void getLiveListData() {

        progressBar.setVisibility(View.VISIBLE);

        MatchApiHandler.setMatchDataResponseListner(new MatchDataResponseListner() {


            @Override
            public void onMatchDataResponseListner(MatchDataResponse matchDataResponse) {

                progressBar.setVisibility(View.GONE);
                // There are three outcomes. Status "1" with data fills the list. Status "1" with
                // null data hides the list and shows the server message. Any other status hides
                // the list and asks the user to check the internet.
                if (matchDataResponse.getStatus().equals("1")) {
                    if (matchDataResponse.getData() != null) {


                        dataList = matchDataResponse.getData();
                        populateLiveScoreData();
                    }else {
                        recyclerView.setVisibility(View.GONE);
                        tv.setText("Server response error! Please stay with us, We are looking on it");
                    }

                }else {
                    recyclerView.setVisibility(View.GONE);
                    tv.setText("Please check your internet!");
                }
            }


        });
        // The URL argument selects the live match feed from AppUrl, and the listener set just
        // above receives the result.
        MatchApiHandler.getMatchData(mActivity, AppUrl.LiveMatchDetail_URL, 0);

    }

    /**
     * A new adapter is created for each response rather than refreshing an existing one.
     */
    private void populateLiveScoreData() {
        Utils.showLoger("populateLiveScoreData");

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new LiveMatchListAdapter(mActivity, dataList);

        recyclerView.setAdapter(adapter);



    }
}
