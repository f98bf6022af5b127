/*
 * Drives the player statistics screens against the server that StandIn starts before each test,
 * one screen at a time. A test either taps a row of the home screen's player stats menu through
 * openFromPlayerStatsMenu or builds an intent by hand. It then builds the activity named by the
 * intent the previous screen recorded, and waits with StandIn.waitFor until the server's answer
 * has filled the list or pager. Rows are found by their first text and figures by their row label,
 * so only the assertions that list names in turn depend on row order.
 */
package com.cysavik.cricket.app.PlayerStats;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysavik.cricket.app.PageFragment.PlayerStatPage;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;
import com.cysavik.cricket.app.cricketworldcup2015live.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
// Tall enough for every row of the lists to be laid out at once.
@Config(qualifiers = "h1600dp")
public class PlayerStatsTest {

    /**
     * StandIn.server() starts the server only on its first call in the JVM, so calling it before
     * every test costs nothing and keeps each test independent of run order.
     */
    @Before
    public void startServer() throws Exception {
        StandIn.server();
    }

    @Test
    public void allListsEveryPlayerAndTheSearchBoxNarrowsTheList() throws Exception {
        // Position 0 of the menu is the row leading to every player. Robolectric only records the
        // started intent, so the test checks it and passes it to buildActivity itself.
        Intent toAll = openFromPlayerStatsMenu(0);
        assertEquals(SearchByName.class.getName(), toAll.getComponent().getClassName());
        assertEquals("All", toAll.getStringExtra("key"));

        SearchByName search = Robolectric.buildActivity(SearchByName.class, toAll).setup().get();
        RecyclerView list = search.findViewById(R.id.listname);
        // A non-null adapter means the server's answer has arrived; before filtering, the list
        // holds 24 players.
        StandIn.waitFor(() -> list.getAdapter() != null);
        assertEquals(24, list.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.inputSearch)).setText("MITCHELL");
        // The search text is upper case yet matches "Mitchell", so the filter ignores case.
        // Waiting on both the adapter count and the laid-out children makes getChildAt read the
        // two filtered rows rather than views left over from the full list.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("Mitchell Stroud", text(list.getChildAt(0), R.id.title));
        assertEquals("Mitchell Tane", text(list.getChildAt(1), R.id.title));
    }

    @Test
    public void aCountryListsItsPlayersAndAPlayerShowsHisProfileAndFigures() throws Exception {
        Intent toCountries = openFromPlayerStatsMenu(1);
        assertEquals(SearchByCountry.class.getName(), toCountries.getComponent().getClassName());
        SearchByCountry countries = Robolectric.buildActivity(SearchByCountry.class, toCountries).setup().get();
        RecyclerView countryList = countries.findViewById(R.id.listname);
        // All 8 country rows must be laid out as children, because row() searches children only;
        // the tall screen from @Config makes room for them.
        StandIn.waitFor(() -> countryList.getChildCount() == 8);
        View pakistan = row(countryList, "Pakistan");
        pakistan.performClick();
        Intent toPlayers = shadowOf(countries).getNextStartedActivity();
        assertEquals(SearchByName.class.getName(), toPlayers.getComponent().getClassName());

        SearchByName players = Robolectric.buildActivity(SearchByName.class, toPlayers).setup().get();
        RecyclerView playerList = players.findViewById(R.id.listname);
        // The three names are then asserted in exactly this order, so the test fixes the order in
        // which the list shows them.
        StandIn.waitFor(() -> playerList.getChildCount() == 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(text(playerList.getChildAt(i), R.id.title));
        }
        assertEquals(List.of("Imran Qadir", "Shadab Niazi", "Haris Qureshi"), names);
        // The list starts the player's screen from its own activity.
        row(playerList, "Shadab Niazi").performClick();
        Intent toPlayer = shadowOf(players).getNextStartedActivity();
        assertEquals(PlayerStatDetail.class.getName(), toPlayer.getComponent().getClassName());
        // The "key" extra carries the player's id as a string, and PlayerStatDetail looks the
        // player up by it.
        assertEquals("1011", toPlayer.getStringExtra("key"));

        PlayerStatDetail detail = Robolectric.buildActivity(PlayerStatDetail.class, toPlayer).setup().get();
        ViewPager pager = detail.findViewById(R.id.viewpager);
        StandIn.waitFor(() -> pager.getAdapter() != null);
        // text() takes the view itself when it already carries the id, so the title view can be
        // passed with its own id.
        assertEquals("Shadab Niazi", text(detail.findViewById(R.id.txt_title), R.id.txt_title));
        assertEquals("PROFILE", pager.getAdapter().getPageTitle(0));
        // Each figure() call moves the pager to a page and reads one cell by row label and column
        // id. For example, page 1, label "Runs", column statTest gives "2478".
        assertEquals("Allrounder", figure(detail, pager, 0, "Playing role", R.id.statTest));
        assertEquals("v India, 2020", figure(detail, pager, 0, "Debut", R.id.statT20));
        assertEquals("BATTING", pager.getAdapter().getPageTitle(1));
        assertEquals("2478", figure(detail, pager, 1, "Runs", R.id.statTest));
        assertEquals("65*", figure(detail, pager, 1, "Highest", R.id.statOdi));
        assertEquals("BOWLING", pager.getAdapter().getPageTitle(2));
        assertEquals("111", figure(detail, pager, 2, "Wickets", R.id.statTest));
        assertEquals("7.15", figure(detail, pager, 2, "Economy", R.id.statT20));
    }

    @Test
    public void anUnknownPlayerShowsTheServersMessageAndNoTabs() throws Exception {
        // The intent is built by hand with an id the server does not know. The activity should
        // show the server's message in an alert instead of building tabs.
        Intent intent = new Intent().putExtra("key", "999");
        PlayerStatDetail detail = Robolectric.buildActivity(PlayerStatDetail.class, intent).setup().get();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("No player found with PID 999", shadowOf(alert).getMessage().toString());
        // No adapter on the pager means no tab pages were created.
        assertNull(((ViewPager) detail.findViewById(R.id.viewpager)).getAdapter());
    }

    /** Opens the home screen's player stats menu and taps its row at the position. */
    private static Intent openFromPlayerStatsMenu(int position) throws Exception {
        // Clicking R.id.record shows the player stats menu with two rows. The method returns the
        // intent recorded for the tapped row, or fails through waitFor after 15 s.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.record).performClick();
        // The recycler may not exist until the click has taken effect on the looper, so both the
        // null check and the count of two rows are polled.
        StandIn.waitFor(() -> main.findViewById(R.id.recycleView) != null
                && ((RecyclerView) main.findViewById(R.id.recycleView)).getChildCount() == 2);
        ((RecyclerView) main.findViewById(R.id.recycleView)).getChildAt(position).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The value in the column of the row labelled so on the pager's page at the position. */
    private static String figure(PlayerStatDetail detail, ViewPager pager, int position, String label, int column)
            throws Exception {
        // Moving the pager makes it create that page's fragment, whose view appears only on a
        // later looper pass; that is why page() is polled rather than read at once.
        pager.setCurrentItem(position);
        StandIn.waitFor(() -> page(detail, position) != null);
        LinearLayout rows = page(detail, position).getView().findViewById(R.id.playerStatRows);
        return text(row(rows, label), column);
    }

    private static Fragment page(PlayerStatDetail detail, int position) {
        // Pager fragments are looked up by the tag form android:switcher:<pager id>:<position>.
        // Anything that is not a PlayerStatPage with a view counts as not ready and gives null.
        String tag = "android:switcher:" + R.id.viewpager + ":" + position;
        Fragment page = detail.getSupportFragmentManager().findFragmentByTag(tag);
        return page instanceof PlayerStatPage && page.getView() != null ? page : null;
    }

    /** The child of the list whose first text (title or label) reads so. */
    private static View row(android.view.ViewGroup list, String first) {
        // Only laid-out children are scanned, so a row scrolled out of view would not be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView title = child.findViewById(R.id.title);
            TextView label = child.findViewById(R.id.statLabel);
            // The list rows carry R.id.title and the stat rows carry R.id.statLabel, so one helper
            // serves both; title wins when a row has both.
            TextView shown = title != null ? title : label;
            if (shown != null && shown.getText().toString().equals(first)) {
                return child;
            }
        }
        // Failing with the text that was sought names the missing row in the test report.
        throw new AssertionError("no row " + first);
    }

    private static String text(View view, int id) {
        // A missing id or a view that is not a TextView ends in an exception, which fails the
        // test.
        View found = view.getId() == id ? view : view.findViewById(id);
        return ((TextView) found).getText().toString();
    }
}
