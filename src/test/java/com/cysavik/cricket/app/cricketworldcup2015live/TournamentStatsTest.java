/*
 * Checks the tournament stats menu on the home screen. Each of its eight rows starts
 * StatsWorldCupExtend with that row's own title, and three of those intents are then opened to
 * check the first row of the lists the server sends. shown builds the stats screen from a captured
 * intent, waits until the given list holds the expected number of rows and has laid out at least
 * one, checks the screen's title, and returns the list for text to read.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
// Tall enough for every row of the lists to be laid out at once.
@Config(qualifiers = "h1600dp")
public class TournamentStatsTest {

    @Test
    public void eachStatsRowOpensItsTitledListWithTheServersRows() throws Exception {
        StandIn.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tournament_stats).performClick();
        // All eight menu rows must be laid out, which the tall qualifier allows, before any is
        // clicked.
        StandIn.waitFor(() -> main.findViewById(R.id.recycleView) != null
                && ((RecyclerView) main.findViewById(R.id.recycleView)).getChildCount() == 8);
        RecyclerView menu = main.findViewById(R.id.recycleView);

        // Every row opens the stats screen under its own title.
        Intent[] opened = new Intent[menu.getChildCount()];
        // Each row's label is read before its click so the Title extra can be matched against it,
        // and opened keeps the intents in row order.
        for (int i = 0; i < menu.getChildCount(); i++) {
            String row = ((TextView) menu.getChildAt(i).findViewById(R.id.contenttitle)).getText().toString();
            menu.getChildAt(i).performClick();
            opened[i] = shadowOf(main).getNextStartedActivity();
            assertEquals(StatsWorldCupExtend.class.getName(), opened[i].getComponent().getClassName());
            assertEquals(row, opened[i].getStringExtra("Title"));
        }

        // The best spell of the matches played: 5 for 51 in 12 overs.
        RecyclerView list = shown(opened[0], "Best Bowling", R.id.bestbowling, 10);
        assertEquals("Jack Leeming", text(list, 0, R.id.name));
        assertEquals("12.0", text(list, 0, R.id.o));
        assertEquals("5", text(list, 0, R.id.w));
        assertEquals("51", text(list, 0, R.id.r));

        // Two fifties, 128 runs; a hundred of 159.
        list = shown(opened[6], "Most Fifties", R.id.mostfifties, 10);
        assertEquals("Daniel Whitfield", text(list, 0, R.id.name));
        assertEquals("128", text(list, 0, R.id.w));
        assertEquals("2", text(list, 0, R.id.er));
        list = shown(opened[7], "Most Hundreds", R.id.mosthunderds, 3);
        assertEquals("Daryl McAllister", text(list, 0, R.id.name));
        assertEquals("159", text(list, 0, R.id.w));
        assertEquals("1", text(list, 0, R.id.er));
    }

    /** The list of the stats screen that an intent opens, once the server's rows are laid out. */
    private static RecyclerView shown(Intent intent, String title, int listId, int rows) throws Exception {
        // A new activity is built on each call. The list id differs per stat, so the caller passes
        // the one this title uses.
        StatsWorldCupExtend stats = Robolectric.buildActivity(StatsWorldCupExtend.class, intent).setup().get();
        RecyclerView list = stats.findViewById(listId);
        // Both conditions are needed, because the adapter can hold all its rows before any child
        // view is laid out.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.getChildCount() > 0);
        assertEquals(title, ((TextView) stats.findViewById(R.id.titleStat)).getText().toString());
        return list;
    }

    /**
     * Reads by laid-out child, not adapter position, so the row must be on screen.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
