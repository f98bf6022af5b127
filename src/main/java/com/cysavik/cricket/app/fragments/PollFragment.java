/*
 * Shows a list of polls in a RecyclerView. onCreateView keeps the activity and calls initView,
 * which finds the views and calls loadData. loadData shows the progress bar, registers a listener
 * on CommenApiHandler and then requests AppUrl.POLLS. The listener hides the progress bar, takes
 * the returned list when the status is "1" and calls populateData, which attaches the adapter.
 */
package com.cysavik.cricket.app.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.cysavik.cricket.app.Interfaces.PollsResponseListener;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.PollsListAdapter;
import com.cysavik.cricket.app.handler.CommenApiHandler;
import com.cysavik.cricket.app.models.PollsData;
import com.cysavik.cricket.app.models.PollsResponse;
import com.cysavik.cricket.app.utilities.AppUrl;

import java.util.ArrayList;

public class PollFragment extends Fragment {
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private ArrayList<PollsData> dataList;
    FragmentActivity mActivity;
    ProgressBar progressBar;

    public PollFragment() {
    }

    /**
     * The arguments bundle is empty; the fragment needs no parameters.
     */
    public static PollFragment newInstance() {
        PollFragment fragment = new PollFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_recyclerview, container, false);
        // Stored before initView because loadData, the listener and populateData all use
        // mActivity.
        mActivity = getActivity();
        initView(view);
        return view;
    }

    // Initialization UI
    private void initView(View view) {
        dataList = new ArrayList<>();
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
        loadData();
    }

    /*** Populating Data in UI*/
    protected void populateData() {

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A null or empty list leaves the RecyclerView without an adapter, so nothing is shown and
        // no message appears.
        if (dataList != null && dataList.size() > 0) {
            adapter = new PollsListAdapter(mActivity, dataList);
            recyclerView.setAdapter(adapter);
        }
    }

    /*** Load Data from API*/
    protected void loadData() {
        progressBar.setVisibility(View.VISIBLE);
        // Reset here so that a response with a status other than "1" ends with an empty list
        // rather than stale data.
        dataList = new ArrayList<>();
        // The listener is registered before the request at getPolls is started, so the response
        // reaches this fragment.
        CommenApiHandler.setPollsResponseListener(new PollsResponseListener() {
            @Override
            public void onPollsResponseListener(PollsResponse response) {
                progressBar.setVisibility(View.GONE);
                // The status is compared as the string "1"; any other value skips the data but
                // still runs populateData.
                if (response.getStatus().equals("1")) {
                    dataList = response.getData();
                }
                populateData();
            }
        });
        // The request is sent with three empty string parameters alongside the polls URL.
        CommenApiHandler.getPolls(mActivity, "", "", "", AppUrl.POLLS);
    }

}
