/*
 * Shows the squads of two teams in tabs. A SquadPagerAdapter supplies the pages, and the tab
 * titles come from team names saved in shared preferences under firstTeamName and secondTeamName.
 * The back button finishes the activity, and a banner ad is loaded last.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.SquadPagerAdapter;
import com.cysavik.cricket.app.utilities.Utils;

public class SquadActivity extends AppCompatActivity{
	Advertise adBanner;
	LinearLayout layout;
	public ViewPager pager;
	public TabLayout tabs;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_squad);
		adBanner = new Advertise();
		layout = (LinearLayout) findViewById(R.id.add);
		TextView mTitle = (TextView) findViewById(R.id.txt_title);
		mTitle.setText("Team Squads");
		pager = (ViewPager) findViewById(R.id.pager);
		tabs = (TabLayout) findViewById(R.id.tabs);
		pager.setAdapter(new SquadPagerAdapter(getSupportFragmentManager()));
		// The titles are written into a static array on the adapter class, shared by every
		// instance. They are set before setupWithViewPager, which builds the tabs from the
		// adapter's page titles.
		SquadPagerAdapter.tabTitles[0] = Utils.retrieveValuesFromSharedPreferences(this, "firstTeamName");
		SquadPagerAdapter.tabTitles[1] = Utils.retrieveValuesFromSharedPreferences(this, "secondTeamName");
		tabs.setupWithViewPager(pager);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){
				finish();
			}
		});
		adBanner.Banner(layout, this);
	}
}
