/*
 * Team rankings screen with three tabs. It requests ranking data from Team_Ranking_URL through
 * CommenApiHandler while a progress bar is visible. The Test, ODI and T20 lists in the response go
 * to a SampleFragmentPagerAdapter, and the tabs are then linked to the pager. A status other than
 * "1" shows the response message in an alert.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cysavik.cricket.app.Interfaces.TeamRetingResponseListener;
import com.cysavik.cricket.app.Model.TeamItem;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.SampleFragmentPagerAdapter;
import com.cysavik.cricket.app.handler.CommenApiHandler;
import com.cysavik.cricket.app.models.TeamReatingData;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

import org.json.JSONArray;

public class TeamDetail extends FragmentActivity{
	Button back;
	TextView txt_title;
	TabLayout tabs;
	ViewPager pager;
	ProgressBar progressBar;
	LinearLayout layout;
	String jsonStr;
	Advertise advertise;
	/**
	 * These start empty and are replaced, not appended to, by the lists in the response.
	 */
	ArrayList<TeamItem> testList,odiList,t20List;
	JSONArray Test = null;
	JSONArray ODI = null;
	JSONArray T20 = null;
	String url = AppUrl.Team_Ranking_URL;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_pager_layout);
		initView();
	}

	private void initView(){
		Utils.showLogerClassName("TeamDetail");
		advertise = new Advertise();
		testList = new ArrayList<TeamItem>();
		odiList = new ArrayList<TeamItem>();
		t20List = new ArrayList<TeamItem>();
		txt_title = (TextView) findViewById(R.id.txt_title);
		layout = (LinearLayout) findViewById(R.id.add);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		back = (Button) findViewById(R.id.back);
		pager = (ViewPager) findViewById(R.id.viewpager);
		tabs = (TabLayout) findViewById(R.id.tabs);
		advertise.Banner(layout, this);
		txt_title.setText("Team");
		getTeamRating();
		back.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				finish();
			}
		});
	}

	private void getTeamRating(){
		progressBar.setVisibility(View.VISIBLE);
		Utils.showLoger("getVenueDetail");
		// Registered on the handler class before getTeamReatingData is called, so the response has
		// a listener to reach.
		CommenApiHandler.setTeamReatingResponseListner(new TeamRetingResponseListener(){

			@Override
			public void onTeamRetingResponseListener(TeamReatingData mResponse){
				// Hidden for every response, whatever its status, before the status is checked.
				progressBar.setVisibility(View.GONE);
				if(mResponse.getStatus().equals("1")){
					// With status "1" but null data, the progress bar is hidden and the pager
					// keeps no adapter.
					if(mResponse.getData() != null){
						testList = mResponse.getData().getTest();
						odiList = mResponse.getData().getOdi();
						t20List = mResponse.getData().getT20();
						populateData();
					}
				}else{
					Utils.showAlert(TeamDetail.this, mResponse.getMessage());
				}
			}
		});
		CommenApiHandler.getTeamReatingData(this, url);
	}

	private void populateData(){
		Utils.showLoger("populateData");
		pager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager(), testList, odiList, t20List));
		// setupWithViewPager builds the tabs from the adapter's pages, so it must run after
		// setAdapter.
		tabs.setupWithViewPager(pager);
	}
}
