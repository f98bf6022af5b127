/*
 * Checks the recent-matches path into the score screen, HUDScreenActivity, and how that screen
 * behaves for a key with no match. startServer starts StandIn.server() before each test. The first
 * test goes from the home screen's recent list to the HUD and on to chat through the HUD's menu.
 * The second builds the HUD directly from a hand-made intent with an unknown key.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;
import com.cysavik.cricket.app.utilities.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecentMatchesTest {

    @Before
    public void startServer() throws Exception {
        StandIn.server();
    }

    @Test
    public void aRecentRowOpensTheHudWithItsTooltipsAndMenu() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The live list shares its listener with the recent list: let its answer come first.
        RecyclerView live = main.findViewById(R.id.gridView1);
        // Waiting for the live adapter before clicking label keeps a late live answer from filling
        // the same gridView1 after the recent list is shown.
        StandIn.waitFor(() -> live.getAdapter() != null);
        main.findViewById(R.id.label).performClick();
        // The view is looked up again on each check because the recent list can replace the one
        // found earlier. Three items is the size of the recent answer.
        StandIn.waitFor(() -> {
            RecyclerView recent = main.findViewById(R.id.gridView1);
            return recent != null && recent.getChildCount() > 0 && recent.getAdapter().getItemCount() == 3;
        });
        ((RecyclerView) main.findViewById(R.id.gridView1)).getChildAt(0).performClick();
        // This intent is reused to build the HUD, so the HUD gets exactly the extras the recent
        // row put in.
        Intent toHud = shadowOf(main).getNextStartedActivity();
        assertEquals(HUDScreenActivity.class.getName(), toHud.getComponent().getClassName());

        HUDScreenActivity hud = Robolectric.buildActivity(HUDScreenActivity.class, toHud).setup().get();
        TextView team = hud.findViewById(R.id.battingTeamNameHUD);
        // The team label fills after setup. The result and man-of-the-match lines are read only
        // once it shows.
        StandIn.waitFor(() -> team.getText().toString().equals("Pakistan"));
        assertEquals("Pakistan", team.getText().toString());
        assertEquals("Pakistan won by 5 wickets", ((TextView) hud.findViewById(R.id.txtMsg)).getText().toString());
        assertEquals("Man of the Match: Naseem Durrani", ((TextView) hud.findViewById(R.id.manof)).getText().toString());

        // The tooltips show on the first openings, a second after the screen opens.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // getLatestPopupWindow returns the last window shown anywhere in the app, so this check
        // relies on no other popup appearing after the one-second idle.
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertEquals(hud.getString(R.string.sec30_txt2), ((TextView) tip.getContentView()).getText().toString());
        // After this first opening, the counter stored under HudOpen30Sec reads 0.
        assertEquals(0, Utils.retrieveIntValuesFromSharedPreferences(hud, "HudOpen30Sec"));

        hud.findViewById(R.id.menu).performClick();
        // chooseFromMenu picks btnChat from the popup the menu click opened. The chat intent must
        // carry the same match key the HUD was opened with.
        StandIn.chooseFromMenu(R.id.btnChat);
        Intent toChat = shadowOf(hud).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
        assertEquals("ind_pak_t20_2", toChat.getStringExtra("key"));
    }

    @Test
    public void anUnknownMatchLeavesTheHudEmptyAndItsMenuShut() throws Exception {
        // Only the key, Live and format extras are set, and "no_such_match" matches no match the
        // server knows.
        Intent intent = new Intent().putExtra("key", "no_such_match").putExtra("Live", "Recent")
                .putExtra("format", "t20");
        HUDScreenActivity hud = Robolectric.buildActivity(HUDScreenActivity.class, intent).setup().get();
        View progress = hud.findViewById(R.id.progressBar);
        // The progress bar turning GONE marks the answer as handled. Only then is the team label
        // checked to have stayed empty.
        StandIn.waitFor(() -> progress.getVisibility() == View.GONE);

        assertEquals("", ((TextView) hud.findViewById(R.id.battingTeamNameHUD)).getText().toString());
        // Clearing the recorded popup first means a null afterwards proves the menu click opened
        // none, rather than finding one left from earlier.
        ShadowPopupMenu.setLatestPopupMenu(null);
        hud.findViewById(R.id.menu).performClick();
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
    }
}
