/*
 * The base class for the team ranking tabs. setList stores the list, and onCreateView inflates the
 * page and binds a Team_Adapter over it with a vertical LinearLayoutManager.
 */
package com.cysavik.cricket.app.PageFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysavik.cricket.app.Model.TeamItem;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.Team_Adapter;

import java.util.ArrayList;

/**
 * One team ranking tab. FragmentTest, FragmentODI and FragmentT20 differ only in the list
 * SampleFragmentPagerAdapter hands them.
 */
public abstract class TeamRankingFragment extends Fragment {
    public RecyclerView recycleView;
    /**
     * This field is null until setList runs. The adapter receives whatever it holds when the view
     * is built, and a later setList does not reach an existing adapter.
     */
    ArrayList<TeamItem> dataList;

    /**
     * Called by the pager adapter before the view is created.
     */
    public void setList(ArrayList<TeamItem> mDataList) {
        this.dataList = mDataList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.team_ranking_page, container, false);
        recycleView = (RecyclerView) rootView.findViewById(R.id.teamRankingList);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        populateData();
        return rootView;
    }

    private void populateData() {
        // A new adapter is built on every view creation, so a recreated tab shows the list current
        // at that time.
        recycleView.setAdapter(new Team_Adapter(getActivity(), dataList));
    }
}
