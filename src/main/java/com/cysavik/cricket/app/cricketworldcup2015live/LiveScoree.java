/*
 * Shows the live score and commentary for one match, whose key comes from the launching intent, by
 * posting that key to the live-score endpoint through MatchApiHandler and refilling two
 * RecyclerViews from the answer. A Handler reposts a Runnable every 32 seconds to fetch again, and
 * refreshCounter tells the fetch whether it is an automatic refresh (toast) or a manual one
 * (progress bar). From the first MatchScore it copies header values into static fields of
 * HUDScreenActivity and team names into shared preferences, then keeps innings and day for the
 * popup menu. That menu opens the detail screens with the match extras. The refresh cycle is
 * removed in onStop and on the back paths, and onStart posts it again.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.cysavik.cricket.app.Interfaces.MatchScoreResponseListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.MatchScoreReponse;
import com.cysavik.cricket.app.adapter.FullCommentary_Adapter;
import com.cysavik.cricket.app.adapter.ListScoresAdapter;
import com.cysavik.cricket.app.handler.MatchApiHandler;
import com.cysavik.cricket.app.models.MatchScore;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class LiveScoree extends AppCompatActivity {
    ProgressBar progressBar;
    /**
     * Starts as an empty list from the instance initializer, then is replaced by the list in each
     * accepted response.
     */
    ArrayList<MatchScore> matchScoresList ;
    TextView txt_title;
	Button back;
	Button refresh;
	Handler mHandler;
	PopupWindow popupWindow;
	LinearLayout layout;
	Advertise advertise;
	private RecyclerView recyclerViewCommentry;
	private RecyclerView recyclerView;
	String link;
	private ArrayList<Object> commentItems;
	private FullCommentary_Adapter commentary_adapter;
	/**
	 * match_key, type, cat and format come from the intent; current_innings and day stay null
	 * until the first response with a score is shown.
	 */
	String current_innings, match_key, type, format, cat,day;
	private ListScoresAdapter listScoreAdapter;
	Button btnMenu;
	boolean isMenuShow;

	{
		matchScoresList = new ArrayList<>();
	}
	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.livescore);
		initUI();
	}

	private void initUI() {
		commentItems = new ArrayList<>();
		recyclerViewCommentry = (RecyclerView) findViewById(R.id.list);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		btnMenu = (Button) findViewById(R.id.menu);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//Create a new banner
		layout = (LinearLayout) findViewById(R.id.add);
		advertise = new Advertise();
		advertise.Banner(layout, LiveScoree.this);
		advertise.InterstitialAd(LiveScoree.this);

		txt_title = (TextView) findViewById(R.id.txt_title);
		recyclerView = (RecyclerView) findViewById(R.id.listView1);

		back = (Button) findViewById(R.id.back);
		refresh = (Button) findViewById(R.id.refresh);
		txt_title.setText("LIVE SCORES");
		refresh.setVisibility(View.VISIBLE);
		btnMenu.setVisibility(View.VISIBLE);
		Utils.logFBEvent(LiveScoree.this,"LiveScoree Activity");


			// The extras may be absent, leaving the fields null; match_key is later sent as the
			// request parameter.
			Intent i = getIntent();
			if (i != null) {
				match_key = i.getStringExtra("key");
				type = i.getStringExtra("Live");
				cat = i.getStringExtra("cat");
				format = i.getStringExtra("format");
			} else {
				finish();
			}
		Utils.showLoger("match key in live score "+match_key);
		mHandler = new Handler();
		// Schedules the first automatic refresh 32 seconds after creation; onStart removes this
		// post and schedules its own.
		mHandler.postDelayed(m_Runnable, 32000);

		// The first load needs a connection; without one the screen closes instead of staying
		// empty.
		if (CommonMethods.isNetworkAvailable(this)) {
			fetchLiveScoreData();
		} else {
			Toast.makeText(getApplicationContext(), "Internet is not Available", Toast.LENGTH_LONG).show();
			finish();
		}

		clickListner();

	}

	private void clickListner() {

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removing the pending Runnable first keeps a refresh from firing after the screen
				// is closed.
				mHandler.removeCallbacks(m_Runnable);
				finish();
			}
		});

		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (CommonMethods.isNetworkAvailable(LiveScoree.this)) {
					// Setting 1 makes the fetch show the progress bar rather than the "Auto
					// Refresh" toast that the timer's 0 would cause.
					refreshCounter=1;
					fetchLiveScoreData();
				} else {
					Toast.makeText(getApplicationContext(), "Internet is not Available", Toast.LENGTH_LONG).show();
				}
			}
		});

		btnMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new PopupMenu is inflated on every click, so no menu state carries over
				// between opens.
				PopupMenu popup = new PopupMenu(getApplication(), btnMenu);
				//inflating menu from xml resource
				popup.getMenuInflater().inflate(R.menu.popup_menu_live, popup.getMenu());
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						onClickMenu(item.getItemId());
						return  true;
					}
				});
				popup.show();


			}
		});
	}

	/**
	 * Fetch mode: 0 means timer refresh, 1 means first or manual load. Any other value, such as 2,
	 * makes the timer skip fetching while it keeps rescheduling.
	 */
	int refreshCounter =1;

	private void fetchLiveScoreData() {
		if(refreshCounter==0){
			Toast.makeText(getApplicationContext(), "Auto Refresh", Toast.LENGTH_LONG).show();
		}else {
			progressBar.setVisibility(View.VISIBLE);
		}
		Utils.showLoger("fetchLiveScoreData ");
		// A new listener is set before each request, so the answer is handled by the callback from
		// the latest fetch.
		MatchApiHandler.setMatchScoreResponseListner(new MatchScoreResponseListner() {
			@Override
			public void onMatchScoreResponseListner(MatchScoreReponse matchScoreReponse) {
				// Any answer hides the progress bar; only a status of "1" replaces the score and
				// commentary data.
				progressBar.setVisibility(View.GONE);
				if(matchScoreReponse.getStatus().equals("1")) {
					if(matchScoreReponse.getLiveData()!=null) {
						matchScoresList = matchScoreReponse.getLiveData();
						// Clearing and refilling keeps the same commentItems list object and swaps
						// its contents for the new commentary.
						commentItems.clear();
						commentItems.addAll(matchScoreReponse.getCommentary());
						populateData();
					}
				}

			}
		});
		MatchApiHandler.getMatchScore(this, AppUrl.LIVE_SCORE,Request.Method.POST,match_key);


	}

	private void populateData() {
		// Each accepted response builds a new layout manager and adapter instead of updating the
		// existing ones.
		GridLayoutManager manager = new GridLayoutManager(this, 1);
		recyclerViewCommentry.setLayoutManager(manager);
		commentary_adapter = new FullCommentary_Adapter(this, commentItems);
		recyclerViewCommentry.setAdapter(commentary_adapter);
		populateScoreData();
	}

	private void populateScoreData() {
		// A null or empty score list leaves the previous scorecard, static fields and preferences
		// unchanged.
		if(matchScoresList!=null && matchScoresList.size()>0){
			GridLayoutManager manager = new GridLayoutManager(this, 1);
			recyclerView.setLayoutManager(manager);
			listScoreAdapter = new ListScoresAdapter(matchScoresList,this,type,format);
			recyclerView.setAdapter(listScoreAdapter);
		MatchScore mscore = matchScoresList.get(0);
			// The scorecard and commentary screens read the header values from HUDScreenActivity.
			HUDScreenActivity.infomsg = mscore.getMsg();
			HUDScreenActivity.mom = mscore.getManofmatch();
			HUDScreenActivity.breakreason = mscore.getStatusover();
			HUDScreenActivity.runstr = mscore.getRun_str();
			savePreferences("teamASquad",mscore.getTeamASquardPlaying());
			savePreferences("teamBSquad",mscore.getTeamBSquardPlaying());
			savePreferences("firstTeamName",mscore.getTeamAName());
			savePreferences("secondTeamName", mscore.getTeamBName());
			// Only "a" puts team A first. Any other value, or null, puts team B first; for example
			// "b" saves team B as firstBatTeamName and team A as secondBatTeamName.
			if(mscore.getFirst_batting()!=null && mscore.getFirst_batting().equals("a")){
				savePreferences("firstBatTeamName",mscore.getTeamAName());
				savePreferences("secondBatTeamName",mscore.getTeamBName());
			}else {
				savePreferences("firstBatTeamName",mscore.getTeamBName());
				savePreferences("secondBatTeamName",mscore.getTeamAName());
			}
			current_innings = mscore.getMatch_current_innings();
			day = mscore.getDay();
			link = mscore.getLink();
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		// Stops automatic fetches while the screen is not visible; onStart posts the cycle again
		// when it returns.
		mHandler.removeCallbacks(m_Runnable);
	}

	// Refreshes the live score every 32 seconds
	private final Runnable m_Runnable = new Runnable() {
		// Sets refreshCounter to 0 before fetching, so a timer refresh shows a toast instead of
		// the progress bar. If there is no connection it only warns.
		public void run() {
			if(refreshCounter!=2) {
				if (CommonMethods.isNetworkAvailable(LiveScoree.this)) {
					refreshCounter=0;
					fetchLiveScoreData();
				} else {
					Toast.makeText(getApplicationContext(), "Internet is not Available", Toast.LENGTH_LONG).show();
				}
			}
			// Rescheduling runs even after an offline toast or a skipped fetch, so the cycle keeps
			// going until removeCallbacks is called.
			mHandler.postDelayed(LiveScoree.this.m_Runnable, 32000);
		}
	};

	@Override
	public void onBackPressed() {

		super.onBackPressed();
		// Removes the cycle so no refresh runs once the activity is leaving.
		mHandler.removeCallbacks(m_Runnable);
		if (getIntent().getStringExtra("Live").equals("wc")) {
			finish();
		} else {
			finish();
		}

	}

	/**
	 * Values stored here are read back by key by other screens, such as the squad names saved from
	 * the first score.
	 */
	public void savePreferences(String key, String value) {

		Utils.storeValuesInSharedPreferences(LiveScoree.this,key,value);
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onStart() {
		super.onStart();

		if(mHandler==null) {
			mHandler = new Handler();
			mHandler.postDelayed(m_Runnable, 32000);
		}else {
			// Replaces the post that onCreate made, so one 32-second cycle runs, and returning from
			// another screen restarts it.
			mHandler.removeCallbacks(m_Runnable);
			mHandler.postDelayed(m_Runnable, 32000);
		}
	}



	/**
	 * Maps popup item ids to screens. Squad gets no extras and commentary gets only the key; the
	 * others go through startActivityWithData.
	 */
	public void onClickMenu(int itemId) {

		switch (itemId) {
			case R.id.scorecard:
				startActivityWithData(new Intent(LiveScoree.this, FullCardActivity.class));
				break;
			case R.id.squad:
				startActivity(new Intent(LiveScoree.this, SquadActivity.class));
				break;
			case R.id.commentary:
				Intent intent = new Intent(getApplicationContext(), FullCommentaryAct.class);
				intent.putExtra("key", match_key);
				startActivity(intent);
				overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
				break;
			case R.id.btnOverByOver:
				startActivityWithData(new Intent(this, OverByOverActivity.class));
				break;
			case R.id.fallofwickets:
				startActivityWithData(new Intent(this, FallOFWickets.class));
				break;
			case R.id.btnChat:
				startActivityWithData(new Intent(this, ChatActivity.class));
				break;

		}
	}

	/**
	 * Passes the match extras plus current_innings and day; before any score has loaded, those two
	 * are null.
	 */
	private void startActivityWithData(Intent intent) {
		intent.putExtra("key", match_key);
		intent.putExtra("type", type);
		intent.putExtra("innings", current_innings);
		intent.putExtra("day", day);
		intent.putExtra("format", format);
		startActivity(intent);
		overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
	}


}
