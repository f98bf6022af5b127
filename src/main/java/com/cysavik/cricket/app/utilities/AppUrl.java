/*
 * Every endpoint is a static string built once, when the class loads. APP_Base_URL comes from the
 * system property, Base_URL adds api/, and each endpoint adds its script name to Base_URL. The
 * fields are public and not final, so assigning APP_Base_URL later leaves the endpoint strings
 * already built unchanged.
 */
package com.cysavik.cricket.app.utilities;

/**
 * The server's addresses. They all start from one base URL, which the system property
 * "cricket.server" sets (a server on this machine, port 8080, by default).
 */
public class AppUrl {

    /**
     * Read only once, at class load, so the property must be set before any code touches AppUrl.
     * The value must end with a slash, because the paths are joined without one.
     */
    public static String APP_Base_URL = System.getProperty("cricket.server", "http://localhost:8080/");
    /**
     * Joined by plain concatenation: a base written as host with no trailing slash would give
     * hostapi/.
     */
    public static String Base_URL = APP_Base_URL + "api/";

    /**
     * Not an address. The trailing space keeps any text appended to this prefix separated from it.
     */
    public static String DEBUG_KEY = "CricketDebug ";

    public static String Notification = Base_URL + "get_settings.php";
    /**
     * Target of the form POST in ServerUtilities.registerGcm.
     */
    public static String RegisterDevice = Base_URL + "register_device.php";
    public static String News_URL = Base_URL + "get_news.php";
    public static String POLLS = Base_URL + "get_polls.php";
    public static String POLLSUpdate = Base_URL + "update_poll.php";
    public static String History = Base_URL + "get_history.php";
    public static String INSERT_CHAT = Base_URL + "insert_chat.php";

    public static String PlayerStatDetail_URL = Base_URL + "get_player_stats.php";
    public static String SearchCountry_URL = Base_URL + "get_countries.php";
    public static String SearchName_URL = Base_URL + "get_players.php";

    public static String Team_Ranking_URL = Base_URL + "team_ranking.php";
    public static String Bating_Ranking_URL = Base_URL + "batting_ranking.php";
    public static String Bowling_Ranking_URL = Base_URL + "bowling_ranking.php";
    public static String AllRounder_Ranking_URL = Base_URL + "allrounder_ranking.php";

    public static String WorldCupALL = Base_URL + "get_worldcup.php";
    public static String LiveMatchDetail_URL = Base_URL + "get_live_matches.php";
    /**
     * Each plain name and its wc or _WC variant point to two distinct scripts; nothing here
     * chooses between them, so each caller picks its own.
     */
    public static String LiveMatchDetail_URLWC = Base_URL + "get_live_matches_wc.php";
    public static String Recent_Match = Base_URL + "get_recent_matches.php";
    public static String Recent_Matchwc = Base_URL + "get_recent_matches_wc.php";
    public static String LIVE_SCORE = Base_URL + "get_live_score.php";
    public static String Fixture = Base_URL + "get_fixtures.php";
    public static String SERIES = Base_URL + "get_series_stats.php";
    public static String pointable = Base_URL + "get_points_table.php";
    public static String VenuesWc = Base_URL + "get_venues_wc.php";

    public static String ScoreBall = Base_URL + "get_over_by_over.php";
    /**
     * Each plain and _test pair points to two separate scripts; the caller decides which one to
     * request.
     */
    public static String ScoreBallTest = Base_URL + "get_over_by_over_test.php";
    public static String Full_card = Base_URL + "get_full_card.php";
    public static String TestFullCard = Base_URL + "get_full_card_test.php";
    public static String FallOfWickets = Base_URL + "get_fall_of_wickets.php";
    public static String FallOfWicketsTest = Base_URL + "get_fall_of_wickets_test.php";

    /**
     * The stat endpoints below are independent scripts under the same base; changing the base
     * moves them all together.
     */
    public static String most_sixes = Base_URL + "most_sixes.php";
    public static String most_fours = Base_URL + "most_fours.php";
    public static String most_fifties = Base_URL + "most_fifties.php";
    public static String most_hundreds = Base_URL + "most_hundreds.php";
    public static String highest = Base_URL + "highest_scores.php";
    public static String mostwicket = Base_URL + "most_wickets.php";
    public static String bestbowl = Base_URL + "best_bowling.php";
    public static String leadingrun = Base_URL + "leading_runs.php";

    public static String Gallery_Pic_URL = Base_URL + "get_gallery.php";
    public static String Analysis = Base_URL + "get_analysis.php";

    public static String QuizCountry = Base_URL + "quiz_countries.php";
    public static String Quiz = Base_URL + "quiz_questions.php";
    public static String GetQuizStats = Base_URL + "quiz_stats.php";
    public static String QuizIndStats = Base_URL + "quiz_submit_score.php";
    public static String LoginQuiz = Base_URL + "quiz_login.php";
    public static String RegistrationQuiz = Base_URL + "quiz_register.php";
}
