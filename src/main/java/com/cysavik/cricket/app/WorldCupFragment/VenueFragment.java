/*
 * Shows venue data passed in through setList as a single-column recycler list built in initUI. It
 * does no fetching of its own, so the list shown is whatever dataList holds when the view is
 * created.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.VenueDetailsAdapter;
import com.cysavik.cricket.app.models.VenueData;
import com.cysavik.cricket.app.utilities.AppUrl;

import java.util.ArrayList;

import org.json.JSONArray;

public class VenueFragment extends Fragment {

	String url;
	private RecyclerView recyclerView;
	VenueDetailsAdapter adapter;

	ArrayList<VenueData> dataList;

	JSONArray contacts = null;
	JSONArray arr = null;
	String jsonStr;


	/**
	 * This must run before onCreateView for the adapter to receive the list; after that it changes
	 * only the field.
	 */
	public void setList(ArrayList<VenueData> dataList) {
		this.dataList = dataList;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.venufrag, container, false);
		initUI(view);
		return view;
	}

	private void initUI(View view) {

		recyclerView = (RecyclerView) view.findViewById(R.id.listView);
		url = AppUrl.VenuesWc;

		// A span count of 1 lays the venues out one per row.
		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),
				1));
		adapter = new VenueDetailsAdapter(dataList,getActivity());
		recyclerView.setAdapter(adapter);
	}

}
