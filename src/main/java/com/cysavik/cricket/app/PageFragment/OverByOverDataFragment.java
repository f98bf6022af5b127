/*
 * Shows one innings' over-by-over rows in a RecyclerView, with the list's last entry at the top.
 * The owner calls setList first, which stores the list and, for the first two pages, registers the
 * fragment with InterfaceHandler. onCreateView then builds the adapter from a reversed copy of
 * that list. Later pushes from the handler arrive through onOverByOverDataUpdateListner, which
 * reverses the pushed list and hands it to the same adapter.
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

import com.cysavik.cricket.app.Interfaces.OverByOverTeam1DataUpdateListner;
import com.cysavik.cricket.app.Interfaces.OverByOverTeam2DataUpdateListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.Over_Adapter;
import com.cysavik.cricket.app.handler.InterfaceHandler;
import com.cysavik.cricket.app.models.OverByOverData;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;
import java.util.Collections;

public class OverByOverDataFragment extends Fragment implements
        OverByOverTeam1DataUpdateListner, OverByOverTeam2DataUpdateListner {
    /**
     * Set in initView once the layout is inflated, and null before that.
     */
    public RecyclerView recycleView;
    ArrayList<OverByOverData> dataList;
    /**
     * Created only in populateData, so it stays null when setList was never called or the view is
     * not built yet.
     */
    Over_Adapter adapter;
    FragmentActivity mActivity;

    public OverByOverDataFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Utils.showLoger("OverByOverDataFragmentd");
        View rootView = inflater.inflate(R.layout.activity_recyclerview, container, false);
        mActivity = getActivity();
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        recycleView = (RecyclerView) rootView.findViewById(R.id.recycleView);
        populateData();

    }

    /**
     * Call this before the view is created. populateData reads dataList only in onCreateView. A
     * listId of 0 registers for team 1 updates and 1 for team 2; the pages of innings 3 and 4 have
     * no update slot.
     */
    public void setList(ArrayList<OverByOverData> mDataList, int listId) {
        if (listId == 0) {
            InterfaceHandler.setOverByOverTeam1DataUpdateListner(this);

        } else if (listId == 1) {
            InterfaceHandler.setOverByOverTeam2DataUpdateListner(this);
        }
        this.dataList = mDataList;
    }

    private void populateData() {
        if (dataList != null) {
            // Reverses a copy, so every build of the page starts from the list passed to setList.
            ArrayList<OverByOverData> rows = new ArrayList<>(dataList);
            Collections.reverse(rows);
            recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new Over_Adapter(rows, getActivity());
            recycleView.setAdapter(adapter);
        }

    }

    @Override
    public void onOverByOverDataUpdateListner(ArrayList<OverByOverData> mDataList) {
        // Pushes that arrive before onCreateView has run, or for a page built without a list, are
        // dropped here.
        if (mActivity != null && adapter != null) {
            // A null or empty push keeps the rows already shown.
            if (mDataList != null && mDataList.size() > 0) {
                // Reverses the pushed list itself rather than a copy, so overs 1,2,3 show as 3,2,1
                // and the caller's list is left in that reversed order.
                Collections.reverse(mDataList);
                adapter.updateList(mDataList);
            }

        }


    }


}
