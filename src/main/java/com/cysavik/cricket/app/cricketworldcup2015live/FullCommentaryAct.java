/*
 * Shows a cricket match's ball-by-ball commentary in a single-column list, fetched by the match
 * key passed in the launching Intent under "key". fetchCommentary sends a request through
 * GetDataFromServerVolley, and its callback hands the parsed response to setData. setData fills
 * the score header and rebuilds commentItems, the list the adapter was built on. Fetches start on
 * first display, on a swipe-down, and from a self-reposting Handler runnable that onStop cancels
 * and onRestart posts again. The refresh button relaunches the activity with the same key and
 * finishes this one.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cysavik.cricket.app.Interfaces.ServerResponseListener;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.CommentaryResponse;
import com.cysavik.cricket.app.adapter.FullCommentary_Adapter;
import com.cysavik.cricket.app.models.CommentaryModel;
import com.cysavik.cricket.app.models.MatchData;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.Utils;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;
import com.cysavik.cricket.app.volley.VolleyUtils;

import java.util.ArrayList;

public class FullCommentaryAct extends Activity implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Holds mixed row types: String end-of-over summaries and CommentaryModel entries.
     * populateData hands this list to the adapter. setData then edits it in place and notifies the
     * adapter, so it must not be reassigned after populateData.
     */
    private ArrayList<Object> commentItems;
    private RecyclerView recyclerView;
    private String url, match_key;
    private FullCommentary_Adapter fullCommentary_adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    TextView tvwon, tvman;
    Advertise advertise;
    LinearLayout layout;
    Dialog dialog;
    TextView team1, team2, txtNeedScore;
    /**
     * The auto-refresh runnable skips its fetch while this equals 2. At its starting value of 1,
     * every tick fetches.
     */
    int refreshCounter = 1;
    Handler mHandler;
    Button refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullcommentary);

        initUI();
    }

    private void initUI() {

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);

        // Keeps the display awake while this window is showing, so the live commentary stays
        // visible between auto refreshes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mHandler = new Handler();
        int delay = 28000; // 28 seconds before the first auto refresh
        // Only the first tick uses 28 seconds. The runnable then re-posts itself every 32 seconds.
        // The initial fetch happens separately through the swipeRefreshLayout.post below.
        mHandler.postDelayed(m_Runnable, delay);
        layout = (LinearLayout) findViewById(R.id.add);
        advertise = new Advertise();
        advertise.Banner(layout, this);
        advertise.InterstitialAd(this);
        txtNeedScore = (TextView) findViewById(R.id.txtNeedScore);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        team1 = (TextView) findViewById(R.id.team1);
        team2 = (TextView) findViewById(R.id.team2);
        tvwon = (TextView) findViewById(R.id.won);
        tvman = (TextView) findViewById(R.id.manofmatch);
        refresh = (Button) findViewById(R.id.refresh);
        match_key = getIntent().getStringExtra("key");

        Utils.logFBEvent(FullCommentaryAct.this, "FullCommentaryAct Activity");

        // Built once here and reused by every fetch. The match key is in the query string, so the
        // GET sends no extra parameters.
        url = AppUrl.Base_URL + "get_Commentary.php?match_key=" + match_key;
        // Recyclerview data source
        commentItems = new ArrayList<Object>();

        // Must run after commentItems is created, because the adapter is given that list instance.
        populateData();


        swipeRefreshLayout.setOnRefreshListener(this);
        /**
         * Showing Swipe Refresh animation on activity create
         * As animation won't start on onCreate, post runnable is used
         */
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                fetchCommentary();
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Reloads by starting a fresh instance with the same key. The new instance
                // schedules its own runnable, and this one's onStop and onDestroy remove the old
                // callbacks.
                Intent inStartOvStr = new Intent(getApplicationContext(), FullCommentaryAct.class);
                inStartOvStr.putExtra("key", match_key);
                startActivity(inStartOvStr);

                finish();

            }


        });


    }


    private void populateData() {
        // A span count of 1 makes the grid a plain single-column list.
        GridLayoutManager resLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(resLayoutManager);
        fullCommentary_adapter = new FullCommentary_Adapter(this, commentItems);
        recyclerView.setAdapter(fullCommentary_adapter);
    }

    @Override
    public void onRefresh() {
        fetchCommentary();
        // The response callback in fetchCommentary clears this indicator whether the request
        // succeeds or fails.
        swipeRefreshLayout.setRefreshing(true);
    }


    /**
     * volley service call
     */
    private void fetchCommentary() {
        ContentValues params = new ContentValues();
        new GetDataFromServerVolley(FullCommentaryAct.this, url, params, Request.Method.GET, new ServerResponseListener() {

            @Override
            public void onResponse(boolean isTimeout, boolean isError, String url, String response, VolleyError volleyError) {
                // stop the refresh indicator
                swipeRefreshLayout.setRefreshing(false);
                // On a time-out or any other failure, the current content is left untouched.
                if (!isError && !isTimeout) {
                    // If parsing yields null, nothing on screen changes.
                    CommentaryResponse commentaryResponse = VolleyUtils.getCommentaryResponse(response);
                    if (commentaryResponse != null)
                        setData(commentaryResponse);
                }
            }
        });
    }

    /**
     * Header and list are updated independently. The header comes from the first TeamScore entry.
     * The list is replaced only when the commentary is non-empty, so an empty commentary leaves
     * the previous rows in place.
     */
    private void setData(CommentaryResponse commentaryResponse) {

        if (commentaryResponse != null) {
            if (commentaryResponse.getTeamScore() != null && commentaryResponse.getTeamScore().size() > 0) {

                String team_a = commentaryResponse.getTeamScore().get(0).getTeamAName();
                String team_b = commentaryResponse.getTeamScore().get(0).getTeamBName();
                String res = commentaryResponse.getTeamScore().get(0).getMsg();
                String manofmatch = commentaryResponse.getTeamScore().get(0).getManofmatch();
                String scoreteam_a = commentaryResponse.getTeamScore().get(0).getRun_st();
                String scoreteam_b = commentaryResponse.getTeamScore().get(0).getRun_str2();

                // Reads the static HUDScreenActivity.runstr, not the response, so it shows
                // whatever that field holds when this response arrives.
                txtNeedScore.setText(HUDScreenActivity.runstr);
                team1.setText(team_a + " " + scoreteam_a);
                team2.setText(team_b + " " + scoreteam_b);

                // A null value, or "no" in any letter case, means there is no man of the match,
                // and the view is handed to CommonMethods.handleBreakReason instead.
                if (manofmatch == null || manofmatch.equalsIgnoreCase("no"))
                    CommonMethods.handleBreakReason(tvman);
                else
                    tvman.setText("Man of the match " + manofmatch);

                // The result line is hidden for null or "no" (any case), and shown again when a
                // later response carries a message.
                if (res == null || res.equalsIgnoreCase("no"))
                    tvwon.setVisibility(View.GONE);
                else {
                    tvwon.setVisibility(View.VISIBLE);
                    tvwon.setText(res);
                }

            }

            if (commentaryResponse.getCommentary() != null && commentaryResponse.getCommentary().size() > 0) {
                // Clearing first makes each fetch replace the rows rather than append duplicates.
                commentItems.clear();
                for (int i = 0; i < commentaryResponse.getCommentary().size(); i++) {
                    CommentaryModel commentaryModel = commentaryResponse.getCommentary().get(i);

                    String ball_number = commentaryModel.getBall_Numb();
                    String total_run = commentaryModel.getTotal_Run_Str();
                    String bat1 = commentaryModel.getBats_1();
                    String bat2 = commentaryModel.getBats_2();
                    String bat1_score = commentaryModel.getBats_1_Score();
                    String bat1_balls = commentaryModel.getBats_1_ball();
                    String bat2_score = commentaryModel.getBats_2_Score();
                    String bat2_balls = commentaryModel.getBats_2_ball();

                    // For example, batsman "X" with score "45" from balls "30" gives "X  45(30)".
                    String bat1_data = bat1 + "  " + bat1_score + "(" + bat1_balls + ")";
                    String bat2_data = bat2 + "  " + bat2_score + "(" + bat2_balls + ")";


                    // Total runs, then a tab gap and the first batsman, then a blank line and an
                    // indented second batsman.
                    String comment = total_run + "\t\t" + bat1_data + "\n\n" + "\t\t\t\t\t\t\t" + bat2_data;

                    // end-of-over summary row before the last ball of the over
                    if (ball_number != null && total_run != null && bat1 != null && bat2 != null) {
                        // A ball number such as "12.6" contains ".6", so it marks an over's last
                        // ball. The summary is added before that ball's model, so it appears above
                        // it in the list. All four values must be non-null, and the runs and both
                        // batsmen non-empty.
                        if (ball_number.toLowerCase().contains((".6").toLowerCase())
                                && !total_run.equals("") && !bat1.equals("") && !bat2.equals("")) {
                            commentItems.add(comment);

                        }
                    }

                    // Every model is added, so the list size equals the commentary count plus the
                    // number of summary rows.
                    commentItems.add(commentaryResponse.getCommentary().get(i));
                }
                fullCommentary_adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Public, with a single View parameter: the signature an XML android:onClick handler requires.
     */
    public void goBack(View v) {
        onBackPressed();
    }

    /**
     * Re-posts itself at the end of every run, whatever the counter or network state, so the loop
     * continues until removeCallbacks is called.
     */
    private final Runnable m_Runnable = new Runnable() {
        public void run()

        {
            if (refreshCounter != 2) {

                // When offline, it shows a toast and skips the fetch, but still reschedules.
                if (CommonMethods.isNetworkAvailable(FullCommentaryAct.this)) {
                    fetchCommentary();
                    Toast.makeText(FullCommentaryAct.this, "Auto  Refresh", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(FullCommentaryAct.this, "Internet is not Available", Toast.LENGTH_LONG).show();
                }

            }
            int delay = 32000; // 32 seconds between auto refreshes
            mHandler.postDelayed(m_Runnable, delay);

        }

    };

    @Override
    protected void onStop() {
        super.onStop();
        // This stops the self-reposting loop. onRestart posts it again when the user returns.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart follows onStop, which removed the runnable. This re-posts it with the regular
        // 32-second delay rather than the initial 28.
        mHandler.postDelayed(m_Runnable, 32000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes any pending post so the runnable cannot run against a destroyed activity.
        mHandler.removeCallbacks(m_Runnable);

    }
}
