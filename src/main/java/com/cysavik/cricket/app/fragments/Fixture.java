/*
 * Fragment that fetches the fixture list and shows it in a single-column grid. Creating the view
 * loads an interstitial ad and, if the network is up, starts the request. The request first
 * registers a response listener on MatchApiHandler and then calls getFixtures. The callback hides
 * the progress bar and, only for status "1" with non-null data, stores the list and builds a new
 * adapter for it.
 */
package com.cysavik.cricket.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cysavik.cricket.app.Interfaces.FixtureResponseListner;
import com.cysavik.cricket.app.Model.Items;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.FixtureDataResponse;
import com.cysavik.cricket.app.adapter.FixtureAdapter;
import com.cysavik.cricket.app.cricketworldcup2015live.Advertise;
import com.cysavik.cricket.app.handler.MatchApiHandler;
import com.cysavik.cricket.app.models.MatchData;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class Fixture extends Fragment {
    RecyclerView recyclerView;
    TextView title;
    ArrayList<MatchData> dataList;
    ProgressBar progressBar;
    FixtureAdapter adapter;
    ArrayList<Items> itemobject;
    Advertise advertise;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fixture, container, false);
        initUI(rootView);
        return rootView;
    }

    private void initUI(View rootView) {

        itemobject = new ArrayList();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.gridView1);
        advertise = new Advertise();
        // Runs each time the view is created, so every return to this screen asks for the ad
        // again.
        advertise.InterstitialAd(getActivity());
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        title = (TextView) rootView.findViewById(R.id.titled);
        // Without a network only a toast is shown. No request is made, so the list stays without
        // an adapter.
        if (CommonMethods.isNetworkAvailable(getActivity())) {
            getFixtureData();
        } else {
            Toast.makeText(getActivity(), "Internet is not Available", Toast.LENGTH_LONG).show();

        }
    }

    private void getFixtureData() {
        Utils.showLoger("getFixtureData ");
        progressBar.setVisibility(View.VISIBLE);
        // The listener is registered before the request starts, so the response to getFixtures
        // reaches this callback.
        MatchApiHandler.setFixtureResponseListner(new FixtureResponseListner() {
            @Override
            public void onFixtureResponseListner(FixtureDataResponse matchDataResponse) {

                // Hidden for every response, including failed ones, so the spinner never stays up
                // after an answer arrives.
                progressBar.setVisibility(View.GONE);
                // Status is compared as the string "1". Any other status, or a null data list,
                // leaves the screen unchanged apart from the hidden spinner.
                if (matchDataResponse.getStatus().equals("1")) {
                    if (matchDataResponse.getData() != null) {

                        dataList = matchDataResponse.getData();
                        populateFixtureData();
                    }

                }
            }


        });
        MatchApiHandler.getFixtures(getActivity());
    }

    private void populateFixtureData() {
        // An empty list is skipped, so the RecyclerView keeps no adapter and shows nothing.
        if (dataList != null && dataList.size() > 0) {
            // With a span count of 1 the grid lays items out as one vertical column.
            GridLayoutManager lLayout = new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(lLayout);
            adapter = new FixtureAdapter(getActivity(), dataList);
            recyclerView.setAdapter(adapter);

        }
    }
}
