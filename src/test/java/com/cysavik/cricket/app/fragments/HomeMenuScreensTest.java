/*
 * Opens MainActivity against the server returned by StandIn.server(), taps each home menu button,
 * and checks the fragment that fills fragment_container and the screens its rows open. The @Before
 * method waits for the update bar so that the settings request has finished before any test
 * starts. Data arrives asynchronously, so listOf waits until the shown fragment's list has an
 * adapter and laid-out rows, and text reads a TextView under a parent. The poll test reads the
 * server's own counts before and after voting, so its expectations hold whatever numbers the
 * server starts with.
 */
package com.cysavik.cricket.app.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cysavik.cricket.app.ImageDownloader.SmartImageView;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;
import com.cysavik.cricket.app.cricketworldcup2015live.HistoryDetail;
import com.cysavik.cricket.app.cricketworldcup2015live.MainActivity;
import com.cysavik.cricket.app.cricketworldcup2015live.VenueDetail;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;
import java.util.TimeZone;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuScreensTest {

    /**
     * Only the poll test uses this, to read vote counts straight from the server.
     */
    private StandInServer server;
    private MainActivity main;

    @Before
    public void openTheHomeScreen() throws Exception {
        server = StandIn.server();
        // setup() runs create, start and resume, so the home menu views exist before any button is
        // clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settings' answer shows the update bar; none is left in flight for the next test.
        StandIn.waitFor(() -> main.findViewById(R.id.update).getVisibility() == View.VISIBLE);
    }

    @Test
    public void fixturesListTheComingMatchesWithTheirGmtStartOnADeviceInAnyZone() throws Exception {
        TimeZone deviceZone = TimeZone.getDefault();
        // Rows are bound while Berlin is the default zone; the finally block restores the device
        // zone even if an assertion fails, so later tests are unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        View first;
        try {
            main.findViewById(R.id.fixture).performClick();
            RecyclerView list = listOf(R.id.gridView1);
            assertEquals(4, list.getAdapter().getItemCount());
            // The text is read after the zone is restored, but it was bound while Berlin was in
            // force.
            first = list.getChildAt(0);
        } finally {
            TimeZone.setDefault(deviceZone);
        }
        assertEquals("England tour of India 2024", text(first, R.id.tour));
        assertEquals("Eden Gardens, Kolkata", text(first, R.id.venue));
        // Starts at 08:30 GMT, 10:30 in Berlin.
        assertEquals("08:30   GMT", text(first, R.id.datetime));
        // txt_title lives in the activity's layout, outside the fragment, so it is searched from
        // android.R.id.content.
        assertEquals("Fixture", text(main.findViewById(android.R.id.content), R.id.txt_title));
    }

    @Test
    public void newsListsTheServersItems() throws Exception {
        main.findViewById(R.id.news).performClick();
        RecyclerView list = listOf(R.id.listView);

        // getItemCount() counts every item, while getChildAt() reaches only rows that are laid
        // out.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Mehta century puts India in control in Mumbai", text(list.getChildAt(0), R.id.title));
        assertEquals("Arjun Mehta's hundred lifted India to a big total in the 3rd ODI against Australia.",
                text(list.getChildAt(0), R.id.desc));
    }

    @Test
    public void aHistoryRowOpensItsDetail() throws Exception {
        main.findViewById(R.id.pprofile).performClick();
        RecyclerView list = listOf(R.id.hislist);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("The first one-day international (1971)", text(list.getChildAt(1), R.id.historytitle));

        // Robolectric records the started Intent instead of launching it; getNextStartedActivity()
        // then returns it.
        list.getChildAt(1).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryDetail.class.getName(), next.getComponent().getClassName());
        // Building the activity with that Intent gives the detail screen the same extras the row
        // sent.
        HistoryDetail detail = Robolectric.buildActivity(HistoryDetail.class, next).setup().get();
        assertEquals("The first one-day international (1971)", text(detail.findViewById(android.R.id.content), R.id.titlehistory));
        // A WebView draws nothing under Robolectric, so the test checks the HTML handed to
        // loadDataWithBaseURL.
        String html = shadowOf((android.webkit.WebView) detail.findViewById(R.id.series_stats_des_webview))
                .getLastLoadDataWithBaseURL().data;
        assertTrue(html.startsWith("<h3>Melbourne, January 1971</h3>"));
    }

    @Test
    public void aVenueRowOpensItsCountrysGroundsWithTheirPictures() throws Exception {
        main.findViewById(R.id.venue).performClick();
        RecyclerView countries = listOf(R.id.venueView);
        assertEquals(10, countries.getAdapter().getItemCount());
        assertEquals("Bangladesh", text(countries.getChildAt(1), R.id.titlevenue));

        countries.getChildAt(1).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        // Each country row opens VenueDetail with a page URL built on AppUrl.Base_URL; the
        // Bangladesh row uses "Ban.php".
        assertEquals(AppUrl.Base_URL + "Ban.php", next.getStringExtra("url"));
        VenueDetail detail = Robolectric.buildActivity(VenueDetail.class, next).setup().get();
        RecyclerView grounds = detail.findViewById(R.id.listView);
        // VenueDetail loads its grounds asynchronously, so the test waits for both rows.
        StandIn.waitFor(() -> grounds.getChildCount() == 2);
        assertEquals("Shere Bangla National Stadium", text(grounds.getChildAt(0), R.id.ve));
        assertEquals("Chattogram", text(grounds.getChildAt(1), R.id.cit));
        SmartImageView picture = grounds.getChildAt(0).findViewById(R.id.venimg);
        // SmartImageView sets its drawable only once the picture has loaded.
        StandIn.waitFor(() -> picture.getDrawable() != null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aVoteShowsTheNewSharesLocksThePollAndReachesTheServer() throws Exception {
        Map<String, Integer> before = server.pollCounts(1);
        Utils.storeIntValuesInSharedPreferences(main, "2PoolKey", 1);
        main.findViewById(R.id.btnPoll).performClick();
        RecyclerView polls = listOf(R.id.recycleView);
        assertEquals(3, polls.getAdapter().getItemCount());
        View row = polls.getChildAt(0);
        assertEquals("Who will win the 3rd ODI in Mumbai?", text(row, R.id.txtQuestion));
        assertEquals("No result", text(row, R.id.txtAns4));
        assertEquals(-1, Utils.retrieveIntValuesFromSharedPreferences(main, "1PoolKey"));

        row.findViewById(R.id.r2).performClick();

        // Worked example: with ans2Count 10 and totalCount 40 before the vote, the row shows 11,
        // and the bar shows 11*100/41 = 26, since integer division drops the fraction.
        int ans2 = before.get("ans2Count") + 1;
        int total = before.get("totalCount") + 1;
        assertEquals(String.valueOf(ans2), text(row, R.id.txtTotalCount2));
        assertEquals(ans2 * 100 / total, ((ProgressBar) row.findViewById(R.id.p2)).getProgress());
        // Once a vote is cast, the other answers of this poll are disabled.
        assertFalse(row.findViewById(R.id.r1).isEnabled());
        assertEquals(2, Utils.retrieveIntValuesFromSharedPreferences(main, "1PoolKey"));
        // The vote reaches the server asynchronously; waiting on totalCount ensures the single
        // increment has landed before ans2Count is checked.
        StandIn.waitFor(() -> server.pollCounts(1).get("totalCount") == total);
        assertEquals(ans2, (int) server.pollCounts(1).get("ans2Count"));
        assertEquals(before.get("ans1Count"), server.pollCounts(1).get("ans1Count"));
        // Once the answered second poll binds again, tapping this poll's answer again counts nothing.
        RecyclerView.Adapter adapter = polls.getAdapter();
        // createViewHolder makes a fresh holder that is not attached to the list, so row 0 keeps
        // its own views while the adapter binds position 1.
        adapter.bindViewHolder(adapter.createViewHolder(polls, adapter.getItemViewType(1)), 1);
        row.findViewById(R.id.r2).performClick();
        assertEquals(String.valueOf(ans2), text(row, R.id.txtTotalCount2));

        // The next fetch shows the vote, and the poll stays answered.
        main.findViewById(R.id.btnPoll).performClick();
        RecyclerView again = listOf(R.id.recycleView);
        View answered = again.getChildAt(0);
        assertEquals(String.valueOf(ans2), text(answered, R.id.txtTotalCount2));
        assertTrue(((RadioButton) answered.findViewById(R.id.r2)).isChecked());
        assertFalse(answered.findViewById(R.id.r1).isEnabled());
    }

    @Test
    public void privacyPolicyShowsItsText() {
        main.findViewById(R.id.btnPrivacy).performClick();
        // No network is involved here, so idling the main looper is enough to commit the pending
        // fragment transaction.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof PrivacyFragment);
        String policy = text(shown.getView(), R.id.privacyText);
        assertEquals(main.getString(R.string.privacy_policy_text), policy);
        assertTrue(policy.contains("Android ID"));
        assertEquals("Privacy Policy", text(main.findViewById(android.R.id.content), R.id.txt_title));
    }

    @Test
    public void aVenuePageTheServerDoesNotServeIsReportedInAnAlert() throws Exception {
        // The Intent is built by hand with a page the test expects the server not to serve.
        Intent intent = new Intent().putExtra("url", AppUrl.Base_URL + "wi.php");
        VenueDetail detail = Robolectric.buildActivity(VenueDetail.class, intent).setup().get();

        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(detail.getString(R.string.msg_server_error), shadowOf(alert).getMessage().toString());
        // On the error path the list never gets an adapter.
        assertEquals(null, ((RecyclerView) detail.findViewById(R.id.listView)).getAdapter());
    }

    /** The list of the fragment just shown, once its rows are laid out. */
    private RecyclerView listOf(int id) throws Exception {
        StandIn.waitFor(() -> {
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // The fragment may not be committed yet, or its view not created yet, so each step is
            // checked before it is used.
            if (shown == null || shown.getView() == null) {
                return false;
            }
            RecyclerView list = shown.getView().findViewById(id);
            // A child count above zero means rows are laid out, not merely that data has been set.
            return list != null && list.getAdapter() != null && list.getChildCount() > 0;
        });
        // The list is looked up again because the lambda can only return a boolean.
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(id);
        assertNotNull(list);
        return list;
    }

    private static String text(View parent, int id) {
        // A missing id or a view that is not a TextView fails here with an exception rather than
        // an assertion.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
