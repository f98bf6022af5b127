/*
 * Shows a live score screen for one match, identified by the "key" extra, and refreshes it on a
 * timer. onCreate binds the views and starts a first fetch. onResume arms a Handler loop that
 * refetches every 32 seconds, and onPause, onStop and onDestroy cancel it. Each fetch registers a
 * listener with MatchApiHandler, and the first live entry of a successful response goes to
 * populateData. populateData fills the views, saves squads and batting order to shared preferences
 * and sets isDataLoaded, which gates the tap area and the menu. refreshCounter tells
 * FetchLiveScore whether a fetch is manual, with a progress bar, or automatic, with a toast.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.cysavik.cricket.app.Interfaces.MatchScoreResponseListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.MatchScoreReponse;
import com.cysavik.cricket.app.handler.MatchApiHandler;
import com.cysavik.cricket.app.models.MatchScore;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.CountryFlag;
import com.cysavik.cricket.app.utilities.Utils;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class HUDScreenActivity extends AppCompatActivity {
    /**
     * Created lazily by startTimer, so it stays null until the first onResume; that is why
     * stopTimer checks it before removing callbacks.
     */
    Handler mHandler;
    TextView batsmenOneNameHUD,batsmenOneRunsHUD,batsmenTwoNameHUD,batsmenTwoRunsHUD, bowlerOneNameHUD;
    TextView battingTeamNameHUD, battingTeamScoreHUD, battingTeamOversHUD;
    TextView bowler1OverHudTv,bowler1RunsHudTv,
                bowler1WicketsHudTv,bowler1ECNHudTv;
    TextView txtToss;
    TextView txtNeedScore,txt_title,battingTeamTarget,battingTeamCRR,battingTeamPShip,manof;
    TextView txtDay,txtMsg,matchStatus;
    ProgressBar progressBar;
    /**
     * current_innings starts empty and day starts null; populateData fills both, and
     * startActivityWithData forwards them to child screens. type holds the "Live" extra.
     */
    String type,current_innings="",day,format;
    Button back,refresh;
    ImageView team1image,team2image;
    /**
     * A value of 1 makes FetchLiveScore show the progress bar, and 0 makes it show an "Auto
     * Refresh" toast instead. The timer skips fetching while it is 2. It starts at 1, so the first
     * fetch from onCreate shows the bar.
     */
    int refreshCounter=1;
    String match_key,url = AppUrl.LIVE_SCORE;
    RelativeLayout mainHUDWrapper;
    LinearLayout layout;
    /**
     * Stays false until populateData handles a non-null match. Until then the tap area and the
     * menu button return early, so child screens never open without match data.
     */
    boolean isDataLoaded;
    Advertise advertise;
    Button btnMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hud_screen_main);
        // Extras are read as they are; a missing extra leaves null, and that null is later passed
        // to child screens by startActivityWithData.
        Intent intent = getIntent();
        if (intent != null) {
            match_key = intent.getStringExtra("key");
            type = intent.getStringExtra("Live");
            format = intent.getStringExtra("format");
        }else {
            finish();
        }
        // Keeps the display awake while this screen is shown, so the score stays visible between
        // automatic refreshes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        advertise = new Advertise();
        layout = (LinearLayout) findViewById(R.id.add);
        advertise.Banner(layout, HUDScreenActivity.this);

        Utils.logFBEvent(this, "HUDScreenActivity Activity");

        mainHUDWrapper= (RelativeLayout) findViewById(R.id.mainHUDWrapper);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        back= (Button) findViewById(R.id.back);
        refresh= (Button) findViewById(R.id.refresh);
        btnMenu = (Button) findViewById(R.id.menu);

        txt_title= (TextView) findViewById(R.id.txt_title);
        team1image= (ImageView) findViewById(R.id.team1image);
        team2image= (ImageView) findViewById(R.id.team2image);
        txtToss = (TextView) findViewById(R.id.txtToss);
        matchStatus = (TextView) findViewById(R.id.matchStatus);
        txtDay= (TextView) findViewById(R.id.txtDay);
        txtMsg= (TextView) findViewById(R.id.txtMsg);
        manof= (TextView) findViewById(R.id.manof);

        txtNeedScore = (TextView) findViewById(R.id.txtNeedScore);
        battingTeamCRR = (TextView) findViewById(R.id.battingTeamCRR);
        battingTeamPShip = (TextView) findViewById(R.id.battingTeamPShip);
        battingTeamTarget = (TextView) findViewById(R.id.battingTeamTarget);
        battingTeamNameHUD = (TextView) findViewById(R.id.battingTeamNameHUD);
        battingTeamScoreHUD= (TextView) findViewById(R.id.battingTeamScoreHUD);
        battingTeamOversHUD= (TextView) findViewById(R.id.battingTeamOversHUD);
        batsmenOneNameHUD= (TextView) findViewById(R.id.batsmenOneNameHUD);
        batsmenOneRunsHUD= (TextView) findViewById(R.id.batsmenOneRunsHUD);
        batsmenTwoNameHUD= (TextView) findViewById(R.id.batsmenTwoNameHUD);
        batsmenTwoRunsHUD= (TextView) findViewById(R.id.batsmenTwoRunsHUD);
        bowlerOneNameHUD = (TextView) findViewById(R.id.bowlerOneNameHUD);
        bowler1OverHudTv = (TextView) findViewById(R.id.bowler1OverHudTv);
        bowler1RunsHudTv = (TextView) findViewById(R.id.bowler1RunsHudTv);
        bowler1WicketsHudTv = (TextView) findViewById(R.id.bowler1WicketsHudTv);
        bowler1ECNHudTv = (TextView) findViewById(R.id.bowler1ECNHudTv);


        txt_title.setText("LIVE SCORES");
        refresh.setVisibility(View.VISIBLE);
        btnMenu.setVisibility(View.VISIBLE);


        findViewById(R.id.btnTap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isDataLoaded) return;
                Intent intentScoreCard = new Intent(HUDScreenActivity.this, FullCardActivity.class);
                startActivityWithData(intentScoreCard);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopTimer();
                finish();
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the counter back to 1 makes this manual fetch show the progress bar
                // rather than the toast. Unlike the initial fetch and the timer, this path does
                // not check connectivity first.
                refreshCounter =1;
                FetchLiveScore();
            }
        });

        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isDataLoaded) return;
                // A chosen item is routed to onClickMenu, and returning true marks the click as
                // handled.
                PopupMenu popupMenu =new PopupMenu(getApplication(),btnMenu);
                popupMenu.getMenuInflater().inflate(R.menu.popup_menu_live, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        onClickMenu(item.getItemId());
                        return true;
                    }
                });
                popupMenu.show();
            }
        });


        // If the device is offline here, no fetch is made now; the 32-second loop armed in
        // onResume tries again later.
        if (CommonMethods.isNetworkAvailable(HUDScreenActivity.this)) {
            this.FetchLiveScore();
        } else {
            Toast.makeText(getApplicationContext(), "Internet is not Available",
                    Toast.LENGTH_LONG).show();
        }

        // The counter is bumped before the tooltips show. An unset counter reads -1, so they
        // appear on the first four openings only.
        int openCount = Utils.retrieveIntValuesFromSharedPreferences(this, "HudOpen30Sec");
        if (openCount < 3) {
            Utils.storeIntValuesInSharedPreferences(this, "HudOpen30Sec", openCount + 1);
            showIntroText();
        }
    }

    /**
     * Shows two tooltips one second after being called, one anchored to the score and one to the
     * menu button. The isFinishing check stops them from being shown on an activity that is
     * already closing.
     */
    private void showIntroText() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isFinishing()) return;
                SimpleTooltip tooltip = new SimpleTooltip.Builder(HUDScreenActivity.this)
                        .anchorView(battingTeamScoreHUD)
                        .text(getString(R.string.sec30_txt))
                        .gravity(Gravity.BOTTOM)
                        .maxWidth(R.dimen.simpletooltip_max_width)
                        .animated(true)
                        .transparentOverlay(false)
                        .build();
                tooltip.show();

                SimpleTooltip tooltip2 = new SimpleTooltip.Builder(HUDScreenActivity.this)
                        .anchorView(btnMenu)
                        .text(getString(R.string.sec30_txt2))
                        .gravity(Gravity.START)
                        .maxWidth(R.dimen.simpletooltip_max_width)
                        .animated(true)
                        .transparentOverlay(false)
                        .build();
                tooltip2.show();
            }
        }, 1000);

    }


    /**
     * Removes only pending posts of m_Runnable. A request that has already been sent is not
     * cancelled.
     */
    private void stopTimer(){
        if(mHandler!=null) mHandler.removeCallbacks(m_Runnable);
    }
    /**
     * Called from each onResume. Every pause path calls stopTimer first, so at most one m_Runnable
     * chain is pending at a time.
     */
    private void startTimer(){
        if(mHandler == null) mHandler = new Handler();
        mHandler.postDelayed(m_Runnable, 32 * 1000);
    }
    /**
     * Re-posts itself every 32 seconds even when it is offline or skips the fetch, so the loop
     * keeps running until stopTimer removes it.
     */
    private final Runnable m_Runnable = new Runnable()
    {
        @Override
        public void run()
        {
            if(refreshCounter!=2){

                if (CommonMethods.isNetworkAvailable(HUDScreenActivity.this)) {
                    // Zero marks this fetch as automatic: FetchLiveScore shows a toast and leaves
                    // the progress bar hidden.
                    refreshCounter = 0;
                    FetchLiveScore();
                } else {
                    Toast.makeText(getApplicationContext(), "Internet is not Available", Toast.LENGTH_LONG).show();
                }
            }
            mHandler.postDelayed(m_Runnable, 32 * 1000);
        }
    };


    private void FetchLiveScore() {

        if (refreshCounter == 0) {
            Toast.makeText(getApplicationContext(), "Auto Refresh",
                    Toast.LENGTH_LONG).show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        Utils.showLoger("fetchLiveScoreData ");
        // The listener is registered before getMatchScore is called, so it is in place by the time
        // the response arrives.
        MatchApiHandler.setMatchScoreResponseListner(new MatchScoreResponseListner() {
            @Override
            public void onMatchScoreResponseListner(MatchScoreReponse matchScoreReponse) {
                // The bar is hidden on every response. Only status "1" with a non-empty live list
                // reaches populateData, and only the first entry is used; any other response
                // leaves the views as they were.
                progressBar.setVisibility(View.GONE);
                if (matchScoreReponse.getStatus().equals("1")) {
                    if (null != matchScoreReponse.getLiveData() && matchScoreReponse.getLiveData().size() > 0) {
                        populateData(matchScoreReponse.getLiveData().get(0));
                    }
                }
            }
        });

        MatchApiHandler.getMatchScore(HUDScreenActivity.this, AppUrl.LIVE_SCORE, Request.Method.POST, match_key);
    }

    /**
     * These fields are static, so they are shared by every instance and visible to other classes.
     * populateData overwrites them on each response, before CommonMethods.handleBreakReason runs.
     */
    public static String infomsg ,mom,breakreason,runstr;

    protected void populateData(final MatchScore match) {
        // Switches the counter to automatic mode once data arrives, so the next fetch shows a
        // toast unless the refresh button sets it back to 1.
        refreshCounter = 0;
        if(match!=null){

            // current_score is split on single spaces and needs at least three tokens. For "A B C"
            // the score is "A" and the overs text is "B C", and any further tokens are dropped.
            // With fewer than three tokens both stay empty, so the overs view reads just " OVS".
            String scorestr = "",
                    overstr="",
                    match_current_score1= match.getCurrent_score();
            if (match_current_score1 != null) {
                String[] scoreArray=  match_current_score1.split(" ");
                if (scoreArray.length > 2) {
                    scorestr = scoreArray[0];
                    overstr = scoreArray[1] + " "+ scoreArray[2];
                }
            }

            String batsmanOne  = match.getStr_Name();
            String batsmenOneRuns = match.getStr_Score() + " (" + match.getStr_ball() + ")";
            String batsmanTwo  = match.getNon_str_name();
            String batsmenTwoRuns = match.getNon_str_score() + " (" + match.getNon_str_ball() + ")";
            String bowlerOne = match.getBowler_name();
            String bowler1Over = match.getBowler_overs();
            String bowler1Runs = match.getBowler_runs();
            String bowler1Wickets = match.getBowlers_wickets();
            String bowlerEco = match.getEco();
            String CRR = match.getMatch_current_runrate();
            String TARGET = match.getTarget_runs();
            String P_Ship_HUD = match.getPartnershipsScore();
            String current_bat_team=match.getCurrent_bat_team();
            match.getCurrent_bowl_team();
            String vs = match.getVs();
            day = match.getDay();
            infomsg = match.getMsg();
            mom = match.getManofmatch();
            current_innings = match.getMatch_current_innings();
            breakreason = match.getStatusover();
            runstr = match.getRun_str();


            txtNeedScore.setText(runstr);
            battingTeamNameHUD.setText(current_bat_team);
            battingTeamScoreHUD.setText(scorestr);
            battingTeamOversHUD.setText(overstr+" OVS");
            battingTeamCRR.setText("CRR: "+CRR);
            battingTeamPShip.setText("CRR: "+CRR);

            // A null or empty target hides the row rather than showing "TARGET: " with nothing
            // after it.
            if(TARGET!=null && !TARGET.isEmpty()){
                battingTeamTarget.setVisibility(View.VISIBLE);
                battingTeamTarget.setText("TARGET: "+TARGET);
            }else{
                battingTeamTarget.setVisibility(View.GONE);
            }

            // After this branch the partnership row either shows the partnership text or is
            // hidden, which replaces the CRR text written to it above.
            if(P_Ship_HUD!=null && !P_Ship_HUD.isEmpty()){
                battingTeamPShip.setVisibility(View.VISIBLE);
                battingTeamPShip.setText("P'SHIP: "+P_Ship_HUD);
            }else{
                battingTeamPShip.setVisibility(View.GONE);
            }
            batsmenOneNameHUD.setText(batsmanOne);
            batsmenOneRunsHUD.setText(batsmenOneRuns);
            batsmenTwoNameHUD.setText(batsmanTwo);
            batsmenTwoRunsHUD.setText(batsmenTwoRuns);

            //Bowler data
            bowlerOneNameHUD.setText(bowlerOne);
            bowler1OverHudTv.setText(bowler1Over);
            bowler1RunsHudTv.setText(bowler1Runs);
            bowler1WicketsHudTv.setText(bowler1Wickets);
            bowler1ECNHudTv.setText(bowlerEco);


            //team flag(icon)

            CountryFlag.setCountryFlag(HUDScreenActivity.this,current_bat_team,team1image);


            CommonMethods.handleBreakReason(matchStatus);

            // The feed uses "No", in any case, for an absent value, so both null and "No" hide the
            // view. Man of the match and toss below follow the same rule.
            if (infomsg != null && !infomsg.equalsIgnoreCase("No")) {
                txtMsg.setVisibility(View.VISIBLE);
                txtMsg.setText(infomsg);
            } else {
                txtMsg.setVisibility(View.GONE);
            }


            if (mom != null && !mom.equalsIgnoreCase("No")) {
                manof.setVisibility(View.VISIBLE);
                manof.setText("Man of the Match: " + mom);
            } else {
                manof.setVisibility(View.GONE);
            }

            if (vs != null && !vs.equalsIgnoreCase("No")) {
                // Removing "won the toss and" leaves a double space: "X won the toss and chose to
                // bat" becomes "X  chose to bat", and HTML rendering collapses it to one space.
                String html="<font><b>Toss: </b>"+vs.replace("won the toss and","")+"</font>";

                txtToss.setVisibility(View.VISIBLE);
                // API 24 and later use the overload that takes flags, because the one-argument
                // fromHtml is deprecated there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txtToss.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    txtToss.setText(Html.fromHtml(html));
                }
            } else {
                txtToss.setVisibility(View.GONE);
            }

            // A day of "0" counts as no day, so the label is hidden.
            if (day != null && !day.equalsIgnoreCase("0")) {
                txtDay.setText("Day: " + day);
                txtDay.setVisibility(View.VISIBLE);
            } else {
                txtDay.setVisibility(View.GONE);
            }


            // These are saved under fixed keys and overwritten on each response, so the latest
            // squads and team names persist beyond this activity.
            savePreferences("teamASquad", match.getTeamASquardPlaying());
            savePreferences("teamBSquad", match.getTeamBSquardPlaying());
            savePreferences("firstTeamName", match.getTeamAName());
            savePreferences("secondTeamName", match.getTeamBName());
            // Only an exact "a" records team A as batting first; any other value, including null,
            // records team B first.
            if(match.getFirst_batting()!=null && match.getFirst_batting().equals("a")){
                savePreferences("firstBatTeamName", match.getTeamAName());
                savePreferences("secondBatTeamName", match.getTeamBName());
            }else{
                savePreferences("firstBatTeamName", match.getTeamBName());
                savePreferences("secondBatTeamName", match.getTeamAName());
            }
            // Set last, so navigation unlocks only after every view and preference above has been
            // written.
            isDataLoaded = true;
        }
    }


    public void savePreferences(String mKey, String mValue) {
        Utils.storeValuesInSharedPreferences(this, mKey, mValue);
    }


    /**
     * Cancels the refresh loop on the way out; onPause and onStop also cancel it during the same
     * teardown.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopTimer();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    /**
     * Stopping here and restarting in onResume keeps the loop from polling while the screen is not
     * in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopTimer();
    }

    /**
     * Squad opens with no extras, and commentary opens with only the match key. The other items go
     * through startActivityWithData, which adds all the match extras and the slide-up transition.
     */
    public void onClickMenu(int id) {
        Intent intent;
        switch (id){
            case R.id.squad:
                intent = new Intent(HUDScreenActivity.this, SquadActivity.class);
                startActivity(intent);
                break;
            case R.id.scorecard:
                intent = new Intent(HUDScreenActivity.this, FullCardActivity.class);
                startActivityWithData(intent);
                break;
            case R.id.btnChat:
                intent = new Intent(HUDScreenActivity.this, ChatActivity.class);
                startActivityWithData(intent);
                break;
            case R.id.btnOverByOver:
               intent = new Intent(HUDScreenActivity.this, OverByOverActivity.class);
                startActivityWithData(intent);
                break;
            case R.id.commentary:
                Intent commentoryIntent = new Intent(getApplicationContext(), FullCommentaryAct.class);
                commentoryIntent.putExtra("key", match_key);
                startActivity(commentoryIntent);
                overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                break;

            case R.id.fallofwickets:
                intent = new Intent(HUDScreenActivity.this, FallOFWickets.class);
                startActivityWithData(intent);
                break;

            default:
                break;
        }
    }

    /**
     * The extras reflect the last populateData call. Both paths to this method shown here are
     * gated by isDataLoaded, so innings and day come from a loaded match.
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
