/*
 * Shows one player's profile and career numbers in tabs. onCreate takes the player key from the
 * "key" extra, and initView sets up the banner, the back button and the tab strip.
 * getPlayerStatData registers a response callback and then asks CommenApiHandler for that player.
 * On a success response the callback passes the data to populatePlayerStatData, which sets the
 * title and copies every figure into one PlayerStatsItemsNew. The pager's PlayerStatTabAdapter
 * then receives that item.
 */
package com.cysavik.cricket.app.PlayerStats;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysavik.cricket.app.Interfaces.PlayerStatDataResponseListner;
import com.cysavik.cricket.app.Model.PlayerStatsItemsNew;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.PlayerStatDataResponse;
import com.cysavik.cricket.app.adapter.PlayerStatTabAdapter;
import com.cysavik.cricket.app.cricketworldcup2015live.Advertise;
import com.cysavik.cricket.app.handler.CommenApiHandler;
import com.cysavik.cricket.app.models.PlayerStatData;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;

public class PlayerStatDetail extends FragmentActivity {

    /**
     * Player key from the launching intent; it is sent unchanged in the stats request.
     */
    public String pl_key;
    String jsonStr;
    ViewPager pager;
    TabLayout tabs;
    public TextView title;
    Button back;
    LinearLayout layout;
    Advertise advertise;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager_layout);
        Intent i = getIntent();
        if (i != null) {
            pl_key = i.getStringExtra("key");
            Utils.showLoger("Player ID PID " + pl_key);
        } else {
            // finish() does not end onCreate, so initView below runs in either branch.
            finish();
        }
        initView();
    }

    private void initView() {
        advertise = new Advertise();
        layout = (LinearLayout) findViewById(R.id.add);
        advertise.Banner(layout, this);
        back = (Button) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.txt_title);
        pager = (ViewPager) findViewById(R.id.viewpager);
        tabs = (TabLayout) findViewById(R.id.tabs);
        // The tabs are linked to the pager while it has no adapter yet; their pages come from the
        // adapter set in populatePlayerStatData.
        tabs.setupWithViewPager(pager);

        // The tab strip, pager and title are found above before this call, because the response
        // callback fills them.
        getPlayerStatData();
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getPlayerStatData() {
        Utils.showLoger("getPlayerStatData ");
        // The callback is registered before the request below is sent, so the handler already has
        // it when the response comes back.
        CommenApiHandler.setPlayerStatDataResponseListner(new PlayerStatDataResponseListner() {
            @Override
            public void onPlayerStatDataResponseListner(PlayerStatDataResponse mResponse) {
                // Status "1" marks success; any other status shows the server's message in an
                // alert and leaves the pager empty.
                if (mResponse.getStatus().equals("1")) {
                    // A success that carries no data also leaves the pager without an adapter.
                    if (mResponse.getData() != null) {
                        populatePlayerStatData(mResponse.getData());
                    }
                } else {
                    Utils.showAlert(PlayerStatDetail.this, mResponse.getMessage());
                }

            }
        });
        CommenApiHandler.getPlayerStatData(this, pl_key);

    }

    private void populatePlayerStatData(PlayerStatData data) {
        Utils.showLoger(" populatePlayerStatData");
        // One item holds every figure for all three formats, and the tabs read them from this
        // single object.
        PlayerStatsItemsNew item = new PlayerStatsItemsNew();
        if (data != null) {
            ArrayList<PlayerStatsItemsNew> list = new ArrayList<>();
            // Profile fields: birth details, playing role, and batting and bowling styles.
            item.setInfoDob(data.getBorn());
            item.setInfoPlayStyle(data.getPlayingRole());
            item.setInfoBatStyle(data.getBatingStyle());
            item.setInfoBowStyle(data.getBowlingStyle());

            String name = data.getName();
            title.setText(name);

            // Batting figures for the T format, copied field by field with no conversion. The O
            // and T2 blocks below follow the same order for the other two formats, which the
            // career block pairs with getTestDebut, getOdiDebut and getT20Debut.
            item.setBatTMat(data.getTmatch());
            item.setBatTIng(data.getTinnings());
            item.setBatTNo(data.getTNotOut());
            item.setBatTRuns(data.getTRun());
            item.setBatTHs(data.getTHighest());
            item.setBatTAvg(data.getTAvg());
            item.setBatTBF(data.getTBallFaced());
            item.setBatTSR(data.getTSr());
            item.setBatTHund(data.getThun());
            item.setBatTFifty(data.getTfifity());
            item.setBAtTFours(data.getTfours());
            item.setBAtTSixs(data.getTSixes());


            item.setBatOMat(data.getOmatch());
            item.setBatOIng(data.getOinnings());
            item.setBatONo(data.getONotOut());
            item.setBatORuns(data.getORun());
            item.setBatOHs(data.getOHighest());
            item.setBatOAvg(data.getOAvg());
            item.setBatOBF(data.getOBallFaced());
            item.setBatOSR(data.getOSr());
            item.setBatOHund(data.getOhun());
            item.setBatOFifty(data.getOfifity());
            item.setBAtOFours(data.getOfours());
            item.setBAtOSixs(data.getOSixes());

            item.setBatT2Mat(data.getT20match());
            item.setBatT2Ing(data.getT20innings());
            item.setBatT2No(data.getT20NotOut());
            item.setBatT2Runs(data.getT20Run());
            item.setBatT2Hs(data.getT20Highest());
            item.setBatT2Avg(data.getT20Avg());
            item.setBatT2BF(data.getT20BallFaced());
            item.setBatT2SR(data.getT20Sr());
            item.setBatT2Hund(data.getT20hun());
            item.setBatT2Fifty(data.getT20fifity());
            item.setBAtT2Fours(data.getT20fours());
            item.setBAtT2Sixs(data.getT20Sixes());


            // The bowling blocks repeat the T, O and T2 split; the 10w, 5w and 4w getters feed TW,
            // FiveW and FrW in that order.
            item.setBowTMat(data.getTBowlmatch());
            item.setBowTIng(data.getTBowlInnings());
            item.setBowTBalls(data.getTBowlBalls());
            item.setBowTRuns(data.getTBowlRuns());
            item.setBowTWiks(data.getTBowlWickt());
            item.setBowTBBI(data.getTBBI());
            item.setBowTBBM(data.getTBBM());
            item.setBowTAvg(data.getTbowlAvg());
            item.setBowTEcn(data.getTEcn());
            item.setBowTSr(data.getTBowlSr());
            item.setBowTTW(data.getT10w());
            item.setBowTFiveW(data.getT5w());
            item.setBowTFrW(data.getT4w());

            item.setBowOMat(data.getOBowlmatch());
            item.setBowOIng(data.getOBowlInnings());
            item.setBowOBalls(data.getOBowlBalls());
            item.setBowORuns(data.getOBowlRuns());
            item.setBowOWiks(data.getOBowlWickt());
            item.setBowOBBI(data.getOBBI());
            item.setBowOBBM(data.getOBBM());
            item.setBowOAvg(data.getObowlAvg());
            item.setBowOEcn(data.getOEcn());
            item.setBowOSr(data.getOBowlSr());
            item.setBowOTW(data.getO10w());
            item.setBowOFiveW(data.getO5w());
            item.setBowOFrW(data.getO4w());


            item.setBowT2Mat(data.getT20Bowlmatch());
            item.setBowT2Ing(data.getT20BowlInnings());
            item.setBowT2Balls(data.getT20BowlBalls());
            item.setBowT2Runs(data.getT20BowlRuns());
            item.setBowT2Wiks(data.getT20BowlWickt());
            item.setBowT2BBI(data.getT20BBI());
            item.setBowT2BBM(data.getT20BBM());
            item.setBowT2Avg(data.getT20bowlAvg());
            item.setBowT2Ecn(data.getT20Ecn());
            item.setBowT2Sr(data.getT20BowlSr());
            item.setBowT2TW(data.getT2010w());
            item.setBowT2FiveW(data.getT205w());
            item.setBowT2FrW(data.getT204w());

            // Debut and last match for each of the three formats.
            item.setCarTDeb(data.getTestDebut());
            item.setCarTLast(data.getLastTestDebut());
            item.setCarODeb(data.getOdiDebut());
            item.setCarOLast(data.getLastOdiDebut());
            item.setCarT2Deb(data.getT20Debut());
            item.setCarT2Last(data.getLastT20Debut());


            // The list always holds exactly this one item.
            list.add(item);
            // The adapter is set only after every field is filled, so pages built from it see the
            // complete item; a new adapter is set on each success response.
            pager.setAdapter(new PlayerStatTabAdapter(getSupportFragmentManager(), list));

        }
    }


}
