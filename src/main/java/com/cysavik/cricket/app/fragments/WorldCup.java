/*
 * Loads tournament data once when the view is built and shows it in a ViewPager fed by live,
 * recent, fixture, pool and points-table lists. initView works out leagueCheck, creates empty
 * lists and calls getWorldCupData. When the network is available, that method shows the progress
 * bar, registers a listener on MatchApiHandler and sends the request. A reply with status "1" and
 * non-null data goes to PostExecute, which fills the lists and sets a WorldCupAdapter on the
 * pager.
 */
package com.cysavik.cricket.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cysavik.cricket.app.Interfaces.WorldCupResponseListener;
import com.cysavik.cricket.app.Model.PointTable;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.WorldCupResponse;
import com.cysavik.cricket.app.adapter.WorldCupAdapter;
import com.cysavik.cricket.app.handler.MatchApiHandler;
import com.cysavik.cricket.app.models.MatchData;
import com.cysavik.cricket.app.models.PoolData;
import com.cysavik.cricket.app.models.WorldCupData;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class WorldCup extends Fragment {

    public static String format;
    public static TextView worldCupLabel ;
    ViewPager viewPager;
    ProgressBar progressBar;
    boolean leagueCheck;
    ArrayList<MatchData> livelistArray, recentlist, fixtureList;
    ArrayList<PoolData> poolAList, poolBList;
    ArrayList<PointTable> poolLeagueList;

    String leagueWorld;
    public static boolean addsCheck = false;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vi = inflater.inflate(R.layout.worldcup, container, false);
        initView(vi);
        return vi;
    }

    private void initView(View v) {
        // leagueCheck becomes true only when leagueWorld is "PSL" or "IPL" in any letter case; a
        // null leagueWorld leaves it false.
        if (leagueWorld != null) {
            if (leagueWorld.equalsIgnoreCase("PSL") || leagueWorld.equalsIgnoreCase("IPL")) {
                leagueCheck = true;

            }
        }

        // The lists are created fresh on each view creation, so PostExecute's addAll calls start
        // from empty lists for a new view.
        livelistArray = new ArrayList<>();
        recentlist = new ArrayList<>();
        fixtureList = new ArrayList<>();
        poolAList = new ArrayList<>();
        poolBList = new ArrayList<>();
        poolLeagueList = new ArrayList<>();
        viewPager = (ViewPager) v.findViewById(R.id.pager);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        getWorldCupData();
    }


    private void getWorldCupData() {
        // With no network nothing is requested and the progress bar is left as it is, so the pager
        // stays empty.
        if (Utils.isNetworkAvailable(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            MatchApiHandler.setWorldCupResponseListener(new WorldCupResponseListener() {

                @Override
                public void onWorldCupResponseListener(WorldCupResponse response) {
                    progressBar.setVisibility(View.GONE);
                    // The progress bar hides on any reply, but the pager is filled only when the
                    // status is "1" and data is present.
                    if (response.getStatus().equals("1")) {
                        if (response.getData() != null)
                            PostExecute(response.getData());
                    }

                }
            });
            MatchApiHandler.getWorldCupMatchData(getActivity());
        }
    }

    /**
     * Copies each section of the reply into the fragment's lists, then hands those lists to a new
     * adapter, replacing any adapter the pager had.
     */
    protected void PostExecute(WorldCupData data) {

        livelistArray.addAll(data.getCurrent_MatchWC());
        recentlist.addAll(data.getRecent_Matchwc());
        fixtureList.addAll(data.getFixtureWc());
        poolAList.addAll(data.getPoolA());
        poolBList.addAll(data.getPoolB());
        poolLeagueList.addAll(data.getPointsTable());


        // String.valueOf turns leagueCheck into the text "true" or "false" for the adapter.
        viewPager.setAdapter(new WorldCupAdapter(getChildFragmentManager(), livelistArray, recentlist, fixtureList, poolAList,
                poolBList, poolLeagueList, String.valueOf(leagueCheck)));


    }
}
