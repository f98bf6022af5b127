/*
 * A page of the fall-of-wickets pager. The pager hands it one innings list through setList.
 * onCreateView then builds a vertical RecyclerView backed by a FallOfWicket_Adapter over that
 * list.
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

import com.cysavik.cricket.app.Model.FallOfWicketsItems;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.FallOfWicket_Adapter;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

/**
 * Shows the fall of wickets of one innings. A null list shows the column header with no rows.
 */
public class FallOFWicketsPagerFragment extends Fragment {
    public RecyclerView recycleView;
    /**
     * This field holds the list from setList, and the adapter gets this same reference when the
     * view is built.
     */
    ArrayList<FallOfWicketsItems> dataList;
    FallOfWicket_Adapter adapter;
    FragmentActivity mActivity;

    public FallOFWicketsPagerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fall_of_wickets_page, container, false);
        // The activity is read before populateData, which needs it for both the layout manager and
        // the adapter.
        mActivity = getActivity();
        recycleView = (RecyclerView) rootView.findViewById(R.id.fallOfWicketsList);
        populateData();
        return rootView;
    }

    /**
     * Call this before the view is created. The position only goes to the log, since each page is
     * handed its own innings list.
     */
    public void setList(ArrayList<FallOfWicketsItems> mDataList, int position) {
        Utils.showLoger("FallOFWicketsPagerFragment page " + position);
        this.dataList = mDataList;
    }

    private void populateData() {
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Calling setList after this point changes dataList but not the adapter, which keeps the
        // list it was given here.
        adapter = new FallOfWicket_Adapter(dataList, mActivity);
        recycleView.setAdapter(adapter);
    }

}
