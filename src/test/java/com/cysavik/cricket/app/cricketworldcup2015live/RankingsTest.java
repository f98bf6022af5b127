/*
 * Drives the rankings flow end to end under Robolectric. After StandIn.server() starts, the home
 * screen's rank button brings up a four-row menu, and each row is clicked in turn so the intent it
 * starts can be captured. Those intents then build the team and player ranking screens. To read a
 * screen, page moves its ViewPager to a tab, waits through find until that tab's fragment of the
 * expected class has a view, and returns its RecyclerView; text then reads one row's TextView from
 * that list.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cysavik.cricket.app.PageFragment.FragmentPlayerTest;
import com.cysavik.cricket.app.PageFragment.FragmentT20;
import com.cysavik.cricket.app.PageFragment.FragmentTest;
import com.cysavik.cricket.app.PageFragment.PlayerRankingFragment;
import com.cysavik.cricket.app.PageFragment.TeamRankingFragment;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;
import com.cysavik.cricket.app.utilities.AppUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
// Tall enough for every row of the lists to be laid out at once.
@Config(qualifiers = "h1600dp")
public class RankingsTest {

    @Test
    public void theTeamRowOpensTestOdiAndT20TabsAndThePlayerRowsTheirRankings() throws Exception {
        // Started before MainActivity is built, because every list checked below waits on data
        // answered by the server.
        StandIn.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rank).performClick();
        // The menu is filled after the click. Its four rows are the team row plus the three player
        // categories checked below, and all four must be laid out before any is clicked.
        StandIn.waitFor(() -> main.findViewById(R.id.recycleView) != null
                && ((RecyclerView) main.findViewById(R.id.recycleView)).getChildCount() == 4);
        RecyclerView menu = main.findViewById(R.id.recycleView);
        List<Intent> opened = new ArrayList<>();
        // getNextStartedActivity takes the intent off the shadow's queue. Reading it right after
        // each click pairs intent i with row i.
        for (int i = 0; i < 4; i++) {
            menu.getChildAt(i).performClick();
            opened.add(shadowOf(main).getNextStartedActivity());
        }
        // Row 0 is the team row. Rows 1 to 3 map to categories[i - 1], so row 2, for example, must
        // carry "Bowling" in its "Team" extra.
        assertEquals(TeamDetail.class.getName(), opened.get(0).getComponent().getClassName());
        String[] categories = {"Batting", "Bowling", "Allrounder"};
        for (int i = 1; i < 4; i++) {
            assertEquals(PlayerRankDetail.class.getName(), opened.get(i).getComponent().getClassName());
            assertEquals(categories[i - 1], opened.get(i).getStringExtra("Team"));
        }

        // Building TeamDetail from the captured intent opens what the real click would have
        // opened. The pager's adapter is set only once the data arrives, hence the wait.
        TeamDetail teams = Robolectric.buildActivity(TeamDetail.class, opened.get(0)).setup().get();
        StandIn.waitFor(() -> ((ViewPager) teams.findViewById(R.id.viewpager)).getAdapter() != null);
        // tabTitles joins the tab labels with single spaces, so the three tabs compare as one
        // string.
        assertEquals("TEST ODI T20", tabTitles(teams));
        RecyclerView test = page(teams, FragmentTest.class, 0);
        // All eight rows of the Test table must be laid out before row 0 is read.
        StandIn.waitFor(() -> test.getChildCount() == 8);
        // Best rating first, numbered from 1.
        assertEquals("India", text(test, 0, R.id.teama));
        // Each figure sits under its own header: Points, then Rating.
        assertEquals("3410", text(test, 0, R.id.pointt));
        assertEquals("122", text(test, 0, R.id.ranki));
        assertEquals("1", text(test, 0, R.id.ranum));
        // Position 2 is the third tab. Its first row's ranki figure differs from the Test one,
        // showing each tab gets its own data.
        RecyclerView t20 = page(teams, FragmentT20.class, 2);
        StandIn.waitFor(() -> t20.getChildCount() > 0);
        assertEquals("271", text(t20, 0, R.id.ranki));

        PlayerRankDetail batting = Robolectric.buildActivity(PlayerRankDetail.class, opened.get(1)).setup().get();
        // url is a static field on PlayerRankDetail, so after setup it shows which endpoint the
        // batting intent selected.
        assertEquals(AppUrl.Bating_Ranking_URL, PlayerRankDetail.url);
        StandIn.waitFor(() -> ((ViewPager) batting.findViewById(R.id.viewpager)).getAdapter() != null);
        assertEquals("TEST ODI T20", tabTitles(batting));
        // Player tabs use FragmentPlayerTest, which page reaches through the PlayerRankingFragment
        // cast.
        RecyclerView batTest = page(batting, FragmentPlayerTest.class, 0);
        StandIn.waitFor(() -> batTest.getChildCount() > 0);
        assertEquals("Joe Ashdown", text(batTest, 0, R.id.nme));
        assertEquals("899", text(batTest, 0, R.id.rat));
    }

    /**
     * Tabs TEST, ODI and T20 give "TEST ODI T20". Index 0 appends an empty separator, so there is
     * no leading space. A TabLayout with no tabs gives an empty string.
     */
    private static String tabTitles(FragmentActivity screen) {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i == 0 ? "" : " ").append(tabs.getTabAt(i).getText());
        }
        return titles.toString();
    }

    /** The list of the pager's page at the position, once the pager shows it. */
    private static RecyclerView page(FragmentActivity screen, Class<? extends Fragment> type, int position)
            throws Exception {
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(position);
        // The pager creates its pages lazily, so this wait covers both creation and view
        // inflation; find returns null until both are done.
        StandIn.waitFor(() -> find(screen, type) != null);
        Fragment page = find(screen, type);
        // Any fragment that is not a TeamRankingFragment is cast to PlayerRankingFragment, so the
        // fragment found must be one of these two kinds or the cast fails.
        return page instanceof TeamRankingFragment ? ((TeamRankingFragment) page).recycleView
                : ((PlayerRankingFragment) page).recycleView;
    }

    /**
     * Returns the first attached fragment of the given class that already has a view. Fragments
     * without a view are skipped, so a page still being created reads as absent.
     */
    private static Fragment find(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Reads the row-th laid-out child, not the adapter position. That row must be on screen, or
     * getChildAt returns null and the cast chain throws.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
