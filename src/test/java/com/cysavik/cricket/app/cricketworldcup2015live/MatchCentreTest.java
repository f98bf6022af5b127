/*
 * Drives the match centre screens under Robolectric against the server that StandIn.server()
 * starts before each test, checking what the scorecard, fall of wickets, commentary and over by
 * over pages show and how they refresh. Each test either builds a screen from an Intent carrying
 * the match key and format, or takes the Intent that a previous screen started from its menu or
 * buttons. It then waits with StandIn.waitFor until the fetched data has filled the views. Timed
 * refreshes are driven by advancing the main looper 32 seconds, and adapter observers or toasts
 * show that a refresh ran. The private helpers at the end load the launching screens and bind
 * single pages and rows, so their views can be read without scrolling.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cysavik.cricket.app.PageFragment.FallOFWicketsPagerFragment;
import com.cysavik.cricket.app.PageFragment.FullCardTest_Team1;
import com.cysavik.cricket.app.PageFragment.OverByOverDataFragment;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;
import com.cysavik.cricket.app.fragments.T20and1DayFragment;
import com.cysavik.cricket.app.fragments.TestMatchsFragment;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.Utils;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The match centre screens (scorecard, commentary, fall of wickets, over by over), opened from the
 * live score screen, the HUD and the scorecard's menu, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchCentreTest {

    @Before
    public void startServer() throws Exception {
        // Runs before every test; the names and scores asserted below come from the data it serves
        // for the match keys used here, such as eng_pak_test_2 and ind_aus_odi_3.
        StandIn.server();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theHudOpensTheTestScorecardWithFourInningsAndItsRefreshUpdatesEveryPage() throws Exception {
        // The HUD's tap button starts the scorecard, and the Intent it started is used to build
        // FullCardActivity, so the scorecard gets exactly the extras the HUD put in.
        ActivityController<HUDScreenActivity> hud = loadedHud("eng_pak_test_2");
        hud.get().findViewById(R.id.btnTap).performClick();
        Intent intent = shadowOf(hud.get()).getNextStartedActivity();
        hud.pause().stop();
        FullCardActivity card = Robolectric.buildActivity(FullCardActivity.class, intent).setup().get();
        // The pager's adapter is set only after the fetched card has been parsed, so every
        // assertion below depends on this wait.
        StandIn.waitFor(() -> card.pager.getAdapter() != null);

        // Both England innings are joined in one text with a line break, and the declared innings
        // is marked "d".
        assertEquals("England 233 (69.4 Ov)\nEngland 211/8 d (62.0 Ov)", card.team1.getText().toString());
        assertEquals("Day: 5", ((TextView) card.findViewById(R.id.day)).getText().toString());
        // A test match has four innings and so four tabs; tab 3 is Pakistan's second innings.
        assertEquals(4, card.tabs.getTabCount());
        assertEquals("Pakistan", card.tabs.getTabAt(3).getText().toString());
        // Selecting page 3 without smooth scrolling makes the pager create that page, so page()
        // returns a fragment whose list exists.
        card.pager.setCurrentItem(3, false);
        RecyclerView fourth = ((FullCardTest_Team1) page(card.pager, 3)).recycleView;
        // Sixteen rows: row 1 is the first batsman, row 6 the extras with their total in the
        // strike-rate column, row 7 the yet-to-bat list, and later rows reuse the batsman columns,
        // so row 10 shows 9.0 under batsmenBalls.
        assertEquals(16, fourth.getAdapter().getItemCount());
        assertEquals("Imran Qadir", text(row(fourth, 1), R.id.batsmenName));
        assertEquals("Extra", text(row(fourth, 6), R.id.batsmenName));
        assertEquals("1", text(row(fourth, 6), R.id.batsmenSR));
        assertEquals("Yet to bat: Shadab Niazi, Sarfaraz Malik, Naseem Durrani, Haris Qureshi, Shahid Anwar, Abrar Hussain",
                text(row(fourth, 7), R.id.batsmenName));
        // The yet-to-bat row's holder, bound to a batsman as after a refresh, shows his columns again.
        RecyclerView.Adapter adapter = fourth.getAdapter();
        // One holder of the yet-to-bat row's view type is bound first to row 7 and then to row 1,
        // as the list would reuse it; if binding row 1 did not restore the run column, a reused
        // holder would show a batsman without his runs.
        RecyclerView.ViewHolder reused = adapter.createViewHolder(fourth, adapter.getItemViewType(7));
        adapter.bindViewHolder(reused, 7);
        adapter.bindViewHolder(reused, 1);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.batsmenRuns).getVisibility());
        assertEquals("Mark Tolworth", text(row(fourth, 10), R.id.batsmenName));
        assertEquals("9.0", text(row(fourth, 10), R.id.batsmenBalls));

        // The 32-second refresh hands fresh rows to the pages of innings 3 and 4 too.
        boolean[] updated = new boolean[4];
        // updated is indexed by innings, so slots 0 and 1 are never set; innings copies i because
        // the anonymous observer can capture only an effectively final variable.
        for (int i = 2; i < 4; i++) {
            int innings = i;
            ((FullCardTest_Team1) page(card.pager, i)).recycleView.getAdapter()
                    .registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onChanged() {
                            updated[innings] = true;
                        }
                    });
        }
        // Advancing the looper 32 seconds fires the scorecard's refresh timer, but the fetched
        // data arrives asynchronously, so the test waits for both observers instead of checking at
        // once.
        ShadowLooper.idleMainLooper(32, TimeUnit.SECONDS);
        StandIn.waitFor(() -> updated[2] && updated[3]);

        // The refresh button does not reload in place: it starts a new FullCardActivity with
        // innings "4" and format "test", and finishes this one.
        card.findViewById(R.id.refresh).performClick();
        Intent again = shadowOf(card).getNextStartedActivity();
        assertEquals(FullCardActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("4", again.getStringExtra("innings"));
        assertEquals("test", again.getStringExtra("format"));
        assertTrue(card.isFinishing());
    }

    @Test
    public void theScorecardsMenuOpensTheFallOfWicketsWhichRefreshesEvery32Seconds() throws Exception {
        // The one-day match has two innings, so the scorecard has two tabs, with Australia second.
        ActivityController<LiveScoree> live = loadedLiveScore("ind_aus_odi_3", "one-day");
        Intent toCard = chosenFromMenu(live, R.id.scorecard);
        ActivityController<FullCardActivity> cardController = Robolectric.buildActivity(FullCardActivity.class, toCard).setup();
        FullCardActivity card = cardController.get();
        StandIn.waitFor(() -> card.pager.getAdapter() != null);
        assertEquals(2, card.tabs.getTabCount());
        assertEquals("Australia", card.tabs.getTabAt(1).getText().toString());

        // chosenFromMenu takes the Intent and then stops the scorecard, so only the
        // fall-of-wickets screen is active from here on.
        Intent toWickets = chosenFromMenu(cardController, R.id.fallofwickets);
        assertEquals(FallOFWickets.class.getName(), toWickets.getComponent().getClassName());
        FallOFWickets wickets = Robolectric.buildActivity(FallOFWickets.class, toWickets).setup().get();
        StandIn.waitFor(() -> wickets.pager.getAdapter() != null);

        assertEquals("India 307/4 (50.0 Ov)", wickets.team1Score.getText().toString());
        assertEquals("India", wickets.tabs.getTabAt(0).getText().toString());
        assertEquals(2, wickets.tabs.getTabCount());
        RecyclerView first = ((FallOFWicketsPagerFragment) page(wickets.pager, 0)).recycleView;
        // Four rows for India, one per wicket of 307/4; the run and overs texts carry padding,
        // hence the trim() calls.
        assertEquals(4, first.getAdapter().getItemCount());
        assertEquals("Rohan Desai", text(row(first, 0), R.id.name));
        assertEquals("19", text(row(first, 0), R.id.run).trim());
        assertEquals("2.2 Ovs", text(row(first, 0), R.id.overstre).trim());
        RecyclerView second = ((FallOFWicketsPagerFragment) page(wickets.pager, 1)).recycleView;
        assertEquals("Travis McKenzie", text(row(second, 0), R.id.name));

        // A refresh sets a new adapter on the pager rather than updating the old one, so the test
        // keeps the old instance and waits for a different one.
        Object before = wickets.pager.getAdapter();
        ShadowLooper.idleMainLooper(32, TimeUnit.SECONDS);
        StandIn.waitFor(() -> wickets.pager.getAdapter() != before);
    }

    @Test
    public void aFailedFetchLeavesTheScorecardAndFallOfWicketsRefreshing() throws Exception {
        // The AppUrl addresses are static fields, so they are saved, pointed at addresses whose
        // fetch fails, and put back in finally, so later tests see the usual addresses even when
        // an assertion fails.
        String card = AppUrl.Full_card;
        String wickets = AppUrl.FallOfWickets;
        AppUrl.Full_card = AppUrl.Base_URL + "no_full_card.php";
        AppUrl.FallOfWickets = AppUrl.Base_URL + "no_fall_of_wickets.php";
        try {
            Intent intent = new Intent().putExtra("key", "ind_aus_odi_3").putExtra("format", "one-day");
            ActivityController<FullCardActivity> scorecard = Robolectric.buildActivity(FullCardActivity.class, intent).setup();
            // The progress bar goes away once the failed fetch ends; the toast counted after 32
            // more seconds shows the refresh timer still runs after a failure.
            StandIn.waitFor(() -> scorecard.get().findViewById(R.id.progressBar).getVisibility() == View.GONE);
            ShadowLooper.idleMainLooper(32, TimeUnit.SECONDS);
            assertEquals(1, ShadowToast.shownToastCount());
            scorecard.pause().stop();

            // The toast count is not reset between the two screens, so the fall-of-wickets refresh
            // brings it to 2.
            FallOFWickets fall = Robolectric.buildActivity(FallOFWickets.class, intent).setup().get();
            StandIn.waitFor(() -> fall.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            ShadowLooper.idleMainLooper(32, TimeUnit.SECONDS);
            assertEquals(2, ShadowToast.shownToastCount());
        } finally {
            AppUrl.Full_card = card;
            AppUrl.FallOfWickets = wickets;
        }
    }

    @Test
    public void theCommentaryAndFallOfWicketsRefreshAgainWhenTheUserReturns() throws Exception {
        Intent intent = new Intent().putExtra("key", "ind_aus_odi_3").putExtra("format", "one-day");
        ActivityController<FullCommentaryAct> commentary = Robolectric.buildActivity(FullCommentaryAct.class, intent).setup();
        // Stopping and restarting before the 32 seconds pass means the toast can only come from a
        // timer set up again on resume.
        commentary.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper(32, TimeUnit.SECONDS);
        // The commentary toast has two spaces between its words and the fall-of-wickets toast has
        // one, and each assertion matches its own screen's text exactly.
        assertEquals("Auto  Refresh", ShadowToast.getTextOfLatestToast());
        commentary.pause().stop();

        // Unlike the commentary, the fall-of-wickets screen is cycled only after its pager has an
        // adapter.
        ActivityController<FallOFWickets> fall = Robolectric.buildActivity(FallOFWickets.class, intent).setup();
        StandIn.waitFor(() -> fall.get().pager.getAdapter() != null);
        fall.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper(32, TimeUnit.SECONDS);
        assertEquals("Auto Refresh", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHudOpensTheOverByOverOfEachOfTheFourTestInnings() throws Exception {
        TestMatchsFragment overs = overByOverOfTheTestMatch();

        // The over-by-over header joins both England innings with "&" instead of one line per
        // innings as on the scorecard.
        assertEquals("England 233 & 211/8 d", overs.team1ScoreText.getText().toString());
        assertEquals(4, overs.tabs.getTabCount());
        assertEquals("England", overs.tabs.getTabAt(2).getText().toString());
        overs.pager.setCurrentItem(2, false);
        RecyclerView third = ((OverByOverDataFragment) page(overs.pager, 2)).recycleView;
        RecyclerView fourth = ((OverByOverDataFragment) page(overs.pager, 3)).recycleView;
        // One row per over: 62 for England's second innings, matching its 62.0 Ov on the
        // scorecard, and 48 for the fourth innings, which starts at over 1.
        assertEquals(62, third.getAdapter().getItemCount());
        assertEquals(48, fourth.getAdapter().getItemCount());
        assertEquals("Over No: 1", text(row(fourth, 0), R.id.overno));

        // The 32-second refresh updates innings 2's page and leaves innings 2's overs off the others.
        boolean[] updated = new boolean[1];
        ((OverByOverDataFragment) page(overs.pager, 1)).recycleView.getAdapter()
                .registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        updated[0] = true;
                    }
                });
        // After innings 2's page has been refreshed, pages 2 and 3 must still hold 62 and 48 rows,
        // so the refreshed overs were not added to them.
        ShadowLooper.idleMainLooper(32, TimeUnit.SECONDS);
        StandIn.waitFor(() -> updated[0]);
        assertEquals(62, third.getAdapter().getItemCount());
        assertEquals(48, fourth.getAdapter().getItemCount());
    }

    @Test
    public void aRevisitedOverByOverTabKeepsTheOrderOfItsOvers() throws Exception {
        TestMatchsFragment overs = overByOverOfTheTestMatch();
        assertEquals("Over No: 1", text(row(((OverByOverDataFragment) page(overs.pager, 0)).recycleView, 0), R.id.overno));

        // Leaving page 0 and coming back makes the pager bind page 0 again, and its list must
        // still start at over 1.
        overs.pager.setCurrentItem(3, false);
        overs.pager.setCurrentItem(0, false);
        assertEquals("Over No: 1", text(row(((OverByOverDataFragment) page(overs.pager, 0)).recycleView, 0), R.id.overno));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReusedCommentaryRowShowsOnlyItsOwnBadgeOrFigure() throws Exception {
        // This Intent has a key but no format extra.
        FullCommentaryAct screen = Robolectric.buildActivity(FullCommentaryAct.class,
                new Intent().putExtra("key", "ind_aus_odi_3")).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // badge walks the rows from 0 until one whose special view has a background, so it ends as
        // that row's position; the loop has no bound and needs such a row to exist.
        int badge = -1;
        View special;
        do {
            special = row(list, ++badge).findViewById(R.id.special);
        } while (special == null || special.getBackground() == null);
        // Row 0 shows its 2 runs as a figure; the badge row's holder shows it next, then row 0 again.
        RecyclerView.Adapter adapter = list.getAdapter();
        // The empty text for the badge row and the null background after row 0 is bound again mean
        // each bind must clear whatever the other kind of row set on the shared view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, badge);
        special = holder.itemView.findViewById(R.id.special);
        assertEquals("", ((TextView) special).getText().toString());
        adapter.bindViewHolder(holder, 0);
        assertEquals("2", ((TextView) special).getText().toString());
        assertNull(special.getBackground());
    }

    @Test
    public void theCommentaryShowsTheScoresBallsAndOverSummariesAndRefreshes() throws Exception {
        ActivityController<LiveScoree> live = loadedLiveScore("ind_aus_odi_3", "one-day");
        Intent intent = chosenFromMenu(live, R.id.commentary);
        FullCommentaryAct screen = Robolectric.buildActivity(FullCommentaryAct.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > 0);

        assertEquals("India 307/4 (50.0 Ov)", screen.team1.getText().toString());
        // 110 balls is 50 overs less the 31.4 bowled: 300 − (31 × 6 + 4) = 110.
        assertEquals("Australia need 103 runs in 110 balls", screen.txtNeedScore.getText().toString());
        // 193 balls and a summary above the last ball of each of the 31 finished overs.
        assertEquals(224, list.getAdapter().getItemCount());
        // Newest first: rows 0 to 3 are balls 31.4 down to 31.1, row 4 is the summary of over 30
        // with the score and both batsmen, and row 5 is ball 30.6.
        assertEquals("31.4", text(row(list, 0), R.id.ball));
        assertEquals("Mohit Yadav to Marcus Bellamy, 2 runs", text(row(list, 0), R.id.detail));
        // The summary text holds tabs and a blank line to place the second batsman under the
        // first, and the assertion matches them literally.
        assertEquals("Australia 202/3\t\tMarcus Bellamy  71(67)\n\n\t\t\t\t\t\t\tCameron Doyle  21(15)", text(row(list, 4), R.id.dec));
        assertEquals("30.6", text(row(list, 5), R.id.ball));

        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe_refresh_layout);
        // onRefresh is called directly, as a swipe would call it; the spinner shows at once and
        // clears when the fetch ends, and the count stays 224, so a refresh replaces the rows
        // instead of appending them.
        screen.onRefresh();
        assertTrue(swipe.isRefreshing());
        StandIn.waitFor(() -> !swipe.isRefreshing());
        assertEquals(224, list.getAdapter().getItemCount());

        // The refresh button starts a fresh commentary screen for the same key and finishes this
        // one.
        screen.findViewById(R.id.refresh).performClick();
        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals(FullCommentaryAct.class.getName(), again.getComponent().getClassName());
        assertEquals("ind_aus_odi_3", again.getStringExtra("key"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnknownMatchLeavesTheCommentaryAndOverByOverEmpty() throws Exception {
        ActivityController<LiveScoree> live = Robolectric.buildActivity(LiveScoree.class, new Intent()
                .putExtra("key", "no_such_match").putExtra("Live", "Live").putExtra("format", "t20")).setup();
        // Both menu items are chosen while the live screen is active, and only then is it stopped.
        live.get().findViewById(R.id.menu).performClick();
        StandIn.chooseFromMenu(R.id.commentary);
        Intent toCommentary = shadowOf(live.get()).getNextStartedActivity();
        live.get().findViewById(R.id.menu).performClick();
        StandIn.chooseFromMenu(R.id.btnOverByOver);
        Intent toOvers = shadowOf(live.get()).getNextStartedActivity();
        live.pause().stop();

        FullCommentaryAct commentary = Robolectric.buildActivity(FullCommentaryAct.class, toCommentary).setup().get();
        SwipeRefreshLayout swipe = commentary.findViewById(R.id.swipe_refresh_layout);
        // Runs the tasks posted during setup before the test waits for the spinner to stop.
        ShadowLooper.idleMainLooper();
        StandIn.waitFor(() -> !swipe.isRefreshing());
        assertEquals(0, ((RecyclerView) commentary.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("", commentary.team1.getText().toString());

        OverByOverActivity screen = Robolectric.buildActivity(OverByOverActivity.class, toOvers).setup().get();
        // A t20 match puts T20and1DayFragment in the container; for an unknown match the progress
        // bar still goes away, but the pager gets no adapter and no tabs.
        T20and1DayFragment overs = (T20and1DayFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View progress = overs.getView().findViewById(R.id.progressBar);
        StandIn.waitFor(() -> progress.getVisibility() == View.GONE);
        assertNull(overs.pager.getAdapter());
        assertEquals(0, overs.tabs.getTabCount());
    }

    @Test
    public void theOneDayOverByOverShowsAScoreThatComesLaterAndRefreshesAgainAfterAStop() throws Exception {
        // New Zealand is stored as batting first, so the score that appears must start with "South
        // Africa ".
        laterScoreAndRefreshAfterAStop("sa_nz_t20_1", "t20", "New Zealand", "South Africa");
    }

    @Test
    public void theTestOverByOverShowsAScoreThatComesLaterAndRefreshesAgainAfterAStop() throws Exception {
        laterScoreAndRefreshAfterAStop("eng_pak_test_2", "test", "England", "Pakistan");
    }

    /**
     * Opened before the batting order is stored, the screen has no score for either side; a refresh
     * once it is stored shows the second side's score. Stopped and started again, it goes on
     * refreshing every 32 seconds.
     */
    private static void laterScoreAndRefreshAfterAStop(String key, String format, String first, String second) throws Exception {
        ActivityController<OverByOverActivity> screen = Robolectric.buildActivity(OverByOverActivity.class,
                new Intent().putExtra("key", key).putExtra("format", format)).setup();
        // The fragment is found through its container instead of by class, so the same steps serve
        // the test and one-day fragments.
        View overs = screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        StandIn.waitFor(() -> ((ViewPager) overs.findViewById(R.id.pager)).getAdapter() != null);
        TextView score = overs.findViewById(R.id.team2NameScore);
        // Before the batting order is stored, team2NameScore stays hidden.
        assertEquals(View.GONE, score.getVisibility());

        Utils.storeValuesInSharedPreferences(screen.get(), "firstBatTeamName", first);
        Utils.storeValuesInSharedPreferences(screen.get(), "secondBatTeamName", second);
        // The stored team names show only after the refresh button fetches again.
        overs.findViewById(R.id.refresh).performClick();
        StandIn.waitFor(() -> score.getVisibility() == View.VISIBLE);
        // The space after the name makes sure the name is followed by more text, not merely that
        // the text begins with it.
        assertTrue(score.getText().toString().startsWith(second + " "));

        screen.pause().stop();
        // Toasts are cleared, so the "Auto Refresh" checked below must be one posted after the
        // restart.
        ShadowToast.reset();
        screen.restart().resume();
        ShadowLooper.idleMainLooper(32, TimeUnit.SECONDS);
        assertEquals("Auto Refresh", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the HUD of a live test match once its batting team's name is filled, which shows its
     * first fetch has been displayed.
     */
    private static ActivityController<HUDScreenActivity> loadedHud(String key) throws Exception {
        Intent intent = new Intent().putExtra("key", key).putExtra("Live", "Live").putExtra("format", "test");
        ActivityController<HUDScreenActivity> hud = Robolectric.buildActivity(HUDScreenActivity.class, intent).setup();
        TextView team = hud.get().findViewById(R.id.battingTeamNameHUD);
        StandIn.waitFor(() -> team.getText().length() > 0);
        return hud;
    }

    /** The over-by-over screen of the test match, opened from its HUD's menu, once it has its pages. */
    private static TestMatchsFragment overByOverOfTheTestMatch() throws Exception {
        Intent intent = chosenFromMenu(loadedHud("eng_pak_test_2"), R.id.btnOverByOver);
        OverByOverActivity screen = Robolectric.buildActivity(OverByOverActivity.class, intent).setup().get();
        // The cast holds because this match is a test; a t20 match gives T20and1DayFragment
        // instead, as the unknown-match test shows.
        TestMatchsFragment overs = (TestMatchsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        StandIn.waitFor(() -> overs.pager.getAdapter() != null);
        return overs;
    }

    /** The screen that an item of a screen's menu starts, the menu's screen then stopped. */
    private static Intent chosenFromMenu(ActivityController<?> screen, int itemId) {
        // The menu button opens the menu, StandIn.chooseFromMenu picks the item, and the started
        // Intent is read before the screen is paused and stopped.
        screen.get().findViewById(R.id.menu).performClick();
        StandIn.chooseFromMenu(itemId);
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        screen.pause().stop();
        return next;
    }

    private static ActivityController<LiveScoree> loadedLiveScore(String key, String format) throws Exception {
        Intent intent = new Intent().putExtra("key", key).putExtra("Live", "Live").putExtra("format", format);
        // Returns once listView1 has a child, which shows the live score has arrived.
        ActivityController<LiveScoree> live = Robolectric.buildActivity(LiveScoree.class, intent).setup();
        RecyclerView score = live.get().findViewById(R.id.listView1);
        StandIn.waitFor(() -> score.getChildCount() > 0);
        return live;
    }

    /** The page the pager shows at a position it has already made. */
    private static Fragment page(ViewPager pager, int position) {
        // instantiateItem returns the page at that position; callers first make sure the pager has
        // made it, as by selecting it.
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    /** The row a list shows at a position, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder of the row's own view type is bound, so a row can be read even if the list
        // has not laid it out, and the list's own rows stay untouched.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if the
        // view lacks it.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
