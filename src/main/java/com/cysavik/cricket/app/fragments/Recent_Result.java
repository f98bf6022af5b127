/*
 * Shows recent matches in a one-column grid. initUI finds the views, starts the scrolling marquee
 * text, and calls getRecentDataList only when a network is available; otherwise it shows a toast
 * and the list stays empty. getRecentDataList registers a listener on MatchApiHandler before
 * requesting AppUrl.Recent_Match. On status "1" the listener stores the returned list and calls
 * populateRecentData, which binds it through a RecentMatchAdapter. Any other status shows the
 * server's message in an alert.
 */
package com.cysavik.cricket.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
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
import com.cysavik.cricket.app.adapter.RecentMatchAdapter;
import com.cysavik.cricket.app.handler.MatchApiHandler;
import com.cysavik.cricket.app.models.MatchData;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class Recent_Result extends Fragment {
    public static String format;
    RecyclerView recyclerView;
    RecentMatchAdapter adapter;
    TextView tv;
    ArrayList<MatchData> dataList = new ArrayList<>();
    FragmentActivity mActivity;
    ProgressBar progressBar;

    public Recent_Result() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recent_result, container, false);
        initUI(rootView);
        return rootView;
    }

    private void initUI(View view) {
        Utils.showLoger("Recent_Result Fragment ");
        mActivity = getActivity();
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        tv = (TextView) view.findViewById(R.id.marque);
        // A TextView set to marquee only scrolls while it is selected or focused, so selecting it
        // starts the scroll.
        tv.setSelected(true);
        recyclerView = (RecyclerView) view.findViewById(R.id.gridView1);
        if (CommonMethods.isNetworkAvailable(getActivity())) {

            getRecentDataList();
        } else {
            Toast.makeText(getActivity(), "Internet is not Available", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Load data from API
     */
    private void getRecentDataList() {
        Utils.showLoger("getRecentDataList ");
        progressBar.setVisibility(View.VISIBLE);
        // The listener is set before getMatchData is called so that the response reaches this
        // fragment.
        MatchApiHandler.setMatchDataResponseListner(new MatchDataResponseListner() {
            @Override
            public void onMatchDataResponseListner(MatchDataResponse response) {
                progressBar.setVisibility(View.GONE);
                if (response.getStatus().equals("1")) {
                    // With status "1" but null data the progress bar is hidden and nothing else
                    // happens: no list and no alert.
                    if (response.getData() != null) {
                        dataList = response.getData();
                        populateRecentData();
                    }
                } else {
                    Utils.showAlert(mActivity, response.getMessage());
                }
            }
        });
        // Passes the recent-match URL with a third argument of 0.
        MatchApiHandler.getMatchData(mActivity, AppUrl.Recent_Match, 0);
    }

    /**
     * Populating UI with data
     */
    private void populateRecentData() {
        Utils.showLoger("populateRecentData");
        // A span count of 1 lays the grid out as a single column, one match per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(manager);
        adapter = new RecentMatchAdapter(getActivity(), dataList);
        recyclerView.setAdapter(adapter);
    }
}
