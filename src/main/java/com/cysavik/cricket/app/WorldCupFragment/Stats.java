/*
 * Builds a fixed list of eight stat titles and hands it to SearchContant_Adapter in its stats
 * mode, which draws each title and opens the matching screen on tap. The list and adapter are
 * rebuilt on every onCreateView, so a recreated view always gets a fresh, complete menu.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.SearchContant_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu of the tournament stats screens. Each row opens StatsWorldCupExtend through
 * SearchContant_Adapter, which picks the screen by position.
 */
public class Stats extends Fragment {
    private RecyclerView recyclerView;
    List<String> statsobject;
    SearchContant_Adapter adapter;
    FragmentActivity mActivity;

    public Stats() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_recyclerview, container, false);
        // Taken before initView because the layout manager and the adapter both need it.
        mActivity = getActivity();
        initView(rootView);

        return rootView;
    }

    private void initView(View rootView) {
        // A new list each time, so a recreated view never shows the titles twice.
        statsobject = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycleView);
        // Same order as the adapter's stats branch (positions 0 to 7).
        statsobject.add("Best Bowling");
        statsobject.add("Most Wickets");
        statsobject.add("Highest Individual Scores");
        statsobject.add("Leading Score");
        statsobject.add("Most Fours");
        statsobject.add("Most Sixes");
        statsobject.add("Most Fifties");
        statsobject.add("Most Hundreds");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The third argument true selects the adapter's stats branch; the row position, not the
        // title text, picks the screen. Inserting or reordering a title here therefore shifts
        // every later row onto the wrong screen.
        adapter = new SearchContant_Adapter(statsobject, mActivity, true);
        recyclerView.setAdapter(adapter);

    }


}
