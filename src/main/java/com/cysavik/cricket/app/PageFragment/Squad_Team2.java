/*
 * Lists team B's squad, one name per row through SquadAdapter. The names come from a single
 * comma-separated string stored under "teamBSquad" in shared preferences. The list is rebuilt from
 * storage each time the view is created.
 */
package com.cysavik.cricket.app.PageFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.SquadAdapter;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;
import java.util.Arrays;

public class Squad_Team2 extends Fragment {
    public RecyclerView recycler_view;
    FragmentActivity mActivity;
    private ArrayList<String> dataList;
    private RecyclerView.Adapter adapter;

    public Squad_Team2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.listview_layout,
                container, false);
        mActivity = getActivity();
        recycler_view = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // This empty list only keeps the field non-null until loadData replaces it.
        dataList = new ArrayList<>();
        loadData();
        return rootView;
    }

    private void loadData() {
        // mActivity is set in onCreateView before this runs, so the preferences read has a
        // context.
        String squadPerData = Utils.retrieveValuesFromSharedPreferences(mActivity, "teamBSquad");
        // "A,B,C" gives three rows. Spaces after commas stay part of the name. The one empty
        // entry of an empty stored string is dropped, so no blank row shows.
        dataList = new ArrayList<String>(Arrays.asList(squadPerData.split(",")));
        dataList.remove("");
        populateData();
    }

    protected void populateData() {
        // The layout manager is set even when there are no names; then no adapter is attached and
        // the list shows no rows.
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        if (dataList != null && dataList.size() > 0) {
            adapter = new SquadAdapter(mActivity, dataList);
            recycler_view.setAdapter(adapter);
        }

    }


}
