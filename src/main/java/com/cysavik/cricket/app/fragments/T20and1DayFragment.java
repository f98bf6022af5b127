/*
 * Shows live over-by-over data for one match, named by the key given to newInstance. initUi wires
 * the views, the banner ad, a refresh button, a back button that finishes the activity, and a
 * Handler cycle that reloads every 32 seconds. loadOverbyOverdata sends the match key and two
 * batting team names read from shared preferences to AppUrl.ScoreBall through OverByOverHandler.
 * populateData shows the team scores, builds the pager and tabs on the first data, and afterwards
 * pushes new team data through InterfaceHandler. onStart and onStop start and stop the timed
 * reloads.
 */
package com.cysavik.cricket.app.fragments;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cysavik.cricket.app.Interfaces.OverByOverResponseListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.OverByOverResponse;
import com.cysavik.cricket.app.adapter.OverByOverAdapter;
import com.cysavik.cricket.app.cricketworldcup2015live.Advertise;
import com.cysavik.cricket.app.handler.InterfaceHandler;
import com.cysavik.cricket.app.handler.OverByOverHandler;
import com.cysavik.cricket.app.models.OverByOverDataArray;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.Utils;

public class T20and1DayFragment extends Fragment {
    Advertise advertise;
    public ViewPager pager;
    LinearLayout layout;
    OverByOverAdapter overByOverAdapter;
    Handler mHandler;
    Button back;
    FragmentActivity mActivity;
    String match_key;
    ProgressBar progressBar;
    public TextView team1ScoreText, team2ScoreText;
    public  TabLayout tabs;
    Button refresh;
    /**
     * Marks how a load was triggered: 1 for the first or a manual load, which shows the progress
     * bar, and 0 for an auto refresh, which shows a toast; a value of 2 makes the runnable skip
     * its reload but keep rescheduling.
     */
    int refreshCounter = 1;

    public T20and1DayFragment() {
    }

    /**
     * The match key is stored under "key" and read back in onCreate.
     */
    public static T20and1DayFragment newInstance(String matchKey) {
        T20and1DayFragment fragment = new T20and1DayFragment();
        Bundle args = new Bundle();
        args.putString("key", matchKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments match_key stays null, and null is what gets sent as "match_key".
            match_key = getArguments().getString("key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_t20and1_day, container, false);
        mActivity = getActivity();
        initUi(view);
        return view;
    }

    /**
     * Init View
     */
    private void initUi(View view) {
        Utils.showLogerClassName("T20and1DayFragment");
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        back = (Button) view.findViewById(R.id.back);
        pager = (ViewPager) view.findViewById(R.id.pager);
        tabs = (TabLayout) view.findViewById(R.id.tabs);
        layout = (LinearLayout) view.findViewById(R.id.add);
        advertise = new Advertise();
        team1ScoreText = (TextView) view.findViewById(R.id.team1NameScore);
        team2ScoreText = (TextView) view.findViewById(R.id.team2NameScore);
        refresh = (Button) view.findViewById(R.id.refresh);
        refresh.setVisibility(View.VISIBLE);
        //  Handler
        mHandler = new Handler();
        // The first auto refresh fires 32 s after the view is built. The runnable re-posts itself,
        // so this post keeps the cycle going until onStop removes it; onStart posts it again.
        mHandler.postDelayed(m_Runnable, 32000);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCounter = 1;
                loadOverbyOverdata();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // The banner is placed into the layout found by R.id.add.
        advertise.Banner(layout, mActivity);
        // The first load runs with refreshCounter still 1, so it shows the progress bar rather
        // than the toast.
        loadOverbyOverdata();
    }

    /**
     * Refresh data Handler
     */
    private final Runnable m_Runnable = new Runnable() {
        // Example: the view is built at 0 s and loads with the progress bar; at 32 s the counter
        // becomes 0 and the reload shows the "Auto Refresh" toast; a tap on refresh sets it back
        // to 1 until the next tick clears it.
        public void run() {

            if (refreshCounter != 2) {
                refreshCounter = 0;
                loadOverbyOverdata();
            }
            // Re-posting at the end of every run keeps the reloads going whether or not this tick
            // loaded.
            mHandler.postDelayed(m_Runnable, 32000);
        }

    };

    /**
     * Load data from API to UI
     */
    private void loadOverbyOverdata() {
        // Only the progress bar path is conditional; the listener hides the bar on every response,
        // even after an auto refresh.
        if (refreshCounter == 0) {
            Toast.makeText(mActivity, "Auto Refresh", Toast.LENGTH_LONG).show();
        } else progressBar.setVisibility(View.VISIBLE);

        ContentValues requestParams = new ContentValues();
        requestParams.put("match_key", match_key);
        requestParams.put("team1", Utils.retrieveValuesFromSharedPreferences(mActivity, "firstBatTeamName"));
        requestParams.put("team2", Utils.retrieveValuesFromSharedPreferences(mActivity, "secondBatTeamName"));
        // A new listener is set on every load, just before the request, so the latest load's
        // listener handles the response.
        OverByOverHandler.setOverByOverResponseListner(new OverByOverResponseListner() {
            @Override
            public void onOverByOverResponseListner(OverByOverResponse response) {
                progressBar.setVisibility(View.GONE);
                // The status is checked for null before comparing; any status other than "1"
                // leaves the scores and pages as they were.
                if (response.getStatus() != null && response.getStatus().equals("1")) {
                    populateData(response.getData());
                }

            }
        });
        OverByOverHandler.getOverByOverData(mActivity, requestParams, AppUrl.ScoreBall);
    }

    /**
     * update UI with data
     */
    private void populateData(OverByOverDataArray dataList) {

        if (dataList != null) {
            // Example: run_str1 "145/3" and a null run_str2 show "145/3" for team 1 and hide team
            // 2's score text.
            String team1Score = "0", team2Score = "0";
            if (dataList.getRun_str1() != null)
                team1Score = dataList.getRun_str1();

            if (dataList.getRun_str2() != null)
                team2Score = dataList.getRun_str2();

            // A missing score defaults to "0", and "0" hides that team's score text until a later
            // response brings a score.
            if (team1Score.equalsIgnoreCase("0"))
                team1ScoreText.setVisibility(View.GONE);
            else {
                team1ScoreText.setVisibility(View.VISIBLE);
                team1ScoreText.setText(team1Score);
            }

            if (team2Score.equalsIgnoreCase("0"))
                team2ScoreText.setVisibility(View.GONE);
            else {
                team2ScoreText.setVisibility(View.VISIBLE);
                team2ScoreText.setText(team2Score);
            }

            // The pager adapter is created once, on the first non-null data; later responses only
            // update the existing pages.
            if (overByOverAdapter == null) {
                overByOverAdapter = new OverByOverAdapter(mActivity, mActivity.getSupportFragmentManager(), dataList, false);
                pager.setAdapter(overByOverAdapter);
                tabs.setupWithViewPager(pager);
            } else {
                // Update the pages already shown
                InterfaceHandler.overByOverTeam1DataUpdate(dataList.getTeam1());
                // Later data goes to the already created pages through InterfaceHandler instead of
                // rebuilding the pager.
                InterfaceHandler.overByOverTeam2DataUpdate(dataList.getTeam2());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the refresh again after a stop; removing it first keeps a single cycle when the
        // view was just built and posted it.
        mHandler.removeCallbacks(m_Runnable);
        mHandler.postDelayed(m_Runnable, 32000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the runnable ends the cycle while the fragment is stopped, so no reloads run
        // until onStart posts it again.
        mHandler.removeCallbacks(m_Runnable);
    }
}
