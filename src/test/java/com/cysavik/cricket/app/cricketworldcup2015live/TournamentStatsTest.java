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
    public void eachStatsRowOpensItsTitledListAndBestBowlingShowsTheBestSpells() throws Exception {
        StandIn.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tournament_stats).performClick();
        StandIn.waitFor(() -> main.findViewById(R.id.recycleView) != null
                && ((RecyclerView) main.findViewById(R.id.recycleView)).getChildCount() == 6);
        RecyclerView menu = main.findViewById(R.id.recycleView);

        // Every row opens the stats screen under its own title.
        Intent toBestBowling = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            String row = ((TextView) menu.getChildAt(i).findViewById(R.id.contenttitle)).getText().toString();
            menu.getChildAt(i).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(StatsWorldCupExtend.class.getName(), next.getComponent().getClassName());
            assertEquals(row, next.getStringExtra("Title"));
            if (i == 0) {
                toBestBowling = next;
            }
        }
        assertEquals("Best Bowling", toBestBowling.getStringExtra("Title"));

        StatsWorldCupExtend stats = Robolectric.buildActivity(StatsWorldCupExtend.class, toBestBowling).setup().get();
        RecyclerView list = stats.findViewById(R.id.bestbowling);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10
                && list.getChildCount() > 0);
        assertEquals("Best Bowling", ((TextView) stats.findViewById(R.id.titleStat)).getText().toString());
        // The best spell of the matches played: 5 for 51 in 12 overs.
        assertEquals("Jack Leeming", text(list, 0, R.id.name));
        assertEquals("12.0", text(list, 0, R.id.o));
        assertEquals("5", text(list, 0, R.id.w));
        assertEquals("51", text(list, 0, R.id.r));
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
