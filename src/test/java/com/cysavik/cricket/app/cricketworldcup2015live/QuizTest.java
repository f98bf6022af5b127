/*
 * Plays the quiz screens end to end under Robolectric, against the server started before each
 * test, whose StandInServer handle lets tests read the stored quiz users. Each step presses a
 * button found by its text, takes the Intent the screen started, and builds the next screen from
 * it with start(), which also checks the screen's class. Screens started for a result hand their
 * result back through receiveResult. Stored logins are written straight into LoginPreference to
 * skip the login screen, and timers such as the countdown and the answer limit are run by
 * advancing the main looper.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cysavik.cricket.app.Model.IndvQuizStatsModel;
import com.cysavik.cricket.app.Preference.LoginPreference;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.StandIn;
import com.cysavik.cricket.app.utilities.AppUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Kept so tests can read the quiz users the server has stored.
        server = StandIn.server();
    }

    @Test
    public void aNewPlayerRegistersLogsInPlaysAndFindsTheScoreInTheStats() throws Exception {
        // System.nanoTime makes the name and email new on each run, so the registration does not
        // meet an email taken by an earlier run against the same server.
        String name = "rookie" + System.nanoTime();
        String email = name + "@example.com";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.quiz).performClick();
        // Runs what the quiz tap posted, so quizBtn can be pressed.
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.quizBtn).performClick();
        QuizLogin login = start(QuizLogin.class, shadowOf(main).getNextStartedActivity());

        // Registration, the country picked from the server's list.
        click(login, "Sign up");
        QuizReg reg = start(QuizReg.class, shadowOf(login).getNextStartedActivity());
        type(reg, R.id.userName, name);
        type(reg, R.id.email, email);
        type(reg, R.id.password, "yorker1");
        type(reg, R.id.cPassword, "yorker1");
        reg.findViewById(R.id.country).performClick();
        // The country field starts QuizCountrySelection for a result; that screen is built from
        // the same Intent, and its result code and Intent are later fed back to the registration
        // screen.
        ShadowActivity.IntentForResult pick = shadowOf(reg).getNextStartedActivityForResult();
        QuizCountrySelection countries = start(QuizCountrySelection.class, pick.intent);
        ListView list = countries.findViewById(R.id.countryList);
        StandIn.waitFor(() -> list.getAdapter() != null);
        // The search has no bound, so the server's country list must contain Ireland.
        int ireland = 0;
        while (!list.getAdapter().getItem(ireland).equals("Ireland")) {
            ireland++;
        }
        list.performItemClick(null, ireland, ireland);
        shadowOf(reg).receiveResult(pick.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("Ireland", ((EditText) reg.findViewById(R.id.country)).getText().toString());
        click(reg, "Register");
        // The screen finishes once the server accepts the registration, and the stored user then
        // carries the chosen country.
        StandIn.waitFor(reg::isFinishing);
        assertEquals("Ireland", user(email).get("country"));

        // Login with the user name, once the terms are read and accepted.
        type(login, R.id.userName, name);
        type(login, R.id.password, "yorker1");
        click(login, "Terms");
        ShadowActivity.IntentForResult read = shadowOf(login).getNextStartedActivityForResult();
        QuizConditions terms = start(QuizConditions.class, read.intent);
        WebView page = terms.findViewById(R.id.quizConditions);
        // The terms are loaded into the WebView with loadDataWithBaseURL, and the wait ends at the
        // first such load.
        StandIn.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Quiz rules"));
        terms.findViewById(R.id.acceptTerm).performClick();
        shadowOf(login).receiveResult(read.intent, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());
        assertTrue(((CheckBox) login.findViewById(R.id.termConditions)).isChecked());
        click(login, "Login");
        StandIn.waitFor(login::isFinishing);
        // Logging in with the user name stores the email in LoginPreference.
        assertEquals(email, new LoginPreference(login).getUser_email());

        // ODI questions of the 1990s, after the countdown.
        QuizFormatAct format = start(QuizFormatAct.class, shadowOf(login).getNextStartedActivity());
        click(format, "ODI");
        click(format, "1990 to 2000");
        click(format, "Begin");
        QuizBegin begin = start(QuizBegin.class, shadowOf(format).getNextStartedActivity());
        // The countdown screen starts QuizQA when its timer ends, and 60 seconds of looper time
        // covers it.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        QuizQA game = start(QuizQA.class, shadowOf(begin).getNextStartedActivity());
        TextView question = game.findViewById(R.id.question);
        StandIn.waitFor(() -> question.getText().length() > 0);
        assertEquals("Q1) Who won the 1992 World Cup?", question.getText().toString());
        click(game, "Pakistan");
        assertEquals("Q2) Who won the 1996 World Cup?", question.getText().toString());
        click(game, "Sri Lanka");
        // Two right answers out of two end the game with the "You won" dialog, whose ok button
        // starts QuizOverAct.
        Dialog won = ShadowDialog.getLatestDialog();
        assertEquals("You won", ((TextView) won.findViewById(R.id.msgBtn)).getText().toString());
        won.findViewById(R.id.okBtn).performClick();

        QuizOverAct over = start(QuizOverAct.class, shadowOf(game).getNextStartedActivity());
        assertEquals("Your Score : 2", ((TextView) over.findViewById(R.id.userScore)).getText().toString());
        // For a new player, 2 is both the score and the best, and the server's record is raised to
        // 2 asynchronously, hence the wait.
        assertEquals("Highest Score : 2", ((TextView) over.findViewById(R.id.quizHighestScore)).getText().toString());
        StandIn.waitFor(() -> user(email).get("score").equals("2"));

        over.findViewById(R.id.menu).performClick();
        StandIn.chooseFromMenu(R.id.statsMenu);
        QuizStatsAct stats = start(QuizStatsAct.class, shadowOf(over).getNextStartedActivity());
        // The test waits for page 1 too, as both tables are read below.
        StandIn.waitFor(() -> statsList(stats, 1) != null);
        IndvQuizStatsModel mine = row(statsList(stats, 0), name);
        assertEquals("2", mine.getQuizIndvscore());
        assertEquals("Ireland", mine.getQuizIndvcountry());
        // In the country table, the name field holds the number of players: here the count of
        // stored users from Ireland, earlier runs included.
        long irish = server.quizUsers().stream().filter(u -> u.get("country").equals("Ireland")).count();
        assertEquals(String.valueOf(irish), rowOfCountry(statsList(stats, 1), "Ireland").getQuizIndvName());
    }

    @Test
    public void aStoredLoginGoesStraightToTheFormatsAndTheStatsButtonShowsTheRankings() throws Exception {
        QuizTypeAct type = Robolectric.buildActivity(QuizTypeAct.class).setup().get();
        // With no stored login the general quiz leads to QuizLogin; after logIn() it and the home
        // screen's quiz button lead straight to QuizFormatAct.
        click(type, "General quiz");
        assertEquals(QuizLogin.class.getName(), shadowOf(type).getNextStartedActivity().getComponent().getClassName());

        logIn();
        click(type, "General quiz");
        assertEquals(QuizFormatAct.class.getName(), shadowOf(type).getNextStartedActivity().getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.quiz).performClick();
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.quizBtn).performClick();
        assertEquals(QuizFormatAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.quizStatsBtn).performClick();
        ActivityController<QuizStatsAct> stats = Robolectric.buildActivity(QuizStatsAct.class,
                shadowOf(main).getNextStartedActivity()).setup();
        StandIn.waitFor(() -> statsList(stats.get(), 0) != null);
        // googly is expected first in the player rankings of the server's data.
        assertEquals("googly", ((IndvQuizStatsModel) statsList(stats.get(), 0).getAdapter().getItem(0)).getQuizIndvName());

        // Turned, the screen is made again with the tables that the system restores.
        stats.recreate();
        // After recreate the test waits for page 1 as well, so both restored tables are checked
        // for rows.
        StandIn.waitFor(() -> statsList(stats.get(), 1) != null);
        assertEquals("googly", ((IndvQuizStatsModel) statsList(stats.get(), 0).getAdapter().getItem(0)).getQuizIndvName());
        assertTrue(statsList(stats.get(), 1).getAdapter().getCount() > 0);
    }

    @Test
    public void fiveLostLivesEndTheGameOnTheScoreScreenKeepingTheHigherBest() throws Exception {
        // Every format and period are stored, so QuizQA is built with no extras.
        logInForEveryQuiz();
        QuizQA game = Robolectric.buildActivity(QuizQA.class).setup().get();
        TextView question = game.findViewById(R.id.question);
        StandIn.waitFor(() -> question.getText().length() > 0);
        click(game, "Sri Lanka");
        // A question left unanswered costs a life, and so does each wrong answer.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        // Five lives: on the first pass the timeout's dialog is checked without answering, and
        // each of the next four passes presses a wrong option, so the dialogs walk left[] from
        // three chances to Game Over; answers[] holds the right answer of questions 2 to 5.
        String[] answers = {"Bangladesh", "Five", "Six", "India"};
        String[] left = {"You have three chance left!", "You have two chance left!", "You have one chance left!",
                "You have last chance left!", "Game Over!!!"};
        for (int life = 0; life < 5; life++) {
            if (life > 0) {
                wrongOption(game, answers[life - 1]).performClick();
            }
            Dialog lost = ShadowDialog.getLatestDialog();
            assertEquals(left[life], ((TextView) lost.findViewById(R.id.msgBtn)).getText().toString());
            lost.findViewById(R.id.okBtn).performClick();
        }

        QuizOverAct over = start(QuizOverAct.class, shadowOf(game).getNextStartedActivity());
        assertEquals("Your Score : 1", ((TextView) over.findViewById(R.id.userScore)).getText().toString());
        // The one right answer gives a score of 1, and the best stays at the stored 9 because 1 is
        // lower.
        assertEquals("Highest Score : 9", ((TextView) over.findViewById(R.id.quizHighestScore)).getText().toString());
    }

    @Test
    public void aCountdownScreenRecreatedOnRotationOpensTheQuizOnce() {
        // Recreating the screen, as a rotation would, must leave one timer: after 60 seconds
        // exactly one QuizQA start is queued, and a second getNextStartedActivity finds none.
        ActivityController<QuizBegin> begin = Robolectric.buildActivity(QuizBegin.class).setup();
        begin.recreate();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);

        assertEquals(QuizQA.class.getName(), shadowOf(begin.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(begin.get()).getNextStartedActivity());
    }

    @Test
    public void aQuizThatCannotLoadSaysSoAndCloses() throws Exception {
        // AppUrl.Quiz is static, so it is saved and restored in finally, so later tests see the
        // usual address.
        String quiz = AppUrl.Quiz;
        AppUrl.Quiz = AppUrl.Base_URL + "no_quiz.php";
        try {
            QuizQA game = Robolectric.buildActivity(QuizQA.class).setup().get();
            // A failed quiz fetch finishes the screen after showing the toast checked below.
            StandIn.waitFor(game::isFinishing);
            assertEquals("The quiz could not be loaded, please try again", ShadowToast.getTextOfLatestToast());
        } finally {
            AppUrl.Quiz = quiz;
        }
    }

    @Test
    public void aQuizLeftWhileLoadingAsksNoQuestionWhenTheyArrive() throws Exception {
        logInForEveryQuiz();
        // The screen is paused while its loading dialog is up; once the dialog closes and 15
        // seconds pass, the latest dialog is still the loading one and no question shows, so no
        // question and no answer timer started.
        ActivityController<QuizQA> game = Robolectric.buildActivity(QuizQA.class).create().start().resume();
        Dialog loading = ShadowDialog.getLatestDialog();
        game.pause();
        StandIn.waitFor(() -> !loading.isShowing());
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);

        assertEquals(loading, ShadowDialog.getLatestDialog());
        assertEquals("", ((TextView) game.get().findViewById(R.id.question)).getText().toString());
    }

    @Test
    public void loginNeedsItsFieldsTheTermsAndTheRightPassword() throws Exception {
        QuizLogin login = Robolectric.buildActivity(QuizLogin.class).setup().get();
        // The fields are checked in order, user name first and then the terms.
        click(login, "Login");
        assertEquals("please enter User Name", ShadowToast.getTextOfLatestToast());
        type(login, R.id.userName, "cricfan@example.com");
        type(login, R.id.password, "sixer123");
        click(login, "Login");
        assertEquals("please accept Terms and Conditions", ShadowToast.getTextOfLatestToast());
        // The sleep and idle give any request sent anyway time to start a screen, and none may.
        Thread.sleep(300);
        shadowOf(login.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());

        ((CheckBox) login.findViewById(R.id.termConditions)).setChecked(true);
        // A wrong password keeps the screen open and stores "-1" as user_exists.
        type(login, R.id.password, "sixer12");
        click(login, "Login");
        StandIn.waitFor(() -> "The username or password is incorrect!!!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("-1", new LoginPreference(login).getUser_exists());

        // The email serves as the login as well as the user name.
        type(login, R.id.password, "sixer123");
        click(login, "Login");
        StandIn.waitFor(login::isFinishing);
        assertEquals("cricfan", new LoginPreference(login).getUser_name());
        assertEquals("9", new LoginPreference(login).getUser_highest_score());
    }

    @Test
    public void registrationNeedsEveryFieldAndAnEmailNotTaken() throws Exception {
        String email = "late" + System.nanoTime() + "@example.com";
        QuizReg reg = Robolectric.buildActivity(QuizReg.class).setup().get();
        type(reg, R.id.userName, "latecomer");
        type(reg, R.id.email, email);
        type(reg, R.id.password, "slower");
        type(reg, R.id.cPassword, "slower");
        // Every field but country is filled, so the country check stops it; the sleep gives any
        // request sent anyway time to store the user.
        click(reg, "Register");
        assertEquals("please enter country", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertNull(user(email));

        // The count is taken first, so the rejected duplicate email can be shown to add no user.
        int users = server.quizUsers().size();
        type(reg, R.id.country, "Ireland");
        type(reg, R.id.email, "cricfan@example.com");
        click(reg, "Register");
        StandIn.waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());
        assertEquals(users, server.quizUsers().size());
    }

    /** The login that QuizLogin stores for cricfan. */
    private static LoginPreference logIn() {
        // Writes into the application's preferences the values QuizLogin stores after a successful
        // login, and commits them.
        LoginPreference pref = new LoginPreference(RuntimeEnvironment.getApplication());
        pref.setUser_exists("true");
        pref.setUser_name("cricfan");
        pref.setUser_email("cricfan@example.com");
        pref.setUser_country("India");
        pref.setUser_highest_score("9");
        pref.loginCommit();
        return pref;
    }

    /** A stored login that plays the quizzes of every format and period. */
    private static void logInForEveryQuiz() {
        LoginPreference pref = logIn();
        pref.setUser_quiz_format("ALL");
        pref.setUser_quiz_period("ALL");
        pref.loginCommit();
    }

    /** Shows the screen that the intent, the one started last, opens. */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Fails at once if the Intent is for a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private Map<String, String> user(String email) {
        // Returns null when no stored user has this email.
        return server.quizUsers().stream().filter(u -> u.get("email").equals(email)).findFirst().orElse(null);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the button (or radio button) that shows the text, as the user does. */
    private static void click(Activity screen, String text) {
        // Searches the whole window from its decor view, so a button inside any layout is found;
        // the first match in depth-first order wins.
        View view = find(screen.getWindow().getDecorView(), text);
        assertTrue("no button " + text, view != null);
        view.performClick();
    }

    private static View find(View view, String text) {
        // RadioButton and CheckBox extend Button, so they match too.
        if (view instanceof android.widget.Button && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View wrongOption(QuizQA game, String answer) {
        View a = game.findViewById(R.id.optionA);
        // Presses B when A shows the given right answer and A otherwise, so the pressed option is
        // never the right answer as long as A and B differ.
        return ((TextView) a).getText().toString().equals(answer) ? game.findViewById(R.id.optionB) : a;
    }

    private static ListView statsList(QuizStatsAct stats, int page) {
        ViewPager pager = stats.findViewById(R.id.pager);
        // Returns null until the pager has an adapter and the fragment manager holds that page's
        // fragment, so waitFor can poll on it; pages are taken in the manager's order.
        if (pager.getAdapter() == null || stats.getSupportFragmentManager().getFragments().size() <= page) {
            return null;
        }
        View view = stats.getSupportFragmentManager().getFragments().get(page).getView();
        return view == null ? null : (ListView) view.findViewById(R.id.indv_stats_List);
    }

    private static IndvQuizStatsModel row(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            IndvQuizStatsModel row = (IndvQuizStatsModel) list.getAdapter().getItem(i);
            if (row.getQuizIndvName().equals(name)) {
                return row;
            }
        }
        // Fails the test when no row has that name.
        throw new AssertionError("no row " + name);
    }

    private static IndvQuizStatsModel rowOfCountry(ListView list, String country) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            IndvQuizStatsModel row = (IndvQuizStatsModel) list.getAdapter().getItem(i);
            if (row.getQuizIndvcountry().equals(country)) {
                return row;
            }
        }
        // Fails the test when no row has that country.
        throw new AssertionError("no country " + country);
    }
}
