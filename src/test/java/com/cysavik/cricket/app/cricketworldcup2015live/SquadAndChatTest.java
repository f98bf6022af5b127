/*
 * Tests squads and chat against StandIn.server(), whose handle is kept in server so the chat tests
 * can read the messages it received for each match key. The squad test opens HUDScreenActivity for
 * a match first, because SquadActivity is built with no extras and shows what that screen stored.
 * The chat tests build ChatActivity with a match key and check the name dialog, the sending of a
 * message and the refusal of an empty one.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;
import com.cysavik.cricket.app.utilities.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SquadAndChatTest {

    /**
     * Set anew before each test. chatMessages(key) lists each posted message as a map holding
     * entries such as comment and userName.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.server();
    }

    @Test
    public void theSquadsAreThoseTheScoreScreenStored() throws Exception {
        Intent intent = new Intent().putExtra("key", "ind_pak_t20_2").putExtra("Live", "Recent")
                .putExtra("format", "t20");
        HUDScreenActivity hud = Robolectric.buildActivity(HUDScreenActivity.class, intent).setup().get();
        TextView team = hud.findViewById(R.id.battingTeamNameHUD);
        // The squad screen shows what the HUD stored, so the HUD must have displayed its data
        // before SquadActivity is built.
        StandIn.waitFor(() -> team.getText().toString().equals("Pakistan"));

        SquadActivity squads = Robolectric.buildActivity(SquadActivity.class).setup().get();
        TabLayout tabs = squads.findViewById(R.id.tabs);
        assertEquals("India", tabs.getTabAt(0).getText().toString());
        assertEquals("Pakistan", tabs.getTabAt(1).getText().toString());
        // Tab 0 holds 11 players. The list is looked up through squadList on each check because
        // the pages attach after setup.
        StandIn.waitFor(() -> squadList(squads, 0) != null && squadList(squads, 0).getChildCount() > 0);
        assertEquals(11, squadList(squads, 0).getAdapter().getItemCount());
        assertEquals("Arjun Mehta", ((TextView) squadList(squads, 0).getChildAt(0).findViewById(R.id.txtName)).getText().toString());
        ((ViewPager) squads.findViewById(R.id.pager)).setCurrentItem(1);
        StandIn.waitFor(() -> squadList(squads, 1) != null && squadList(squads, 1).getChildCount() > 0);
        assertEquals("Imran Qadir", ((TextView) squadList(squads, 1).getChildAt(0).findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void theChatAsksANameListsTheMatchsMessagesAndSendsOne() throws Exception {
        Intent intent = new Intent().putExtra("key", "eng_pak_test_2").putExtra("Live", "Live")
                .putExtra("format", "test");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // A first yes with no name keeps the dialog showing. With "Sam" typed, yes stores that
        // name under USERNAME.
        ask.findViewById(R.id.btn_yes).performClick();
        assertTrue(ask.isShowing());
        ((EditText) ask.findViewById(R.id.editName)).setText("Sam");
        ask.findViewById(R.id.btn_yes).performClick();
        assertEquals("Sam", Utils.retrieveValuesFromSharedPreferences(chat, "USERNAME"));

        RecyclerView messages = chat.findViewById(R.id.list);
        StandIn.waitFor(() -> messages.getAdapter() != null);
        // Counted before sending, so the refresh can be checked to add exactly one row.
        int before = messages.getAdapter().getItemCount();

        ((EditText) chat.findViewById(R.id.editMsg)).setText("What a spell!");
        chat.findViewById(R.id.btnSend).performClick();
        // The send is checked on the server side: the last message for this key must hold the
        // typed text and the stored user name.
        StandIn.waitFor(() -> !server.chatMessages("eng_pak_test_2").isEmpty()
                && last(server.chatMessages("eng_pak_test_2")).get("comment").equals("What a spell!"));
        assertEquals("Sam", last(server.chatMessages("eng_pak_test_2")).get("userName"));

        chat.findViewById(R.id.refresh).performClick();
        // Refresh counts as done once the list holds one more item and the progress bar is gone.
        StandIn.waitFor(() -> messages.getAdapter().getItemCount() == before + 1
                && chat.findViewById(R.id.progressBar).getVisibility() == android.view.View.GONE);
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        // USERNAME is set before ChatActivity is built, as the name dialog would have done in the
        // chat test.
        Utils.storeValuesInSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication(), "USERNAME", "Sam");
        Intent intent = new Intent().putExtra("key", "sa_nz_t20_1").putExtra("Live", "Live");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        EditText message = chat.findViewById(R.id.editMsg);
        // Taken before the click, so any post for this key would show as a larger count.
        int before = server.chatMessages("sa_nz_t20_1").size();

        chat.findViewById(R.id.btnSend).performClick();

        assertEquals("Field required!", message.getError().toString());
        // The pause gives a post time to reach the server before the counts are compared; the
        // error text alone would not show that nothing was sent.
        Thread.sleep(300);
        assertEquals(before, server.chatMessages("sa_nz_t20_1").size());
    }

    /**
     * Returns null while the fragment manager holds no more than page fragments. Otherwise it
     * takes the fragment at index page and expects it to have a view, relying on fragment order
     * following tab order.
     */
    private static RecyclerView squadList(SquadActivity squads, int page) {
        if (squads.getSupportFragmentManager().getFragments().size() <= page) {
            return null;
        }
        return squads.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.recycler_view);
    }

    /**
     * Returns the last map. Callers make sure the list is not empty first, since get(-1) on an
     * empty list throws.
     */
    private static Map<String, String> last(List<Map<String, String>> messages) {
        return messages.get(messages.size() - 1);
    }
}
