/*
 * Shows the league points table in a single recycler list. initUi shows a list passed in through
 * setList, or, when none was given, shows the progress bar, registers a PointsTableHandler
 * listener and requests the data. A response with status "1" and data stores the table in dataList
 * and fills the list. Both paths end in populateData, which does nothing while dataList is null.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.cysavik.cricket.app.Interfaces.PointsTableResponseListener;
import com.cysavik.cricket.app.Model.PointTable;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.PointsTableResponse;
import com.cysavik.cricket.app.adapter.PointsTableAdapter;
import com.cysavik.cricket.app.handler.PointsTableHandler;

import java.util.ArrayList;

public class PointsLeague extends Fragment {


    RecyclerView recyclerView;
    ProgressBar progressBar;
    ArrayList<PointTable> dataList;
    PointsTableAdapter adapter;


    /**
     * Must be called before onCreateView, because initUi reads dataList once to choose between
     * showing it and fetching.
     */
    public void setList(ArrayList<PointTable> dataList) {
        this.dataList = dataList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_pts_leagues, container, false);
        initUi(view);

        return view;
    }


    private void initUi(View view) {

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) view.findViewById(R.id.teamListView);

        if (dataList != null) {
            populateData();
        } else {
            loadPointTable();
        }
    }

    private void loadPointTable() {

        progressBar.setVisibility(View.VISIBLE);


        // The listener is set before the request starts, so the response finds this fragment's
        // callback.
        PointsTableHandler.setPointsTableResponseListener(new PointsTableResponseListener() {
            @Override
            public void onPointsTableResponseListener(PointsTableResponse response) {


                // Any other status leaves the progress bar visible and the list empty.
                if (response.getStatus().equals("1")) {
                    progressBar.setVisibility(View.GONE);

                    if (response.getData() != null) {

                        // If the response holds no table, dataList becomes null again and
                        // populateData skips it.
                        dataList = response.getData().getPointsTable();
                        populateData();
                    }

                }

            }
        });

        PointsTableHandler.getPointsData(getActivity());


    }


    /**
     * Span count 1 makes the grid a plain vertical list, and a fresh adapter with the
     * adapter_point_table_league row layout is set on each call.
     */
    private void populateData() {

        if (dataList != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new PointsTableAdapter(dataList, getActivity(), R.layout.adapter_point_table_league);
            recyclerView.setAdapter(adapter);
        }

    }


}
