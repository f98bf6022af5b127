package com.cysavik.cricket.app.cricketworldcup2015live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;
import com.cysavik.cricket.app.models.SettingData;
import com.cysavik.cricket.app.utilities.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void appliesTheServersSettingsAndShowsTheLiveMatches() throws Exception {
        StandIn.server();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View updateBar = main.findViewById(R.id.layout2);
        final RecyclerView live = main.findViewById(R.id.gridView1);
        StandIn.waitFor(() -> updateBar.getVisibility() == View.VISIBLE
                && live.getAdapter() != null);

        assertEquals("Live Matches", text(main, R.id.txt_title));
        assertEquals("Points Table", text(main, R.id.tournament_point));
        assertEquals("Tournament Stats", text(main, R.id.tournament_stats));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tournament_point).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.record).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rank).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.update).getVisibility());
        assertEquals("A new version of the app is available. Tap to update.", text(main, R.id.marquee));
        assertEquals(3, live.getAdapter().getItemCount());
        // The labels are kept for the next launch's buttons.
        assertEquals("Points Table", Utils.retrieveValuesFromSharedPreferences(main, "tournament_point"));
        assertEquals("Tournament Stats", Utils.retrieveValuesFromSharedPreferences(main, "tournament_stats"));
    }

    @Test
    public void hidesTheFlaggedButtonsAndKeepsTheUpdateTextUpToVersion22() throws Exception {
        // The activity's own settings (version 23) are let in first, so the test does not depend on
        // whether an earlier test has started the server.
        StandIn.server();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor(() -> main.findViewById(R.id.layout2).getVisibility() == View.VISIBLE);
        SettingData data = new SettingData();
        data.setText("Version 22 text");
        data.setAndroid_banner("-1");
        data.setTournamentBtns("false");
        data.setRankingBtn("no");
        data.setPlayerStatsBtn(null);
        data.setVersioncode(22.0);

        main.checkSettingData(data);

        assertEquals(View.GONE, main.findViewById(R.id.tournament_point).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tournament_stats).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rank).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.record).getVisibility());
        assertEquals("A new version of the app is available. Tap to update.", text(main, R.id.marquee));
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
