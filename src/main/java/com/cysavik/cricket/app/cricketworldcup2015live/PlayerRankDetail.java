/*
 * Shows a ranking screen with one tab per format, backed by a pager. onCreate reads the "Team"
 * extra, shows it as the title, picks one of four ranking URLs from it and starts the fetch.
 * getPlayerRating registers a listener with the shared API handler and then sends the request.
 * When the reply reaches the listener, it fills the test, ODI and T20 lists, and populateData
 * hands all three to a pager adapter and links the tabs to the pager. A banner ad is placed in the
 * "add" layout before any of this loads.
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

import com.cysavik.cricket.app.Interfaces.PlayerRetingResponseListener;
import com.cysavik.cricket.app.Model.Playeritem;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.PlayerFragmentPagerAdapter;
import com.cysavik.cricket.app.handler.CommenApiHandler;
import com.cysavik.cricket.app.models.PlayerReatingData;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

import org.json.JSONArray;

public class PlayerRankDetail extends FragmentActivity {


    ViewPager pager;
    TabLayout tabs;
    Advertise advertise;
    LinearLayout layout;
    Button back;
    TextView txt_title;
    ArrayList<Playeritem> testList, odiList, t20List;
    ProgressBar progressBar;
    /**
     * This is static, so it holds the category of whichever instance ran onCreate last. It must be
     * set before getPlayerRating reads it.
     */
    public static String url;
    JSONArray Test = null;
    JSONArray ODI = null;
    JSONArray T20 = null;
    int check = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager_layout);
        pager = (ViewPager) findViewById(R.id.viewpager);
        tabs = (TabLayout) findViewById(R.id.tabs);

        testList = new ArrayList<>();
        odiList = new ArrayList<>();
        t20List = new ArrayList<>();
        advertise = new Advertise();
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        txt_title = (TextView) findViewById(R.id.txt_title);
        layout = (LinearLayout) findViewById(R.id.add);
        advertise.Banner(layout, PlayerRankDetail.this);
        // The "Team" extra must be present, since a null value would make equalsIgnoreCase below
        // throw. Matching ignores case, so "batting" picks the batting URL, and any value other
        // than the three named ones falls to the all-rounder URL.
        String val = getIntent().getStringExtra("Team");
        txt_title.setText(val);
        if (val.equalsIgnoreCase("Batting")) {
            url = AppUrl.Bating_Ranking_URL;
        } else if (val.equalsIgnoreCase("Bowling")) {
            url = AppUrl.Bowling_Ranking_URL;
        } else if (val.equalsIgnoreCase("Team")) {
            url = AppUrl.Team_Ranking_URL;
            check = 1;
        } else {
            url = AppUrl.AllRounder_Ranking_URL;
        }

        // Runs only after url is set above, because getPlayerRating sends whatever url holds at
        // the moment it is called.
        getPlayerRating();

        back = (Button) findViewById(R.id.back);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }


        });



    }



    private void getPlayerRating() {
        Utils.showLoger("getVenueDetail");
        progressBar.setVisibility(View.VISIBLE);
        // The listener is set before the request goes out, so the reply has a handler waiting. The
        // progress bar shown above is hidden on every reply that reaches it, success or not.
        CommenApiHandler.setPlayerReatingResponseListner(new PlayerRetingResponseListener() {
            @Override
            public void onPlayerRetingResponseListener(PlayerReatingData playerRetingData) {
                progressBar.setVisibility(View.GONE);
                // Only status "1" counts as success, and any other status shows the server's
                // message. A success with no data leaves the pager empty and shows nothing.
                if (playerRetingData.getStatus().equals("1")) {
                    if (playerRetingData.getData() != null) {

                        testList = playerRetingData.getData().getTest();
                        odiList = playerRetingData.getData().getOdi();
                        t20List = playerRetingData.getData().getT20();

                        populateData();

                    }
                } else {
                    Utils.showAlert(PlayerRankDetail.this, playerRetingData.getMessage());
                }

            }
        });
        CommenApiHandler.getPlayerReatingData(PlayerRankDetail.this, url);
    }

    private void populateData() {
        // A fresh adapter is built from the lists as they are now, so this must run after they
        // have been replaced by the reply's lists.
        PlayerFragmentPagerAdapter adapter = new PlayerFragmentPagerAdapter(getSupportFragmentManager(), testList, odiList, t20List);
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);
    }
}
