/*
 * Shows match data passed in through setList as a single-column recycler list. It does no
 * fetching: the adapter gets whatever recentlistArray holds when onCreateView runs, including
 * null.
 */
package com.cysavik.cricket.app.WorldCupFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.RecentMatchAdapter;
import com.cysavik.cricket.app.models.MatchData;
import com.cysavik.cricket.app.utilities.AppUrl;

import java.util.ArrayList;

import org.json.JSONArray;

public class Result extends Fragment {

	String url = AppUrl.Recent_Matchwc;
	RecyclerView recyclerView;
	JSONArray contacts = null;
	RecentMatchAdapter adapter;
	ArrayList<MatchData> recentlistArray;
	LinearLayout layout;
	TextView tv;

	/**
	 * Call this before onCreateView, since the adapter is built from this field's value at that
	 * moment; a later call changes only the field.
	 */
	public void setList(ArrayList<MatchData> recentlistArray) {
		this.recentlistArray = recentlistArray;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.recent_matchwc, container, false);

		recyclerView = (RecyclerView) view.findViewById(R.id.recentwc);
		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
		tv=(TextView) view.findViewById(R.id.marque);

		adapter = new RecentMatchAdapter(getActivity(), recentlistArray);
		recyclerView.setAdapter(adapter);

		return view;
	}


}
