/*
 * Shows a list of venue details for a URL passed in the launching intent, with a banner ad above
 * it and a back button that closes the screen. initUI wires the views, then getVenueDetail
 * registers a callback on CommenApiHandler and starts the request for that URL. The callback
 * either stores the returned list and binds it through populateVenueData, or shows the response
 * message in an alert.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cysavik.cricket.app.Interfaces.VenueResponseListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.VenuesDataResponse;
import com.cysavik.cricket.app.adapter.VenueDetailsAdapter;
import com.cysavik.cricket.app.handler.CommenApiHandler;
import com.cysavik.cricket.app.models.VenueData;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class VenueDetail extends Activity {
	private RecyclerView recyclerView;
	Button back;
	/**
	 * Stays null until a response with status "1" and non-null data arrives.
	 */
	ArrayList<VenueData> dataList;
	VenueDetailsAdapter adapter;
	String url;
	LinearLayout layout;
	Advertise advertise;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ven);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		initUI();
	}

	private void initUI() {
		Utils.showLoger("VenueDetail");
		layout=(LinearLayout)findViewById(R.id.add);
		advertise =new Advertise();
		advertise.Banner(layout,this);
		recyclerView = (RecyclerView) findViewById(R.id.listView);
		back = (Button) findViewById(R.id.back);

		// Passed unchanged to the request, so it is null if the launching intent lacks the "url"
		// extra.
		url = getIntent().getStringExtra("url");

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		getVenueDetail();
	}

	private void getVenueDetail() {
		Utils.showLoger("getVenueDetail");
		CommenApiHandler.setVenueResponseListner(new VenueResponseListner() {
			@Override
			public void onVenueResponseListner(VenuesDataResponse venuesDataResponse) {
				// Only the string "1" counts as success; a status of "1" with null data shows
				// neither a list nor an alert.
				if (venuesDataResponse.getStatus().equals("1")) {
					if (venuesDataResponse.getData() != null) {
						dataList = venuesDataResponse.getData();
						populateVenueData();

					}
				} else {
					Utils.showAlert(VenueDetail.this, venuesDataResponse.getMessage());
				}

			}
		});
		CommenApiHandler.getVenueData(this, url);
	}

	private void populateVenueData() {
		Utils.showLoger("populateVenueData");
		// A span count of 1 lays the grid out as a single column, and each successful response
		// builds a fresh adapter.
		GridLayoutManager grid = new GridLayoutManager(this, 1);
		recyclerView.setLayoutManager(grid);
		adapter = new VenueDetailsAdapter(dataList, this);
		recyclerView.setAdapter(adapter);
	}
}
