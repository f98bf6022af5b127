/*
 * Shows two fixed search options, "Search By Name" and "Search By Country", as rows of a
 * RecyclerView through SearchContant_Adapter. It also logs an analytics event each time the view
 * is built.
 */
package com.cysavik.cricket.app.PlayerStats;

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
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class Player_Stats extends Fragment {
    private RecyclerView recyclerView;
    List<String> searchplayerobject;
    SearchContant_Adapter adapter;
    FragmentActivity mActivity;


    public Player_Stats() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_recyclerview, container, false);
        mActivity = getActivity();
        initView(rootView);

        return rootView;
    }

    private void initView(View rootView) {
        // Runs in initView, so the event fires on every onCreateView rather than once per
        // fragment.
        Utils.logFBEvent(mActivity,"Player_Stats Fragment");
        // The list is created afresh in each initView, so rebuilding the view never duplicates the
        // two rows.
        searchplayerobject = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycleView);
        // Row order comes from insertion: position 0 is the name search and position 1 the country
        // search.
        searchplayerobject.add("Search By Name");
        searchplayerobject.add("Search By Country");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SearchContant_Adapter(searchplayerobject, mActivity, false);
        recyclerView.setAdapter(adapter);

    }


}
