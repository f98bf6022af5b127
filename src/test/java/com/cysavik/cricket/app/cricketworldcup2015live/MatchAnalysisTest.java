/*
 * Checks MatchAnalysis, which loads a match's analysis as HTML into its WebView. One test checks
 * the page for a known match, and one checks that an unknown match loads nothing and dismisses the
 * progress dialog. The third checks that opening the screen again starts no additional Volley
 * network threads.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.android.volley.NetworkDispatcher;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchAnalysisTest {

    @Before
    public void startServer() throws Exception {
        StandIn.server();
    }

    @Test
    public void showsTheAnalysisOfTheMatchAskedFor() throws Exception {
        WebView page = open("ind_pak_t20_2");
        // Robolectric records the data passed to loadDataWithBaseURL; a non-null record means the
        // page was loaded.
        StandIn.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);

        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // Passing html as the message shows the whole page when an assertion fails.
        assertTrue(html, html.startsWith("<h3>India vs Pakistan, 2nd T20I</h3>"));
        assertTrue(html, html.contains("<b>Pakistan won by 5 wickets</b>"));
        assertTrue(html, html.contains("Player of the match: Naseem Durrani"));
    }

    @Test
    public void anUnknownMatchShowsNothingAndDropsTheProgressDialog() throws Exception {
        WebView page = open("no_such_match");
        // The progress dialog shown while the request runs is taken now, before the answer can
        // replace or dismiss it.
        Dialog progress = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> !progress.isShowing());

        // No recorded load means the WebView was never given any data for the unknown match.
        assertNull(shadowOf(page).getLastLoadDataWithBaseURL());
    }

    @Test
    public void reopeningTheAnalysisStartsNoMoreNetworkThreads() throws Exception {
        WebView first = open("ind_pak_t20_2");
        StandIn.waitFor(() -> shadowOf(first).getLastLoadDataWithBaseURL() != null);
        // Counted after the first page has loaded, so any network threads that screen starts are
        // already running.
        long threads = networkThreads();

        WebView again = open("ind_pak_t20_2");
        StandIn.waitFor(() -> shadowOf(again).getLastLoadDataWithBaseURL() != null);
        assertEquals(threads, networkThreads());
    }

    private static long networkThreads() {
        // Volley's NetworkDispatcher is a Thread subclass, so the JVM's live threads can be
        // filtered by type to count them.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    private static WebView open(String matchKey) {
        // The match is chosen only by the "key" extra.
        Intent intent = new Intent().putExtra("key", matchKey);
        return Robolectric.buildActivity(MatchAnalysis.class, intent).setup().get().findViewById(R.id.postAnalysis);
    }
}
