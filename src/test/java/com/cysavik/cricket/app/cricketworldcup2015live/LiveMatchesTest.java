/*
 * Covers the live match flow. The tests go from a home screen row to LiveScoree, then from its
 * refresh button and popup menu to the per-match screens. They also check its periodic refresh,
 * which is counted by the toasts it shows.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveMatchesTest {

    @Before
    public void startServer() throws Exception {
        StandIn.server();
    }

    @Test
    public void aLiveRowOpensTheLiveScoreOfItsMatch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView live = main.findViewById(R.id.gridView1);
        // The live list is filled from the server's answer, so the rows exist only after waitFor.
        StandIn.waitFor(() -> live.getChildCount() > 0);

        live.getChildAt(0).performClick();

        // The tapped row's intent carries the match key and its format as string extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveScoree.class.getName(), next.getComponent().getClassName());
        assertEquals("ind_aus_odi_3", next.getStringExtra("key"));
        assertEquals("one-day", next.getStringExtra("format"));
    }

    @Test
    public void theLiveScoreShowsScoreAndBallsAndItsMenuOpensTheMatchScreens() throws Exception {
        // The extras match what the live row sends, plus "Live", so the screen is opened as if
        // from that row.
        Intent intent = new Intent().putExtra("key", "ind_aus_odi_3").putExtra("Live", "Live")
                .putExtra("format", "one-day");
        LiveScoree screen = Robolectric.buildActivity(LiveScoree.class, intent).setup().get();
        final RecyclerView score = screen.findViewById(R.id.listView1);
        final RecyclerView balls = screen.findViewById(R.id.list);
        // Both lists are filled from the server: the score list by laid-out rows, the balls list
        // by its adapter.
        StandIn.waitFor(() -> score.getChildCount() > 0 && balls.getAdapter() != null);

        assertEquals("India VS Australia", ((TextView) score.getChildAt(0).findViewById(R.id.teamsTvId)).getText().toString());
        assertTrue(balls.getAdapter().getItemCount() > 0);
        // The scorecard and commentary screens read this match's header.
        assertEquals("Australia need 103 runs in 110 balls", HUDScreenActivity.runstr);

        screen.findViewById(R.id.refresh).performClick();
        // The progress bar is visible right after the click and hidden once the refresh answer has
        // been handled, which the following wait observes.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
        StandIn.waitFor(() -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);

        // items and screens are parallel arrays: choosing items[i] from the menu must start
        // screens[i].
        int[] items = {R.id.scorecard, R.id.squad, R.id.commentary, R.id.btnOverByOver, R.id.fallofwickets,
                R.id.btnChat};
        Class<?>[] screens = {FullCardActivity.class, SquadActivity.class, FullCommentaryAct.class,
                OverByOverActivity.class, FallOFWickets.class, ChatActivity.class};
        for (int i = 0; i < items.length; i++) {
            // The menu is opened again for every item, so chooseFromMenu always acts on a freshly
            // shown popup.
            screen.findViewById(R.id.menu).performClick();
            StandIn.chooseFromMenu(items[i]);
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The squad intent's key extra is not checked; every other screen must receive the
            // match key.
            if (items[i] != R.id.squad) {
                assertEquals("ind_aus_odi_3", next.getStringExtra("key"));
            }
        }
    }

    @Test
    public void theLiveScoreRefreshesOnceEvery32SecondsAgainAfterTheUserReturns() throws Exception {
        Intent intent = new Intent().putExtra("key", "ind_aus_odi_3").putExtra("Live", "Live")
                .putExtra("format", "one-day");
        ActivityController<LiveScoree> live = Robolectric.buildActivity(LiveScoree.class, intent).setup();
        final RecyclerView score = live.get().findViewById(R.id.listView1);
        StandIn.waitFor(() -> score.getChildCount() > 0);

        // Advancing the main looper clock by 32 s runs exactly one timed refresh, and each refresh
        // shows a toast.
        ShadowLooper.idleMainLooper(32, TimeUnit.SECONDS);
        assertEquals(1, ShadowToast.shownToastCount());
        // After the full pause, stop, restart and resume cycle, one more 32 s step must add
        // exactly one toast. That shows the timer restarts on return without running twice.
        live.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper(32, TimeUnit.SECONDS);
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
