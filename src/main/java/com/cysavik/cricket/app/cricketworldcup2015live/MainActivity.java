/*
 * Hosts the cricket app's home screen: a drawer of buttons that swap fragments into one container,
 * with a title bar and a banner ad. On start it shows the live-matches list, shows an optional
 * notification dialog and requests server settings. The settings response decides which buttons
 * show, stores ad IDs and button labels in preferences, and reveals an update marquee. It can also
 * start FCM token registration. The go_main flag tracks whether the live list is showing so Back
 * can return there before finishing, and a local broadcast receiver registered in onResume and
 * removed in onPause handles registration and push events.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cysavik.cricket.app.Interfaces.SettingResponseListener;
import com.cysavik.cricket.app.Model.BadgeDrawerToggle;
import com.cysavik.cricket.app.PlayerStats.Player_Stats;
import com.cysavik.cricket.app.Preference.AddsPreference;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.SettingResponse;
import com.cysavik.cricket.app.WorldCupFragment.PointTableFragment;
import com.cysavik.cricket.app.WorldCupFragment.PointsLeague;
import com.cysavik.cricket.app.WorldCupFragment.Stats;
import com.cysavik.cricket.app.fcm.NotificationUtils;
import com.cysavik.cricket.app.fragments.Fixture;
import com.cysavik.cricket.app.fragments.History;
import com.cysavik.cricket.app.fragments.LiveList;
import com.cysavik.cricket.app.fragments.News;
import com.cysavik.cricket.app.fragments.PollFragment;
import com.cysavik.cricket.app.fragments.PrivacyFragment;
import com.cysavik.cricket.app.fragments.Ranking;
import com.cysavik.cricket.app.fragments.Recent_Result;
import com.cysavik.cricket.app.fragments.Venues;
import com.cysavik.cricket.app.handler.CommenApiHandler;
import com.cysavik.cricket.app.models.SettingData;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.Utils;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * Static so other screens can read it; set to true only when the server's version code is
     * above 22, and never reset to false here.
     */
    public static boolean checkUpdateApp;
    /**
     * Built in initUI, then registered for two actions in onResume and unregistered in onPause, so
     * it only gets broadcasts while the activity is in the foreground.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    BadgeDrawerToggle toggle;
    LinearLayout layout;
    Advertise advertise;
    Button recent_match, fix, tournament_stats, tournament_point, update, record, share, news, venue, live, history, series_stats, btnPoll, quizStart, rank, btnPrivacy;
    RelativeLayout lay;

    TextView tv, txt_title;
    Intent i;
    String notification = "", notification2 = "", notification3 = "alex", updateText;
    /**
     * Static copy of the settings response's MA value, updated on each good settings response for
     * other classes to read.
     */
    public static String matchAnalysisCheck = "";
    AsyncTask<Void, Void, Void> mRegisterTask;

    double version = 0.0;
    AddsPreference adds;
    DrawerLayout drawer;
    /**
     * 1 while the live-matches list is the shown fragment, 0 after any other button; onBackPressed
     * uses it to choose between going home and finishing.
     */
    int go_main = 0;
    String tournament = "", leagueCheck, playstatsFlag, rankingFlag, ma, bannerAdds, bannerNewAdds, interstitialAdds, appUrl = "", jsonStr, bannerQuizAdds, interstitialQuizAdds;
    Button btn;


    String url = AppUrl.Notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initUI must run first: it binds the views and sets listeners, and initDrawer then sets
        // the drawer field that closeDrawer and onBackPressed need.
        initUI();
        initDrawer();
    }

    private void initUI() {

        initFacebookSdk();

        adds = new AddsPreference(this);
        // Keeps the display on for as long as this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        lay = (RelativeLayout) findViewById(R.id.layout2);
        tv = (TextView) findViewById(R.id.marquee);
        txt_title = (TextView) findViewById(R.id.txt_title);
        // A TextView marquee only scrolls while it is selected.
        tv.setSelected(true);
        advertise = new Advertise();
        layout = (LinearLayout) findViewById(R.id.add);

        recent_match = (Button) findViewById(R.id.label);
        fix = (Button) findViewById(R.id.fixture);
        tournament_stats = (Button) findViewById(R.id.tournament_stats);
        tournament_point = (Button) findViewById(R.id.tournament_point);
        update = (Button) findViewById(R.id.update);
        record = (Button) findViewById(R.id.record);
        btnPoll = (Button) findViewById(R.id.btnPoll);
        news = (Button) findViewById(R.id.news);
        rank = (Button) findViewById(R.id.rank);
        btnPrivacy = (Button) findViewById(R.id.btnPrivacy);
        venue = (Button) findViewById(R.id.venue);
        live = (Button) findViewById(R.id.lscore);
        share = (Button) findViewById(R.id.share);
        history = (Button) findViewById(R.id.pprofile);
        series_stats = (Button) findViewById(R.id.series_stats);
        quizStart = (Button) findViewById(R.id.quiz);
        btn = (Button) findViewById(R.id.title_bar_left_menu);


        clickListner();
        // Hides the update strip and two buttons until the settings response decides; series_stats
        // is not shown again anywhere in this class.
        layoutVisibilty();
        // Labels come from the values the last settings response saved, so they appear before this
        // launch's response arrives.
        setButtonText();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            notification = extras.getString("Notification");
            notification2 = extras.getString("Notification2");
            // The dialog shows only when the "Notification2" extra matches notification3, ignoring
            // case. A missing extra gives null, and equalsIgnoreCase(null) is false, so no dialog
            // is shown.
            if (notification3.equalsIgnoreCase(notification2))
                showNotification(notification);


        }

        // Both actions come through this one receiver; onResume registers it once per action
        // filter.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals("registrationComplete")) {
                    // registration done: subscribe to the global topic to receive push
                    // notifications
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                    // Fetches the token and uploads it, the same path checkSettingData uses while
                    // "gcm" is still false.
                    startFcmReg();

                } else if (intent.getAction().equals("pushNotification")) {


                    String message = intent.getStringExtra("message");
                    Toast.makeText(getApplicationContext(), "Push notification: " + message, Toast.LENGTH_LONG).show();

                }
            }
        };
        // Starts in the home state, so the first Back press finishes the activity.
        go_main = 1;
        txt_title.setText("Live Matches");
        Utils.switchToFragment(this, new LiveList());

        // Runs last so that every view checkSettingData touches is already bound when the response
        // arrives.
        fetchSettings();

    }

    /**
     * Starts the Audience Network SDK, turns off SDK debug mode, turns on app-event logging, and
     * logs a visit event for this screen.
     */
    private void initFacebookSdk() {
        AudienceNetworkAds.initialize(this);
        FacebookSdk.setIsDebugEnabled(false);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        Utils.logFBEvent(this, "MainActivity");
    }

    private void setButtonText() {
        // Keys are the same ones checkSettingData writes; on a first launch nothing has been
        // stored yet.
        tournament_point.setText(Utils.retrieveValuesFromSharedPreferences(this, "tournament_point"));
        tournament_stats.setText(Utils.retrieveValuesFromSharedPreferences(this, "tournament_stats"));
    }

    private void layoutVisibilty() {
        lay.setVisibility(View.GONE);
        update.setVisibility(View.GONE);
        series_stats.setVisibility(View.GONE);
    }

    /**
     * Every button sends its clicks to this activity's onClick, which picks the action from the
     * view ID.
     */
    private void clickListner() {
        recent_match.setOnClickListener(this);
        fix.setOnClickListener(this);
        tournament_stats.setOnClickListener(this);
        tournament_point.setOnClickListener(this);
        update.setOnClickListener(this);
        record.setOnClickListener(this);
        news.setOnClickListener(this);
        rank.setOnClickListener(this);
        btnPoll.setOnClickListener(this);
        venue.setOnClickListener(this);
        live.setOnClickListener(this);
        share.setOnClickListener(this);
        btnPrivacy.setOnClickListener(this);
        history.setOnClickListener(this);
        series_stats.setOnClickListener(this);
        quizStart.setOnClickListener(this);

    }

    private void initDrawer() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar icon; syncState after addDrawerListener makes
        // the icon match the drawer's current open or closed state.
        toggle = new BadgeDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.setDrawerIndicatorEnabled(true);
        toggle.setHomeAsUpIndicator(R.drawable.arrow);
        toggle.setBadgeText("");
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.color_white));
        // This replaces the toggle's default handling of a tap on the toolbar icon.
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    closeDrawer();
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Only the start-side drawer is checked and closed, so calling this when it is already closed
     * does nothing.
     */
    private void closeDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void onBackPressed() {
        // An open drawer takes the first Back press. Example: on Fixture with the drawer closed,
        // go_main is 0, so Back shows the live list and sets it to 1, and the next Back finishes.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (go_main == 1) {

                finish();
            } else {
                go_main = 1;
                txt_title.setText("Live Matches");
                Utils.switchToFragment(this, new LiveList());
            }
        }

    }


    private void fetchSettings() {
        // The listener is set on the handler before the request is sent, so the response has
        // somewhere to go when it comes back.
        CommenApiHandler.setSettingResponseListener(new SettingResponseListener() {
            @Override
            public void onSettingResponseListener(SettingResponse settingResponse) {
                // Any status other than "1", or missing data, is ignored, and the buttons keep the
                // state set in initUI.
                if (settingResponse.getStatus().equals("1") && settingResponse.getData() != null) {
                    checkSettingData(settingResponse.getData());
                }
            }
        });
        CommenApiHandler.getSettingData(this);

    }


    /**
     * Applies one settings payload: repeats FCM registration if needed, saves labels and ad IDs,
     * turns buttons on or off by flags, and shows the update strip when a newer version code
     * arrives.
     */
    protected void checkSettingData(SettingData data) {

        // FCM registration repeats on each settings response until the "gcm" preference becomes
        // true. That happens only in updateTokenToServer's onPostExecute, after a good upload.
        if (!Utils.retrieveBooleanPreferences(MainActivity.this, "gcm")) {

            startFcmReg();

        }


        bannerAdds = data.getAndroid_banner();
        // Both banner fields read the same getter, so the old and new banner slots get the same
        // ID.
        bannerNewAdds = data.getAndroid_banner();
        bannerQuizAdds =   data.getQuiz_Banner();
        interstitialAdds = data.getAndroid_full();
        interstitialQuizAdds = data.getQuiz_Full();
        Utils.showLoger("add id " + "banner " + bannerAdds + " bannerNewAdds" + bannerNewAdds + " interstitialAdds" + interstitialAdds);
        appUrl = data.getAppUrl();
        String updateTxt = data.getText();
        String tabFlag = data.getTab();
        String point = data.getTounamentPoint();
        String stats = data.getTournamentStats();
        ma = data.getMA();
        matchAnalysisCheck = ma;
        tournament = data.getTournamentBtns();
        leagueCheck = data.getLeague();
        playstatsFlag = data.getPlayerStatsBtn();
        rankingFlag = data.getRankingBtn();
        // "WC" stores the tab flag. The point and stats labels are stored for setButtonText to
        // show on the next launch.
        savePreferencesWc("WC", tabFlag);
        savePreferencesWc("tournament_point", point);
        savePreferencesWc("tournament_stats", stats);
        savePreferencesWc("tournamentPointTxt", data.getTounamentPointTxt());
        savePreferencesWc("tournamentStatsTxt", data.getTournamentStatsTxt());
        // The labels also change right away for this session, not only on the next launch.
        tournament_point.setText(point);
        tournament_stats.setText(stats);

        // Each flag shows its buttons only for the text "true" in any case; null or any other
        // value hides them. This one flag controls both tournament buttons.
        if (tournament != null && tournament.equalsIgnoreCase("true")) {
            tournament_point.setVisibility(View.VISIBLE);
            tournament_stats.setVisibility(View.VISIBLE);

        } else {
            tournament_point.setVisibility(View.GONE);
            tournament_stats.setVisibility(View.GONE);
        }


        ///////// player stats ////////////
        if (playstatsFlag != null && playstatsFlag.equalsIgnoreCase("true")) {
            record.setVisibility(View.VISIBLE);

        } else {
            record.setVisibility(View.GONE);
        }


        //////////// ranking //////////
        if (rankingFlag != null && rankingFlag.equalsIgnoreCase("true")) {
            rank.setVisibility(View.VISIBLE);

        } else {
            rank.setVisibility(View.GONE);
        }


        // The ad IDs are stored and committed before the banner is requested below.
        adds.setBanner_old(bannerAdds);
        adds.setBanner_new(bannerNewAdds);
        adds.setFull_add(interstitialAdds);
        adds.setBanner_quiz(bannerQuizAdds);
        adds.setFull_add_quiz(interstitialQuizAdds);
        adds.commitAdds();
        advertise.Banner(layout, MainActivity.this);


        version = data.getVersioncode();
        // A version code of 22 or less leaves the marquee and update button hidden as
        // layoutVisibilty left them; for example, 23 shows them with the server's text.
        if (version > 22) {

            checkUpdateApp = true;
            updateText = updateTxt;

            lay.setVisibility(View.VISIBLE);
            tv.setText(updateText);
            // The marquee is selected again after its text changes so that it keeps scrolling.
            tv.setSelected(true);

            update.setVisibility(View.VISIBLE);

        }

    }


    /**
     * Thin wrappers that store values under this activity's preferences through Utils.
     */
    public void savePreferences(String key, boolean value) {
        Utils.storeBooleanPreferences(MainActivity.this, key, value);
    }

    public void savePreferencesWc(String key, String value) {
        Utils.storeValuesInSharedPreferences(MainActivity.this, key, value);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // register GCM registration complete receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        // register new push message receiver
        // by doing this, the activity will be notified each time a new message
        // arrives
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));

        // clear the notification area when the app is opened
        NotificationUtils.clearNotifications(this);

    }


    @Override
    protected void onPause() {
        super.onPause();

        // A single unregister call removes the receiver for both filters added in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }

    /**
     * Gets the Firebase instance ID asynchronously. Only success is handled; on failure nothing is
     * uploaded, "gcm" stays false, and the next settings response tries again.
     */
    public void startFcmReg() {

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        updateTokenToServer(newToken);
                    }
                });


    }

    /**
     * Uploads the token together with ANDROID_ID off the main thread. An exception from registerGcm
     * cancels the task, so onPostExecute does not store "gcm" = true and a later settings response
     * tries again.
     */
    private void updateTokenToServer(final String regid) {
        Utils.showLoger("Found FCM Token");
        // Read on the main thread before the task starts; the background task only captures the
        // final values.
        final String deviceId = Settings.Secure.getString(getApplication()
                .getContentResolver(), Settings.Secure.ANDROID_ID);

        final Context context = this;

        mRegisterTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {

                try {
                    ServerUtilities.registerGcm(context, regid, deviceId);
                } catch (Exception e) {
                    cancel(false);
                }
                return null;

            }

            @Override
            protected void onPostExecute(Void result) {
                // Clearing the field lets the finished task be released; "gcm" is stored only on
                // this success path.
                mRegisterTask = null;
                savePreferences("gcm", true);

            }

        };
        mRegisterTask.execute(null, null, null);

    }

    /**
     * Shows msg in a modal dialog with no title and a transparent window background, so only the
     * custom layout is drawn.
     */
    void showNotification(String msg) {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.getWindow() != null) {
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setContentView(R.layout.notificationdialog);
        // Back and outside taps are ignored; the OK button is the only way to dismiss it.
        dialog.setCancelable(false);
        TextView message = (TextView) dialog.findViewById(R.id.msgBtn);
        message.setText(msg);

        Button okBtn = (Button) dialog.findViewById(R.id.okBtn);

        okBtn.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();


    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The item ID is read and discarded; returning true marks the tapped item as selected and
        // does nothing else.
        item.getItemId();
        return true;
    }


    @Override
    public void onClick(View v) {

        // Every button resets to the non-home state, and only the live score button sets go_main
        // back to 1. The title is cleared first, so buttons that set no title (history, player
        // stats, series stats, quiz) show an empty title.
        go_main = 0;
        txt_title.setText("");
        switch (v.getId()) {
            case R.id.label:
                Utils.showLogerClassName("Recent_Result");
                txt_title.setText("Recent Matches");
                Utils.switchToFragment(this, new Recent_Result());
                break;
            case R.id.fixture:
                Utils.showLogerClassName("Fixture");
                txt_title.setText("Fixture");
                Utils.switchToFragment(this, new Fixture());
                break;
            case R.id.tournament_stats:
                Utils.showLogerClassName("Stats");
                txt_title.setText(Utils.retrieveValuesFromSharedPreferences(this, "tournamentStatsTxt"));
                Utils.switchToFragment(this, new Stats());
                break;
            case R.id.rank:
                txt_title.setText("Ranking");
                Utils.showLogerClassName("Ranking");
                Utils.switchToFragment(this, new Ranking());
                break;
            case R.id.btnPoll:
                txt_title.setText("Polls");
                Utils.showLogerClassName("Poll");
                Utils.switchToFragment(this, new PollFragment());
                break;
            case R.id.btnPrivacy:
                txt_title.setText("Privacy Policy");
                Utils.switchToFragment(this, new PrivacyFragment());
                break;
            case R.id.tournament_point:
                Utils.showLogerClassName("Points");
                txt_title.setText(Utils.retrieveValuesFromSharedPreferences(this, "tournamentPointTxt"));
                // PSL or IPL, in any case, gets the league table; any other value, including null
                // before settings arrive, gets the standard points table.
                if (leagueCheck != null && (leagueCheck.equalsIgnoreCase("PSL") || leagueCheck.equalsIgnoreCase("IPL"))) {

                    Utils.showLogerClassName("PointsLeague");
                    Utils.switchToFragment(this, new PointsLeague());
                } else {
                    Utils.showLogerClassName("PointTableFragment");
                    Utils.switchToFragment(this, new PointTableFragment());
                }
                break;
            case R.id.update:
                Utils.showLogerClassName("update");
                Utils.showLoger("update");
                // Opens appUrl from the last settings response with a browsable VIEW intent;
                // before a response arrives appUrl is still the empty string.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(appUrl));
                startActivity(intent);
                break;
            case R.id.pprofile:
                Utils.showLogerClassName("History");
                Utils.switchToFragment(this, new History());
                break;
            case R.id.record:
                Utils.showLogerClassName("Player_Stats");
                Utils.switchToFragment(this, new Player_Stats());
                break;
            case R.id.venue:
                Utils.showLogerClassName("Venues");
                txt_title.setText("Venues");
                Utils.switchToFragment(this, new Venues());
                break;
            case R.id.lscore:
                go_main = 1;
                Utils.showLogerClassName("LiveList");
                txt_title.setText("Live Matches");
                Utils.switchToFragment(this, new LiveList());
                break;
            case R.id.news:
                txt_title.setText("News");
                Utils.showLogerClassName("News");

                Utils.switchToFragment(this, new News());

                break;
            case R.id.share:
                Utils.showLogerClassName("share");
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Shares the same appUrl as plain text through the system chooser.
                String shareBody = appUrl;
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "CricSuper App");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.CricDroid)));
                break;
            case R.id.series_stats:
                Utils.showLogerClassName("SeriesStatsAct");

                Utils.switchToFragment(this, new SeriesStatsAct());

                break;
            case R.id.quiz:
                Utils.showLoger("quiz");
                // The quiz's first screen; go_main and the title are reset above.
                Utils.switchToFragment(this, new QuizStartAct());
                break;


        }
        // Runs after every click, so any button also closes an open start drawer.
        closeDrawer();
    }
}
