/*
 * Shows a fixed list of four ranking headings in a vertical RecyclerView. onCreateView builds the
 * labels and populateData hands them to a RankingContentAdapter; no network call is made.
 */
package com.cysavik.cricket.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.RankingContentAdapter;

import java.util.ArrayList;
import java.util.List;

public class Ranking extends Fragment {
    private RecyclerView recycleView;
    RankingContentAdapter adapter;
    List<String> rankingobject;
    FragmentActivity mActivity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_recyclerview, container, false);
        mActivity=getActivity();
        recycleView=(RecyclerView)rootView.findViewById(R.id.recycleView);
        rankingobject=new ArrayList<>();
        // The order of these adds is the order the rows appear.
        rankingobject.add("Top Teams Ranking");
        rankingobject.add("Top Batsman Ranking");
        rankingobject.add("Top Bowler Ranking");
        rankingobject.add("Top Allrounder Ranking");
        populateData();
        return rootView;
    }

    /**
     * Must run after recycleView and rankingobject are set in onCreateView.
     */
    private void populateData() {
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter= new RankingContentAdapter(getActivity(),rankingobject);
        recycleView.setAdapter(adapter);
    }
}
