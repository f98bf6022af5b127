/*
 * Fragment that lists series statistics. It registers a response listener with MatchApiHandler and
 * then asks the handler to fetch the data. Each returned item becomes a HistoryData, with the
 * tournament as its title and the details as its detail. Once the list is built, it is shown
 * through a HistoryAdapter on a vertically stacked RecyclerView. A status other than "1" shows the
 * response message in an alert instead.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cysavik.cricket.app.Interfaces.SeriesStatsResponseListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.SeriesStatsDataResponse;
import com.cysavik.cricket.app.adapter.HistoryAdapter;
import com.cysavik.cricket.app.handler.MatchApiHandler;
import com.cysavik.cricket.app.models.HistoryData;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class SeriesStatsAct extends Fragment {
	FragmentActivity mActivity;
	RecyclerView recycleView;
	String jsonStr;
	HistoryAdapter adapter;
	List<HistoryData> dataList;
	LinearLayout layout;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View rootView = inflater.inflate(R.layout.activity_recyclerview, container, false);
		// Captured before initUI, because both the request and the adapter are given this
		// activity.
		mActivity=getActivity();
		initUI(rootView);
		return rootView;
	}

	private void initUI(View rootView){
		// Created fresh each time the view is created, so a recreated view starts from an empty
		// list until its own response arrives.
		dataList = new ArrayList<HistoryData>();
		recycleView = (RecyclerView) rootView.findViewById(R.id.recycleView);
		getSeriesStatsData();
	}

	private void getSeriesStatsData(){
		Utils.showLoger("getSeriesStatsData ");
		// The listener is set on the handler class before getSeriesStats is called, so the
		// response has a callback to reach.
		MatchApiHandler.setSeriesStatsResponseListner(new SeriesStatsResponseListner(){

			@Override
			public void onSeriesStatsResponseListner(SeriesStatsDataResponse mResponse){
				if(mResponse.getStatus().equals("1")){
					// A status of "1" with null data fills nothing and shows no alert.
					if(mResponse.getData() != null){
						for(int i = 0; i < mResponse.getData().size(); i++) {
							HistoryData mHistoryData = new HistoryData();
							mHistoryData.setTitle(mResponse.getData().get(i).getTournament()) ;
							mHistoryData.setDetail(mResponse.getData().get(i).getDetails() );
							dataList.add(mHistoryData);
						}
						populateSeriesStatsData();
					}
				}else{
					Utils.showAlert(mActivity, mResponse.getMessage());
				}
			}
		});
		MatchApiHandler.getSeriesStats(mActivity);
	}

	private void populateSeriesStatsData(){
		// The layout manager and adapter are attached only here, after the response has filled
		// dataList.
		recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
		adapter = new HistoryAdapter(mActivity, dataList);
		recycleView.setAdapter(adapter);
	}
}
