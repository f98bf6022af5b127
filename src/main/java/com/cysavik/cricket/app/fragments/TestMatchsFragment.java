/*
 * Shows a test match's team scores and over-by-over data in a tabbed pager, for the match key
 * passed through newInstance, and reloads it from the refresh button and from a 32-second timer.
 * onCreate reads the key, and onCreateView calls initUI, which wires the buttons, starts the timer
 * and runs the first load. Each load registers a listener on OverByOverHandler and then requests
 * AppUrl.ScoreBallTest. A reply with status "1" goes to populateData, which builds the pager
 * adapter once and afterwards passes new team data through InterfaceHandler. The timer and the
 * button share refreshCounter, which decides whether a load shows a toast or the progress bar.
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

public class TestMatchsFragment extends Fragment {


    FragmentActivity mActivity;
    Button back, refresh;
    LinearLayout layout;
    Advertise advertise;

    public ViewPager pager;
    public TabLayout tabs;
    String match_key;
    OverByOverAdapter overByOverAdapter;
    public TextView team1ScoreText, team2ScoreText;
    ProgressBar progressBar;
    Handler mHandler;
    /**
     * 0 marks a timer load, which shows a toast instead of the progress bar, and 1 marks a manual
     * load; the timer skips loading only while the value is 2.
     */
    int refreshCounter = 1;
    /**
     * Fires every 32000 ms (32 s) and always reposts itself, so it keeps running until onStop
     * removes it; onStart posts it again. It sets refreshCounter to 0 before loading so that load
     * counts as automatic.
     */
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            if (refreshCounter != 2) {
                refreshCounter = 0;
                loadOverbyOverdata();
            }
            mHandler.postDelayed(m_Runnable, 32000);

        }

    };

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vi = inflater.inflate(R.layout.fragment_test_matchs, container, false);
        mActivity = getActivity();
        initUI(vi);
        return vi;
    }

    private void initUI(View vi) {
        Utils.showLogerClassName("TestMatchsFragment  ");
        progressBar = (ProgressBar) vi.findViewById(R.id.progressBar);
        back = (Button) vi.findViewById(R.id.back);
        pager = (ViewPager) vi.findViewById(R.id.pager);
        tabs = (TabLayout) vi.findViewById(R.id.tabs);
        advertise = new Advertise();
        layout = (LinearLayout) vi.findViewById(R.id.add);
        team1ScoreText = (TextView) vi.findViewById(R.id.team1NameScore);
        team2ScoreText = (TextView) vi.findViewById(R.id.team2NameScore);

        refresh = (Button) vi.findViewById(R.id.refresh);
        refresh.setVisibility(View.VISIBLE);
        mHandler = new Handler();
        mHandler.postDelayed(m_Runnable, 32000);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting 1 makes this load show the progress bar even if the last timer run left
                // the counter at 0.
                refreshCounter = 1;
                loadOverbyOverdata();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back finishes the whole host activity, not only this fragment.
                mActivity.finish();
            }
        });
        advertise.Banner(layout, mActivity);
        // The first load runs with refreshCounter at its initial 1, so it shows the progress bar
        // rather than the toast.
        loadOverbyOverdata();
    }

    /**
     * The value is stored under "key", the same key onCreate reads back into match_key.
     */
    public static TestMatchsFragment newInstance(String value) {
        TestMatchsFragment pane = new TestMatchsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", value);
        pane.setArguments(bundle);
        return pane;
    }

    /**
     * Picks feedback from refreshCounter, then builds the request from match_key and the two
     * batting team names kept in shared preferences.
     */
    private void loadOverbyOverdata() {
        if (refreshCounter == 0) {
            Toast.makeText(mActivity, "Auto Refresh", Toast.LENGTH_LONG).show();

        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("match_key", match_key);
        contentValues.put("team1", Utils.retrieveValuesFromSharedPreferences(mActivity, "firstBatTeamName"));
        contentValues.put("team2", Utils.retrieveValuesFromSharedPreferences(mActivity, "secondBatTeamName"));
        // The listener is registered before the request is sent, so the reply for this load finds
        // a listener in place.
        OverByOverHandler.setOverByOverResponseListner(new OverByOverResponseListner() {
            @Override
            public void onOverByOverResponseListner(OverByOverResponse response) {
                // The progress bar hides for any reply, but the screen changes only when the
                // status is exactly "1"; a null or other status leaves the old data showing.
                progressBar.setVisibility(View.GONE);
                if (response.getStatus() != null && response.getStatus().equals("1")) {
                    populateData(response.getData());

                }

            }
        });
        OverByOverHandler.getOverByOverData(mActivity, contentValues, AppUrl.ScoreBallTest);
    }

    /**
     * Null data is ignored, and a null score string is treated as "0", which hides that team's
     * score.
     */
    private void populateData(OverByOverDataArray overByOverDataArray) {
        if (overByOverDataArray != null) {
            String run_str_one = "0";
            String run_str_two = "0";
            if (overByOverDataArray.getRun_str1() != null)
                run_str_one = overByOverDataArray.getRun_str1();
            if (overByOverDataArray.getRun_str2() != null)
                run_str_two = overByOverDataArray.getRun_str2();
            // A missing or "0" score string hides the text until a later response brings a score.
            if (run_str_one.equalsIgnoreCase("0")) {
                team1ScoreText.setVisibility(View.GONE);
            } else {
                team1ScoreText.setVisibility(View.VISIBLE);
                team1ScoreText.setText(run_str_one);
            }
            if (run_str_two.equalsIgnoreCase("0"))
                team2ScoreText.setVisibility(View.GONE);
            else {
                team2ScoreText.setVisibility(View.VISIBLE);
                team2ScoreText.setText(run_str_two);
            }


            // The first successful reply creates the adapter and links the tabs to the pager;
            // later replies keep that adapter and send each team's data through InterfaceHandler
            // instead of rebuilding the pages.
            if (overByOverAdapter == null) {
                overByOverAdapter = new OverByOverAdapter(mActivity, mActivity.getSupportFragmentManager(), overByOverDataArray, false);
                pager.setAdapter(overByOverAdapter);
                tabs.setupWithViewPager(pager);
            } else {
                InterfaceHandler.overByOverTeam1DataUpdate(overByOverDataArray.getTeam1());
                InterfaceHandler.overByOverTeam2DataUpdate(overByOverDataArray.getTeam2());
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so match_key is set before the first load in initUI.
        if (getArguments() != null) {
            match_key = getArguments().getString("key");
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
        // Without this removal the runnable would keep reposting itself every 32 s while the
        // fragment is stopped.
        mHandler.removeCallbacks(m_Runnable);
    }
}
