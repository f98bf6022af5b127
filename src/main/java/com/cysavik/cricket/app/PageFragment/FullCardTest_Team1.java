/*
 * A scorecard page that registers itself with InterfaceHandler in one of four update slots, keeps
 * the latest row list and pushes later updates into its CustomBatting_Adapter. The pager calls
 * setList first. onCreateView then builds the RecyclerView and adapter from the stored list, and
 * onFullCardDataUpdateListner replaces that list whenever its slot fires, before or after the view
 * exists.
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

import com.cysavik.cricket.app.Interfaces.FullCardTeam1DataUpdateListner;
import com.cysavik.cricket.app.Interfaces.FullCardTeam2DataUpdateListner;
import com.cysavik.cricket.app.Interfaces.FullCardTeam3DataUpdateListner;
import com.cysavik.cricket.app.Interfaces.FullCardTeam4DataUpdateListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.CustomBatting_Adapter;
import com.cysavik.cricket.app.handler.InterfaceHandler;
import com.cysavik.cricket.app.models.FullCardBatsman;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

/**
 * Shows the scorecard rows of one innings: the list FullCardActivity builds (batting header,
 * batsmen, extras, yet to bat, spacer, bowling header, bowlers). setList decides which of the four
 * full card update slots this page listens to.
 */
public class FullCardTest_Team1 extends Fragment implements FullCardTeam1DataUpdateListner,
        FullCardTeam2DataUpdateListner, FullCardTeam3DataUpdateListner, FullCardTeam4DataUpdateListner {
    public RecyclerView recycleView;
    /**
     * This field holds the rows from setList or from the latest update. populateData hands
     * whatever is here to the adapter when the view is built.
     */
    ArrayList<FullCardBatsman> dataList;
    CustomBatting_Adapter adapter;
    /**
     * mActivity also marks whether the view has been created, and the update method checks it
     * before touching the adapter.
     */
    FragmentActivity mActivity;

    public FullCardTest_Team1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Utils.showLoger("FullCardTest_Team1");
        View rootView = inflater.inflate(R.layout.fullcard_innings_page, container, false);
        mActivity = getActivity();
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        recycleView = (RecyclerView) rootView.findViewById(R.id.fullCardInningsList);
        populateData();
    }

    /**
     * Call this before the view is created. Positions 0 to 3 register for the team 1 to team 4
     * updates; any higher position also takes the team 4 slot.
     */
    public void setList(ArrayList<FullCardBatsman> mDataList, int listId) {
        // For example, listId 2 registers in the team 3 slot, while listId 5 falls through to the
        // else branch and also registers in the team 4 slot.
        if (listId == 0) {
            InterfaceHandler.setFullCardTeam1DataUpdateListner(this);
        } else if (listId == 1) {
            InterfaceHandler.setFullCardTeam2DataUpdateListner(this);
        } else if (listId == 2) {
            InterfaceHandler.setFullCardTeam3DataUpdateListner(this);
        } else {
            InterfaceHandler.setFullCardTeam4DataUpdateListner(this);
        }
        // The list is stored after registration, so an update that arrives before the view exists
        // overwrites it.
        this.dataList = mDataList;
    }

    private void populateData() {
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        // A new adapter is made on every view creation, from the most recent list.
        adapter = new CustomBatting_Adapter(dataList, mActivity);
        recycleView.setAdapter(adapter);
    }

    /**
     * All four slot interfaces share this method. The new rows are kept, so a view created later
     * shows them too; a null list is ignored and the current rows stay.
     */
    @Override
    public void onFullCardDataUpdateListner(ArrayList<FullCardBatsman> fullCardBatsmen) {
        if (fullCardBatsmen != null) {
            dataList = fullCardBatsmen;
            // Before onCreateView, both mActivity and adapter are null, so only dataList changes
            // and populateData shows the new rows later.
            if (mActivity != null && adapter != null) {
                adapter.updateList(fullCardBatsmen);
            }
        }
    }

}
