/*
 * Shows two pools' standings in two recycler lists, one per tab, with two buttons that switch
 * which pool's layout is visible. The data either comes from lists passed in through setList or,
 * when the pool A list is still null as the view is built, from PointsTableHandler. In that case
 * the fragment registers a listener, requests the data, and fills both lists once a response with
 * status "1" and non-null data arrives. The two counters are state shared by the tab click
 * handlers, so a click on the tab already shown does nothing.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cysavik.cricket.app.Interfaces.PointsTableResponseListener;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.PointsTableResponse;
import com.cysavik.cricket.app.adapter.PoolPointsTableAdapter;
import com.cysavik.cricket.app.handler.PointsTableHandler;
import com.cysavik.cricket.app.models.PoolData;

import java.util.ArrayList;

import org.json.JSONArray;

public class PointTableFragment extends Fragment {

    RecyclerView teamOneRecyclerView, teamTwoRecyclerView;
    ProgressBar progressBar;
    ArrayList<PoolData> poolAListData;
    ArrayList<PoolData> poolBListData;
    LinearLayout layoutTeamOne, layoutTeamTwo;
    Button tabTeamOne, tabTeamTwo;
    PoolPointsTableAdapter adapter, adapter2;

    /**
     * These act as a pair of flags: one of them is 1 and marks the visible tab, and the other is
     * 0; every click handler sets them as a pair, so that stays true.
     */
    int tabOneCounter = 1;
    int tabTwoCounter = 0;
    String jsonStr;
    JSONArray contacts = null;


    /**
     * Must be called before onCreateView for the fetch to be skipped, since initUI checks the lists
     * only once.
     */
    public void setList(ArrayList<PoolData> poolAListData, ArrayList<PoolData> poolBListData) {

        this.poolAListData = poolAListData;
        this.poolBListData = poolBListData;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.pointtable, container, false);

        initUI(view);

        return view;
    }

    private void initUI(View view) {

        // A new view shows tab one, so the flags start over with it.
        tabOneCounter = 1;
        tabTwoCounter = 0;
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        layoutTeamOne = (LinearLayout) view.findViewById(R.id.layout_TeamOne);
        layoutTeamTwo = (LinearLayout) view.findViewById(R.id.layout_TeamTwo);
        teamOneRecyclerView = (RecyclerView) view.findViewById(R.id.teamOneListView);
        teamTwoRecyclerView = (RecyclerView) view.findViewById(R.id.teamTwoListView);
        tabTeamOne = (Button) view.findViewById(R.id.button_TeamOne);
        tabTeamTwo = (Button) view.findViewById(R.id.button_TeamTwo);


        clickListner();

        // Only pool A decides between showing and fetching; pool B is passed as it is, and
        // populateData skips it if it is null.
        if (poolAListData != null) {

            populateData(poolAListData, teamOneRecyclerView, adapter);
            populateData(poolBListData, teamTwoRecyclerView, adapter2);
        } else {
            loadPointTable();
        }


    }

    private void clickListner() {

        tabTeamOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Runs only while tab two is shown; for example, after a tab-two click the
                // counters are 0 and 1, so a tab-one click gives tab one the first colour and tab
                // two the second, swaps the layouts and resets the counters to 1 and 0.
                if (tabOneCounter == 0) {
                    tabTeamOne.setBackgroundColor(Color.parseColor("#2C8772"));
                    tabTeamTwo.setBackgroundColor(Color.parseColor("#293a44"));
                    layoutTeamTwo.setVisibility(View.GONE);
                    layoutTeamOne.setVisibility(View.VISIBLE);

                    tabOneCounter = 1;
                    tabTwoCounter = 0;

                }
            }
        });

        tabTeamTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Mirror of the tab-one handler: it acts only when tab one is shown, then gives
                // tab two the first colour, shows layout two and sets the counters to 0 and 1.
                if (tabTwoCounter == 0) {
                    tabTeamTwo.setBackgroundColor(Color.parseColor("#2C8772"));
                    tabTeamOne.setBackgroundColor(Color.parseColor("#293a44"));
                    layoutTeamOne.setVisibility(View.GONE);
                    layoutTeamTwo.setVisibility(View.VISIBLE);

                    tabTwoCounter = 1;
                    tabOneCounter = 0;

                }
            }
        });

    }

    private void loadPointTable() {

        progressBar.setVisibility(View.VISIBLE);


        // The listener is registered before getPointsData is called, so the callback already has a
        // target when the response comes back.
        PointsTableHandler.setPointsTableResponseListener(new PointsTableResponseListener() {
            @Override
            public void onPointsTableResponseListener(PointsTableResponse response) {


                // Any other status leaves the progress bar showing and neither list filled.
                if (response.getStatus().equals("1")) {
                    progressBar.setVisibility(View.GONE);

                    if (response.getData() != null) {

                        poolAListData = response.getData().getPoolA();
                        poolBListData = response.getData().getPoolB();


                        populateData(poolAListData, teamOneRecyclerView, adapter);
                        populateData(poolBListData, teamTwoRecyclerView, adapter2);

                    }

                }

            }
        });

        PointsTableHandler.getPointsData(getActivity());


    }


    /**
     * Each call builds a one-column grid, which acts as a single vertical list, and a new adapter
     * using the pointableadapter row layout; a null list leaves the recycler view as it was.
     */
    private void populateData(ArrayList<PoolData> list, RecyclerView recyclerView, PoolPointsTableAdapter adapter) {

        if (list != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new PoolPointsTableAdapter(list, getActivity(), R.layout.pointableadapter);
            recyclerView.setAdapter(adapter);

        }


    }

}
