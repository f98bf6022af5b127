/*
 * Checks the tournament points tables on the home screen under Robolectric, against the server
 * started before each test. The home screen is opened, and the test waits for the update bar as
 * the sign that the server's settings are applied; the league in those settings decides whether
 * two pool lists or one league list appear. Rows are read from the laid-out children of each
 * RecyclerView, which is why the screen is made tall.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;
import com.cysavik.cricket.app.models.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
// Tall enough for every row of the lists to be laid out at once.
@Config(qualifiers = "h1600dp")
public class PointsTableTest {

    private MainActivity main;

    /** The home screen once the server's settings (league "WC") have been applied. */
    @Before
    public void openTheHomeScreen() throws Exception {
        StandIn.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View updateBar = main.findViewById(R.id.layout2);
        // Tests wait for layout2 to be visible, so every test starts once the league setting is
        // applied.
        StandIn.waitFor(() -> updateBar.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theWorldCupLeagueShowsPoolsAAndBBestFirst() throws Exception {
        main.findViewById(R.id.tournament_point).performClick();
        // The WC league fills teamOneListView with pool A and creates no teamListView at all; the
        // second pool button then hides pool A's layout and fills teamTwoListView.
        StandIn.waitFor(() -> rows(R.id.teamOneListView) == 4);
        assertNull(main.findViewById(R.id.teamListView));
        assertEquals("India", text(R.id.teamOneListView, 0, R.id.country));
        assertEquals("6", text(R.id.teamOneListView, 0, R.id.pts));
        assertEquals("Bangladesh", text(R.id.teamOneListView, 3, R.id.country));

        main.findViewById(R.id.button_TeamTwo).performClick();
        StandIn.waitFor(() -> rows(R.id.teamTwoListView) == 4);
        assertEquals(View.GONE, main.findViewById(R.id.layout_TeamOne).getVisibility());
        assertEquals("South Africa", text(R.id.teamTwoListView, 0, R.id.country));
        assertEquals("+1.050", text(R.id.teamTwoListView, 0, R.id.nrr));
    }

    @Test
    public void aPslLeagueShowsTheLeagueTable() throws Exception {
        SettingData psl = new SettingData();
        psl.setLeague("PSL");
        psl.setTournamentBtns("true");
        psl.setVersioncode(23.0);
        // checkSettingData is called directly with a PSL setting, replacing the WC one applied at
        // start, so the points button then builds the single league table.
        main.checkSettingData(psl);

        main.findViewById(R.id.tournament_point).performClick();
        StandIn.waitFor(() -> rows(R.id.teamListView) > 0);
        assertNull(main.findViewById(R.id.teamOneListView));
        assertEquals("India", text(R.id.teamListView, 0, R.id.country));
        assertEquals("12", text(R.id.teamListView, 0, R.id.pts));
        assertEquals("South Africa", text(R.id.teamListView, 1, R.id.country));
    }

    private int rows(int listId) {
        RecyclerView list = main.findViewById(listId);
        // A list that is not in the layout yet counts as zero rows, so waitFor can poll before the
        // list exists.
        return list == null ? 0 : list.getChildCount();
    }

    private String text(int listId, int row, int id) {
        RecyclerView list = main.findViewById(listId);
        // getChildAt reads laid-out children, so row means the position on screen; with the tall
        // screen and no scrolling it matches the adapter position.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
