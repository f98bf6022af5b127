/*
 * Fragment that loads history entries through CommenApiHandler and shows them in a vertical list.
 * It has no network check and no progress indicator. It registers a listener, then calls
 * getHistoryData. The activity captured in onCreateView is used later in the callback to build the
 * layout manager and adapter.
 */
package com.cysavik.cricket.app.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysavik.cricket.app.Interfaces.HistoryResponseListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.HistoryDataResponse;
import com.cysavik.cricket.app.adapter.HistoryAdapter;
import com.cysavik.cricket.app.handler.CommenApiHandler;
import com.cysavik.cricket.app.models.HistoryData;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class History extends Fragment {
    RecyclerView recyclerView;
    ArrayList<HistoryData> dataList;
    HistoryAdapter adapter;
    FragmentActivity mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history, container, false);
        // Stored here so the asynchronous callback uses the activity captured at view creation.
        mActivity = getActivity();
        initUI(view);
        return view;
    }

    private void initUI(View view) {
        // Starts empty and is replaced by the response's own list object, not filled in place.
        dataList = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.hislist);
        getHistoryData();
    }

    private void getHistoryData() {
        Utils.showLoger("getHistoryData");
        CommenApiHandler.setHistoryResponseListner(new HistoryResponseListner() {
            @Override
            public void onHistoryResponseListner(HistoryDataResponse historyDataResponse) {
                // Only status "1" with non-null data fills the list; any other outcome leaves it
                // without an adapter and gives the user no message.
                if (historyDataResponse.getStatus().equals("1")) {
                    if (historyDataResponse.getData() != null) {
                        dataList = historyDataResponse.getData();
                        populateHistoryData();
                    }

                }
            }


        });
        CommenApiHandler.getHistoryData(getActivity());
    }

    /**
     * Builds a fresh layout manager and adapter each time a response arrives. It does not update
     * an existing adapter.
     */
    private void populateHistoryData() {
        Utils.showLoger("populateHistoryData");
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new HistoryAdapter(mActivity, dataList);
        recyclerView.setAdapter(adapter);

    }
}
