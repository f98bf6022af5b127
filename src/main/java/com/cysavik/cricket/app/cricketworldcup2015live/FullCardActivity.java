/*
 * Shows a match scorecard screen. Match identifiers come from the launching intent, and the format
 * chooses the test or limited-overs scorecard URL and the tab count; then the scorecard is POSTed
 * for and the header and a tabbed pager are filled. Each response goes through populateData, which
 * builds one row list per innings with getFullCardTeamsData. The first response creates the pager
 * adapter, and later ones push the lists through InterfaceHandler. A Handler timer, started in
 * onResume and removed in onStop and onDestroy, re-fetches every 32 s, and refreshCounter keeps
 * ticks from overlapping a request still in flight.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cysavik.cricket.app.Constants.Constants;
import com.cysavik.cricket.app.Interfaces.ServerResponseListener;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.FullCardResponse;
import com.cysavik.cricket.app.adapter.FullCardPagerTestAdapter;
import com.cysavik.cricket.app.handler.InterfaceHandler;
import com.cysavik.cricket.app.models.FullCardBatsman;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.Utils;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;
import com.cysavik.cricket.app.volley.VolleyUtils;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;

public class FullCardActivity extends AppCompatActivity {
	Button back, refresh, btnMenu;
	public TextView team1, team2, runst;
	TextView dayday, winstr, breakk, txt_title, man;
	LinearLayout layout;
	ProgressBar progressBar;
	Advertise advertise;

	public String key;
	public String type;
	public String inn;
	public String day;
	String format;
	/**
	 * Extras parts taken from an innings' first batsman. The fields are shared by all four
	 * innings, so after a response they hold the parts of the last innings whose extra string
	 * split into five or more pieces.
	 */
	String legBye = "";
	String bye = "";
	String wide = "";
	String noBall = "";
	String total = "";

	public ViewPager pager;
	public TabLayout tabs;
	FullCardPagerTestAdapter fullCardPagerTestAdapter;

	Handler mHandler;
	/**
	 * Starts at 1 so the first fetch from onCreate shows the progress bar rather than the "Auto
	 * Refresh" toast.
	 */
	int refreshCounter = 1;
	String fullCardUrl = "";
	int saveCurrentTabValue;
	/**
	 * Kept between responses, so a later response that lacks the first innings still shows the old
	 * first-innings string above a new third-innings one.
	 */
	String team1RunStr = "", team2RunStr = "", team3RunStr = "", team4RunStr = "";

	/**
	 * Every 32 s this polls for a fresh scorecard. refreshCounter works as a small state flag: 1
	 * means the first load (progress bar shown), 2 means a request is in flight, and 0 means the
	 * last request has been answered, or has failed. Ticks that find 2 do not fetch.
	 */
	private final Runnable m_Runnable = new Runnable() {
		public void run() {
			if (refreshCounter != 2) {
				if (CommonMethods.isNetworkAvailable(FullCardActivity.this)) {
					refreshCounter = 0;
					// Records which innings tab is open just before the automatic refresh starts.
					saveCurrentTabValue = pager.getCurrentItem();
					GetScoreAutoCardDetails();
				} else {
					Toast.makeText(FullCardActivity.this, "Internet is not Available", Toast.LENGTH_LONG).show();
				}
			}
			// The tick reposts itself even when it skipped the fetch or was offline, so polling
			// goes on until stopTimer removes the callback.
			mHandler.postDelayed(m_Runnable, 32000);// Refresh every 32 sec
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullcard);
		pager = (ViewPager) findViewById(R.id.pager);
		tabs = (TabLayout) findViewById(R.id.tabs);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		team1 = (TextView) findViewById(R.id.team1NameScore);
		team2 = (TextView) findViewById(R.id.team2NameScore);
		dayday = (TextView) findViewById(R.id.day);
		runst = (TextView) findViewById(R.id.runstr);
		breakk = (TextView) findViewById(R.id.breakk);
		winstr = (TextView) findViewById(R.id.winstr);
		back = (Button) findViewById(R.id.back);
		refresh = (Button) findViewById(R.id.refresh);
		btnMenu = (Button) findViewById(R.id.menu);
		man = (TextView) findViewById(R.id.man);
		txt_title = (TextView) findViewById(R.id.txt_title);
		layout = (LinearLayout) findViewById(R.id.add);

		advertise = new Advertise();
		advertise.Banner(layout, this);

		// Keeps the display awake while the live scorecard is on screen.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		txt_title.setText("Scorecard");
		refresh.setVisibility(View.VISIBLE);
		btnMenu.setVisibility(View.VISIBLE);
		Utils.logFBEvent(this, "FullCardActivity Activity");
		Intent intent = getIntent();
		if (intent != null) {
			key = intent.getStringExtra("key");
			type = intent.getStringExtra("type");
			inn = intent.getStringExtra("innings");
			day = intent.getStringExtra("day");
			format = intent.getStringExtra("format");
		} else {
			finish();
		}

		// Taken once from HUDScreenActivity's static field; refreshes here update team1 and team2
		// but never this view.
		runst.setText(HUDScreenActivity.runstr);

		// A missing day or "0" hides the label; for example day "3" shows "Day: 3".
		if (day == null || day.equalsIgnoreCase("0")) {
			dayday.setVisibility(View.GONE);
		} else {
			dayday.setVisibility(View.VISIBLE);
			dayday.setText("Day: " + day);
		}

		// "No" in any letter case works like null here and hides the man-of-the-match line; the
		// result text below follows the same rule.
		if (HUDScreenActivity.mom == null || HUDScreenActivity.mom.equalsIgnoreCase("No")) {
			man.setVisibility(View.GONE);
		} else {
			man.setText("Man of the Match: " + HUDScreenActivity.mom);
			man.setVisibility(View.VISIBLE);
		}

		CommonMethods.handleBreakReason(breakk);

		if (HUDScreenActivity.infomsg == null || HUDScreenActivity.infomsg.equalsIgnoreCase("No")) {
			winstr.setVisibility(View.GONE);
		} else {
			winstr.setVisibility(View.VISIBLE);
			winstr.setText(HUDScreenActivity.infomsg);
		}

		// A test in innings "1" gets 2 tabs, and any other test innings gets 4. Non-test formats
		// always get 2. Both paths then run the first fetch, and its flag value of 1 shows the
		// progress bar.
		if (format != null && format.equalsIgnoreCase("test")) {
			if (inn.equalsIgnoreCase("1")) {
				Constants.PAGE_COUNT = 2;
			} else {
				Constants.PAGE_COUNT = 4;
			}
			fullCardUrl = AppUrl.TestFullCard;
			GetScoreAutoCardDetails();
		} else {
			fullCardUrl = AppUrl.Full_card;
			Constants.PAGE_COUNT = 2;
			GetScoreAutoCardDetails();
		}

		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		refresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Refresh relaunches this activity with the same five extras and finishes the
				// current one, so the adapter, the counter and the timer all start fresh.
				Intent refreshIntent = new Intent(getApplicationContext(), FullCardActivity.class);
				refreshIntent.putExtra("key", key);
				refreshIntent.putExtra("type", type);
				refreshIntent.putExtra("innings", inn);
				refreshIntent.putExtra("day", day);
				refreshIntent.putExtra("format", format);
				startActivity(refreshIntent);
				finish();
			}
		});

		btnMenu.setOnClickListener(new OnClickListener() {

			@Override
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			public void onClick(View view) {
				PopupMenu popup = new PopupMenu(getApplication(), btnMenu);
				MenuInflater inflater = popup.getMenuInflater();
				inflater.inflate(R.menu.popup_menu2, popup.getMenu());
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

					public boolean onMenuItemClick(MenuItem item) {
						switch (item.getItemId()) {
						case R.id.btnChat:
							startActivityWithData(new Intent(FullCardActivity.this, ChatActivity.class));
							break;
						case R.id.squad:
							// Unlike the other menu entries, the squad screen is started without
							// the match extras.
							startActivity(new Intent(FullCardActivity.this, SquadActivity.class));
							overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
							break;
						case R.id.btnOverByOver:
							startActivityWithData(new Intent(FullCardActivity.this, OverByOverActivity.class));
							break;
						case R.id.commentary:
							startActivityWithData(new Intent(FullCardActivity.this, FullCommentaryAct.class));
							break;
						case R.id.fallofwickets:
							startActivityWithData(new Intent(FullCardActivity.this, FallOFWickets.class));
							break;

						}
						return true;
					}
				});

				popup.show();
			}
		});
		
		//Show Instruction Tip
		int count = Utils.retrieveIntValuesFromSharedPreferences(this, "FullCardOpen30Sec");
		// The tips show on the first two openings. Each showing stores the raised count, and once
		// it reaches 2 they stop.
		if(count <2){
			count++;
			Utils.storeIntValuesInSharedPreferences(this, "FullCardOpen30Sec", count);
			showIntroText();
		}
	}

	private void showIntroText() {
		// The one-second delay lets the anchor views lay out. The isFinishing check skips the
		// tooltips if the activity is already closing.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(!isFinishing()){
					SimpleTooltip tooltip = new SimpleTooltip.Builder(FullCardActivity.this).anchorView(breakk)
							.text(getString(R.string.sec30_txt)).gravity(Gravity.BOTTOM).maxWidth(R.dimen.simpletooltip_max_width)
							.animated(true).transparentOverlay(false).build();
					tooltip.show();
					SimpleTooltip tooltip1 = new SimpleTooltip.Builder(FullCardActivity.this).anchorView(btnMenu)
							.text(getString(R.string.sec30_txt2)).gravity(Gravity.START).maxWidth(R.dimen.simpletooltip_max_width)
							.animated(true).transparentOverlay(false).build();
					tooltip1.show();
				}
			}
		}, 1000);
		
	}

	/**
	 * Forwards the same five extras that this activity received, so the target screen refers to
	 * the same match and innings.
	 */
	private void startActivityWithData(Intent intent) {
		intent.putExtra("key", key);
		intent.putExtra("type", type);
		intent.putExtra("innings", inn);
		intent.putExtra("day", day);
		intent.putExtra("format", format);

		startActivity(intent);
		overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
	}

	private void stopTimer() {
		if (mHandler != null) {
			mHandler.removeCallbacks(m_Runnable);
		}
	}

	private void startTimer() {
		if (mHandler == null) {
			mHandler = new Handler();
		}
		// The first tick comes 32 s after resuming. The initial load is done separately in
		// onCreate.
		mHandler.postDelayed(m_Runnable, 32000);// Refresh every 32 sec
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		stopTimer();
		finish();
	}

	public void GetScoreAutoCardDetails() {
		// 0 means the timer started this fetch, which brings a toast; 1 is the first load, which
		// shows the progress bar instead.
		if (refreshCounter == 0) {
			Toast.makeText(this, "Auto Refresh", Toast.LENGTH_LONG).show();
		} else {
			progressBar.setVisibility(View.VISIBLE);
		}
		// The flag stays 2 until the response, or its failure, arrives.
		refreshCounter = 2;
		// The POST body is the match key plus the two batting team names read from shared
		// preferences.
		ContentValues values = new ContentValues();
		values.put("match_key", key);
		values.put("team1", Utils.retrieveValuesFromSharedPreferences(this, "firstBatTeamName"));
		values.put("team2", Utils.retrieveValuesFromSharedPreferences(this, "secondBatTeamName"));

		new GetDataFromServerVolley(this, fullCardUrl, values, Request.Method.POST, new ServerResponseListener() {

			@Override
			public void onResponse(boolean isTimeout, boolean isError, String url, String jsonString, VolleyError error) {
				// The progress bar is hidden and the flag cleared on every outcome, including errors
				// and time-outs, so the next tick fetches again.
				progressBar.setVisibility(View.GONE);
				refreshCounter = 0;
				if (!isError && !isTimeout) {
					// A response that parses to null leaves the scorecard showing what it had.
					FullCardResponse fullCardResponse = VolleyUtils.getFullCardResponse(jsonString);
					if (fullCardResponse != null) {
						populateData(fullCardResponse);
					}
				}
			}
		});

	}

	private void populateData(FullCardResponse fullCardResponse) {
		// Also cleared here, because this method runs only from the response callback.
		refreshCounter = 0;
		// Header scores come from run_str on the first batsman of each innings. A null value or
		// "0" leaves the text as it was.
		if (fullCardResponse.getBatsman1() != null && fullCardResponse.getBatsman1().size() > 0) {
			team1RunStr = fullCardResponse.getBatsman1().get(0).getRun_str();
			if (team1RunStr != null && !team1RunStr.equals("0")) {
				team1.setText(team1RunStr);
			}
		}

		if (fullCardResponse.getBatsman2() != null && fullCardResponse.getBatsman2().size() > 0) {
			team2RunStr = fullCardResponse.getBatsman2().get(0).getRun_str();
			if (team2RunStr != null && !team2RunStr.equals("0")) {
				team2.setText(team2RunStr);
			}
		}

		if (fullCardResponse.getBatsman3() != null && fullCardResponse.getBatsman3().size() > 0) {
			team3RunStr = fullCardResponse.getBatsman3().get(0).getRun_str();
			// The third innings goes on a second line under the first team, and the fourth under
			// the second team. For example "250/8" and "180/4" become two lines in team1.
			team1.setText(team1RunStr + "\n" + team3RunStr);
		}

		if (fullCardResponse.getBatsman4() != null && fullCardResponse.getBatsman4().size() > 0) {
			team4RunStr = fullCardResponse.getBatsman4().get(0).getRun_str();
			team2.setText(team2RunStr + "\n" + team4RunStr);
		}

		// All four lists are always built. An innings with no batsmen or bowlers still yields its
		// header rows and a blank row.
		ArrayList<FullCardBatsman> fullCardteam1 = getFullCardTeamsData(fullCardResponse.getBatsman1(), fullCardResponse.getBowler1());
		ArrayList<FullCardBatsman> fullCardteam2 = getFullCardTeamsData(fullCardResponse.getBatsman2(), fullCardResponse.getBowler2());
		ArrayList<FullCardBatsman> fullCardteam3 = getFullCardTeamsData(fullCardResponse.getBatsman3(), fullCardResponse.getBowler3());
		ArrayList<FullCardBatsman> fullCardteam4 = getFullCardTeamsData(fullCardResponse.getBatsman4(), fullCardResponse.getBowler4());
		// The adapter is built once. Later refreshes push the innings lists through InterfaceHandler.
		if (fullCardPagerTestAdapter == null) {
			fullCardPagerTestAdapter = new FullCardPagerTestAdapter(this, getSupportFragmentManager(), fullCardteam1, fullCardteam2, fullCardteam3,
					fullCardteam4);
			pager.setAdapter(fullCardPagerTestAdapter);
			tabs.setupWithViewPager(pager);
		} else {
			InterfaceHandler.fullCardTeam1DataUpdate(fullCardteam1);
			InterfaceHandler.fullCardTeam2DataUpdate(fullCardteam2);
			InterfaceHandler.fullCardTeam3DataUpdate(fullCardteam3);
			InterfaceHandler.fullCardTeam4DataUpdate(fullCardteam4);
		}
	}

	/**
	 * Rows come out in this order: a batting header, the batsmen, an optional extras row, a
	 * yet-to-bat row, a blank spacer, a bowling header, then the bowlers. With 2 batsmen, 3
	 * bowlers and a five-part extra string that makes 1+2+1+1+1+1+3 = 10 rows. With null batting
	 * only the batting header, spacer, bowling header and bowlers remain.
	 */
	private ArrayList<FullCardBatsman> getFullCardTeamsData(ArrayList<FullCardBatsman> battingArray, ArrayList<FullCardBatsman> bowlingArray) {
		ArrayList<FullCardBatsman> teamList = new ArrayList<FullCardBatsman>();
		FullCardBatsman item = new FullCardBatsman();
		item.setBatsman_Name("Batsman");
		item.setRuns("R");
		item.setBalls("B");
		item.setFours("4s");
		item.setSixs("6s");
		item.setStrike_Rate("SR");
		teamList.add(item);

		if (battingArray != null && battingArray.size() > 0) {
			teamList.addAll(battingArray);

			// The extra string is split on single spaces and read in this order: no-balls, wides,
			// byes, leg-byes, total. These fill the R, B, 4s, 6s and SR columns. For example "1 4
			// 0 2 7" gives no-balls 1, wides 4 and a total of 7. Fewer than five parts means no
			// extras row.
			String extraStr = battingArray.get(0).getExtra();
			String extraArr[] = extraStr.split(" ");
			if (extraArr.length > 4) {
				noBall = extraArr[0];
				wide = extraArr[1];
				bye = extraArr[2];
				legBye = extraArr[3];
				total = extraArr[4];

				item = new FullCardBatsman();
				item.setBatsman_Name("Extra");
				item.setRuns(noBall);
				item.setBalls(wide);
				item.setFours(bye);
				item.setSixs(legBye);
				item.setStrike_Rate(total);
				teamList.add(item);
			}
			// The yet-to-bat text comes only from the first batsman's entry and sits in a row of
			// its own.
			item = new FullCardBatsman();
			item.setYetToBat(battingArray.get(0).getYetToBat());
			teamList.add(item);

		}
		// An empty item is used as the blank separator between batting and bowling.
		item = new FullCardBatsman();
		teamList.add(item);

		item = new FullCardBatsman();
		item.setBatsman_Name("Bowler");
		// The runs column is left empty in the bowler header, so O, R, W and E fill the balls,
		// fours, sixes and strike-rate columns.
		item.setRuns("");
		item.setBalls("O");
		item.setFours("R");
		item.setSixs("W");
		item.setStrike_Rate("E");
		teamList.add(item);
		if (bowlingArray != null && bowlingArray.size() > 0) {
			teamList.addAll(bowlingArray);
		}
		return teamList;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops polling while the screen is hidden; onResume posts the tick again.
		stopTimer();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopTimer();
	}

	@Override
	protected void onResume() {
		super.onResume();
		startTimer();
	}

}
