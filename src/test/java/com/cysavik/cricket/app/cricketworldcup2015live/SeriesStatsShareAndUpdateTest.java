/*
 * Covers three home-screen controls of MainActivity: the hidden series stats button, share and
 * update. openTheHomeScreen starts StandIn.server(), builds the activity and waits for the update
 * bar, so each test begins from a settled screen. series looks up the fragment in
 * fragment_container and returns its list only when that fragment is a SeriesStatsAct with a view.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeriesStatsShareAndUpdateTest {

    /**
     * Replaced with a new activity by openTheHomeScreen before every test.
     */
    private MainActivity main;

    @Before
    public void openTheHomeScreen() throws Exception {
        StandIn.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settings' answer shows the update bar; none is left in flight for the next test.
        StandIn.waitFor(() -> main.findViewById(R.id.update).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theHiddenSeriesStatsButtonListsTheSeriesAndARowOpensItsDetail() throws Exception {
        View button = main.findViewById(R.id.series_stats);
        // The button is GONE, yet performClick still runs its listener, which is what this test
        // relies on.
        assertEquals(View.GONE, button.getVisibility());

        button.performClick();
        // The list is fetched through series() on every check because the fragment is swapped in
        // after the click.
        StandIn.waitFor(() -> series() != null && series().getChildCount() == 3);

        RecyclerView list = series();
        assertEquals("Pakistan tour of England 2024",
                ((TextView) list.getChildAt(1).findViewById(R.id.historytitle)).getText().toString());
        list.getChildAt(1).performClick();
        // A row opens HistoryDetail with title and detail extras. The detail is matched only by a
        // fragment of its text.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("Pakistan tour of England 2024", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("detail").contains("England won the first Test at Edgbaston"));
    }

    @Test
    public void shareOffersTheAppUrlAndUpdateOpensIt() {
        main.findViewById(R.id.share).performClick();
        // Share goes through a chooser that wraps a plain-text ACTION_SEND intent, read back from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://example.org/cricket-app", send.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.update).performClick();
        // Update opens the same address as an ACTION_VIEW intent, so share and update both depend
        // on one app address.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.org/cricket-app"), view.getData());
    }

    private RecyclerView series() {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Returns null both before the fragment is attached and while its view is not yet created,
        // letting waitFor try again.
        if (!(shown instanceof SeriesStatsAct) || shown.getView() == null) {
            return null;
        }
        return shown.getView().findViewById(R.id.recycleView);
    }
}
