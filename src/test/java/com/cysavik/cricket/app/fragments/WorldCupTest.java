/*
 * Shows the WorldCup hub inside MainActivity and waits for its ViewPager to get an adapter, then
 * checks the five tab titles and visits each tab in turn, expecting a row count for that tab's
 * list. Rows on the Live tab must start LiveScoree, and rows on the Result tab must start
 * HUDScreenActivity, each carrying the match's "key" extra. The pager creates its pages itself, so
 * shown() finds a tab by searching the hub's child fragments for its class and waits until its
 * list has laid-out rows.
 */
package com.cysavik.cricket.app.fragments;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;
import com.cysavik.cricket.app.WorldCupFragment.FixtureFragment;
import com.cysavik.cricket.app.WorldCupFragment.LiveFragment;
import com.cysavik.cricket.app.WorldCupFragment.PointTableFragment;
import com.cysavik.cricket.app.WorldCupFragment.Result;
import com.cysavik.cricket.app.WorldCupFragment.Stats;
import com.cysavik.cricket.app.cricketworldcup2015live.HUDScreenActivity;
import com.cysavik.cricket.app.cricketworldcup2015live.LiveScoree;
import com.cysavik.cricket.app.cricketworldcup2015live.MainActivity;
import com.cysavik.cricket.app.utilities.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorldCupTest {

    @Test
    public void oneRequestFillsTheFiveTabsAndTheMatchRowsOpenTheirScreens() throws Exception {
        StandIn.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WorldCup hub = new WorldCup();
        Utils.switchToFragment(main, hub);
        StandIn.waitFor(() -> hub.getView() != null
                && ((ViewPager) hub.getView().findViewById(R.id.pager)).getAdapter() != null);
        ViewPager pager = hub.getView().findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        String[] titles = {"Live", "Result", "Fixture", "Point Table", "STATS"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i).toString());
        }

        RecyclerView live = shown(hub, LiveFragment.class, R.id.recycleView, 3);
        live.getChildAt(0).performClick();
        Intent toLive = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveScoree.class.getName(), toLive.getComponent().getClassName());
        // The "key" extra names the match the next screen shows.
        assertEquals("ind_aus_odi_3", toLive.getStringExtra("key"));

        // Passing false switches tabs without animation, so the page is current right away;
        // ViewPager also keeps neighbouring pages created.
        pager.setCurrentItem(1, false);
        RecyclerView results = shown(hub, Result.class, R.id.recentwc, 3);
        results.getChildAt(0).performClick();
        Intent toHud = shadowOf(main).getNextStartedActivity();
        assertEquals(HUDScreenActivity.class.getName(), toHud.getComponent().getClassName());
        assertEquals("ind_pak_t20_2", toHud.getStringExtra("key"));

        pager.setCurrentItem(2, false);
        shown(hub, FixtureFragment.class, R.id.fxView, 4);
        pager.setCurrentItem(3, false);
        RecyclerView poolA = shown(hub, PointTableFragment.class, R.id.teamOneListView, 4);
        // The first row of the teamOneListView list must be India.
        assertEquals("India", ((TextView) poolA.getChildAt(0).findViewById(R.id.country)).getText().toString());
        pager.setCurrentItem(4, false);
        shown(hub, Stats.class, R.id.recycleView, 8);
    }

    /** The tab's list once its rows are laid out, having checked how many it holds. */
    private static RecyclerView shown(WorldCup hub, Class<? extends Fragment> tab, int listId, int rows)
            throws Exception {
        // A one-element array lets the lambda hand back the list it finds, since a lambda can
        // capture only effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        StandIn.waitFor(() -> {
            for (Fragment f : hub.getChildFragmentManager().getFragments()) {
                // Matching the exact class matters because LiveFragment and Stats both use the id
                // R.id.recycleView.
                if (f.getClass() == tab && f.getView() != null) {
                    list[0] = f.getView().findViewById(listId);
                }
            }
            return list[0] != null && list[0].getChildCount() > 0;
        });
        // The count is checked only after rows appear, so it reflects the loaded data.
        assertEquals(rows, list[0].getAdapter().getItemCount());
        return list[0];
    }
}
