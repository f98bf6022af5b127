/*
 * Checks that SeriesStatsDetailsAct shows the title extra in its TextView and loads the detail
 * extra as HTML into its WebView. No server is started, because both values come from the intent.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.cysavik.cricket.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeriesStatsDetailsTest {

    @Test
    public void showsTheTitleAndTheDetailPage() {
        String detail = "<h3>Australia tour of India 2024</h3><p>India lead the series 1-0.</p>";
        Intent intent = new Intent().putExtra("title", "Australia tour of India 2024").putExtra("detail", detail);
        SeriesStatsDetailsAct screen = Robolectric.buildActivity(SeriesStatsDetailsAct.class, intent).setup().get();

        assertEquals("Australia tour of India 2024", ((TextView) screen.findViewById(R.id.titleSeriesStat)).getText().toString());
        WebView page = screen.findViewById(R.id.series_stats_des_webview);
        // The shadow records the last loadDataWithBaseURL call, so this asserts the HTML string
        // was passed through unchanged.
        assertEquals(detail, shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}
