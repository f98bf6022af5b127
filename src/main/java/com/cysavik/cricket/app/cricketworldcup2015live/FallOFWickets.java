/*
 * Shows the fall of wickets for one match as tabbed pages, with the two teams' score strings above
 * them. onCreate reads the match key, innings and format from the intent, picks the test or
 * limited-overs URL and page count, and fetches once. A Handler then reruns m_Runnable every 32
 * seconds. GetScoreAutoCardDetails POSTs the match key and the two batting team names from shared
 * preferences, and populateData rebuilds the pager from the parsed response. refreshCounter ties
 * together the first fetch, auto refresh and the in-flight request.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cysavik.cricket.app.Constants.Constants;
import com.cysavik.cricket.app.Interfaces.ServerResponseListener;
import com.cysavik.cricket.app.Model.FallOfWicketsDataArray;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.FallOfWicketsResponse;
import com.cysavik.cricket.app.adapter.PagerAdapterFallofWickets;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.Utils;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;
import com.cysavik.cricket.app.volley.VolleyUtils;

public class FallOFWickets extends FragmentActivity {
    Handler mHandler;
    public TabLayout tabs;
    public TextView team1Score, team2Score;
    public ViewPager pager;
    PagerAdapterFallofWickets adapterFallofWickets;
    ProgressBar progressBar;
    Advertise advertise;
    /**
     * 1 marks the first load, which shows the progress bar; 0 marks an auto refresh, which shows a
     * toast; 2 means a request is in flight.
     */
    int refreshCounter = 1;
    public String key;
    Button back;
    String type, inn, format, day;
    LinearLayout layout;
    /**
     * Chosen once in onCreate; every later refresh posts to the same URL.
     */
    private String fallOfWicketUrl = "";
    /**
     * Records the pager's current page just before each auto refresh.
     */
    int saveCurrentTabValue;
    Intent i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fall_wickets);
        // The handler must exist before the delayed post further down in onCreate.
        mHandler = new Handler();
        Utils.logFBEvent(this, "FallOFWickets Activity");
        i = getIntent();
        if (i != null) {
            key = i.getStringExtra("key");
            type = i.getStringExtra("type");
            inn = i.getStringExtra("innings");
            day = i.getStringExtra("day");
            format = i.getStringExtra("format");
        } else
            finish();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Utils.showLoger("FallOFWickets key  " + key);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        layout = (LinearLayout) findViewById(R.id.add);
        advertise = new Advertise();
        advertise.Banner(layout, FallOFWickets.this);
        team1Score = (TextView) findViewById(R.id.team1NameScorefallwic);
        team2Score = (TextView) findViewById(R.id.team2NameScorefallwic);
        tabs = (TabLayout) findViewById(R.id.tabs);
        pager = (ViewPager) findViewById(R.id.viewpagerfallwickets);
        back = (Button) findViewById(R.id.back);

        // The first auto refresh runs 32 seconds after creation. onStop removes this runnable and
        // onRestart posts it again.
        mHandler.postDelayed(m_Runnable, 32 * 1000);

        // Sets the static Constants.PAGE_COUNT before the first fetch. For example, format "Test"
        // with innings "2" gives 4 pages and the FallOfWicketsTest URL, while innings "1" gives 2
        // pages. Any other or null format gives 2 pages and the FallOfWickets URL.
        if (format != null && format.equalsIgnoreCase("test")) {
            Utils.showLoger("format test");

            if (inn != null && inn.equalsIgnoreCase("1")) {
                Utils.showLoger("FallOFWickets inning " + inn);
                Constants.PAGE_COUNT = 2;
            } else {
                Utils.showLoger("FallOFWickets inning " + inn);
                Constants.PAGE_COUNT = 4;
            }
            fallOfWicketUrl = AppUrl.FallOfWicketsTest;
            GetScoreAutoCardDetails();
        } else {
            Utils.showLoger("format odi");
            Constants.PAGE_COUNT = 2;
            fallOfWicketUrl = AppUrl.FallOfWickets;
            GetScoreAutoCardDetails();
        }
        back.setOnClickListener(new View.OnClickListener() {
            // No handler cleanup is needed here; onStop and onDestroy remove the pending refresh
            // as the activity closes.
            @Override
            public void onClick(View v) {
                FallOFWickets.this.finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        FallOFWickets.this.finish();
    }

    public void GetScoreAutoCardDetails() {

        // A zero counter means an auto refresh, which shows a toast instead of the progress bar.
        if (refreshCounter == 0) {
            Toast.makeText(FallOFWickets.this, "Auto Refresh", Toast.LENGTH_LONG).show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        // The counter stays 2 until the response, or its failure, arrives. m_Runnable skips
        // fetching on any tick while it holds 2.
        refreshCounter = 2;
        ContentValues contentValues = new ContentValues();
        contentValues.put("match_key", key);

        // The team names come from values stored in shared preferences, not from the intent; a
        // name that was never stored is sent as whatever the lookup returns.
        contentValues.put("team1", Utils.retrieveValuesFromSharedPreferences(this, "firstBatTeamName"));
        contentValues.put("team2", Utils.retrieveValuesFromSharedPreferences(this, "secondBatTeamName"));

        new GetDataFromServerVolley(FallOFWickets.this, fallOfWicketUrl, contentValues, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String url, String response, VolleyError volleyError) {
                // The bar is hidden and the counter cleared even on error or time-out. In that case
                // the previous data stays on screen and the next tick fetches again.
                progressBar.setVisibility(View.GONE);
                refreshCounter = 0;
                if (!isTimeout && !isError) {
                    // When the response cannot be parsed into a FallOfWicketsResponse, the result
                    // is null and the screen keeps its previous data.
                    FallOfWicketsResponse fallOfWicketsResponse = VolleyUtils.getFallOfWicketsResponse(response);
                    if (fallOfWicketsResponse != null) {
                        populateData(fallOfWicketsResponse.getData());
                    }
                }
            }
        });
    }

    private void populateData(FallOfWicketsDataArray array) {
        refreshCounter = 0;
        if (array != null) {
            // A missing run string counts as "0", and "0" hides that team's score view. For
            // example, a null getRun_str2() gives run2 = "0", so team2Score becomes GONE.
            String run1 = "0", run2 = "0";
            if (array.getRun_str1() != null) {
                run1 = array.getRun_str1();
            }
            if (array.getRun_str2() != null) {
                run2 = array.getRun_str2();
            }

            if (run1.equalsIgnoreCase("0")) {
                team1Score.setVisibility(View.GONE);
            } else {
                team1Score.setText(run1);
            }

            if (run2.equalsIgnoreCase("0")) {
                team2Score.setVisibility(View.GONE);
            } else {
                team2Score.setText(run2);
            }

            // A new adapter is created and set on every successful response, so the pager and its
            // tabs are rebuilt from the fresh array.
            adapterFallofWickets = new PagerAdapterFallofWickets(FallOFWickets.this, getSupportFragmentManager(), array);
            pager.setAdapter(adapterFallofWickets);
            // setupWithViewPager builds the tab row from the new adapter's pages.
            tabs.setupWithViewPager(pager);
        }
    }

    // Auto-refreshes the fall of wickets every 32 seconds and reschedules itself
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            // While a request is in flight (2), the tick skips fetching so requests do not
            // overlap.
            if (refreshCounter != 2) {

                if (CommonMethods.isNetworkAvailable(FallOFWickets.this)) {
                    refreshCounter = 0;
                    // The visible page is remembered before the refresh replaces the adapter.
                    saveCurrentTabValue = pager.getCurrentItem();
                    GetScoreAutoCardDetails();
                } else
                    Toast.makeText(FallOFWickets.this, "Internet is not Available", Toast.LENGTH_LONG).show();
            }

            // The runnable always reposts itself, even when it skipped or had no network, until
            // onStop or onDestroy removes it.
            mHandler.postDelayed(m_Runnable, 32 * 1000);
        }

    };

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the cycle while the activity is hidden, which avoids fetching for a screen nobody
        // sees.
        mHandler.removeCallbacks(m_Runnable);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The cycle is resumed in onRestart, not onStart, because onCreate already posted the
        // first run.
        mHandler.postDelayed(m_Runnable, 32 * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing any pending run here keeps the handler from calling into a destroyed activity.
        mHandler.removeCallbacks(m_Runnable);

    }

}
