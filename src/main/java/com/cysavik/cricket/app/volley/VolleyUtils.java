/*
 * Converts JSON text into typed response objects, with one static method per target class. Every
 * method follows the same path: build a fresh Gson, map the string onto the class, and on any
 * exception print the stack trace, log the message through Utils.showLoger and return null. No
 * state is held between calls, so the methods can be called in any order. Callers must treat a
 * null result as "nothing usable", because it covers both a failed parse and a null input.
 */
package com.cysavik.cricket.app.volley;

import com.google.gson.Gson;
import com.cysavik.cricket.app.ResponseModels.ChatResponse;
import com.cysavik.cricket.app.ResponseModels.CommentaryResponse;
import com.cysavik.cricket.app.ResponseModels.CountryDataResponse;
import com.cysavik.cricket.app.ResponseModels.FallOfWicketsResponse;
import com.cysavik.cricket.app.ResponseModels.FixtureDataResponse;
import com.cysavik.cricket.app.ResponseModels.FullCardResponse;
import com.cysavik.cricket.app.ResponseModels.HistoryDataResponse;
import com.cysavik.cricket.app.ResponseModels.MatchDataResponse;
import com.cysavik.cricket.app.ResponseModels.MatchScoreReponse;
import com.cysavik.cricket.app.ResponseModels.NewsDataResponse;
import com.cysavik.cricket.app.ResponseModels.OverByOverResponse;
import com.cysavik.cricket.app.ResponseModels.PlayerDataResponse;
import com.cysavik.cricket.app.ResponseModels.PlayerStatDataResponse;
import com.cysavik.cricket.app.ResponseModels.PointsTableResponse;
import com.cysavik.cricket.app.ResponseModels.SeriesStatsDataResponse;
import com.cysavik.cricket.app.ResponseModels.SettingResponse;
import com.cysavik.cricket.app.ResponseModels.VenuesDataResponse;
import com.cysavik.cricket.app.ResponseModels.WorldCupResponse;
import com.cysavik.cricket.app.models.PlayerReatingData;
import com.cysavik.cricket.app.models.PollsResponse;
import com.cysavik.cricket.app.models.TeamReatingData;
import com.cysavik.cricket.app.utilities.Utils;

/**
 * Holds only static methods and no fields, so no instance is ever needed.
 */
public class VolleyUtils {

    /**
     * Returns null when parsing throws; the logged text is "Exception  " plus the exception's
     * message, which reads "Exception  null" when the exception carries no message.
     */
    public static MatchDataResponse getMatchdataResponse(String jsonString) {
        MatchDataResponse matchDataResponse = null;
        try {
            // Gson returns null without throwing when jsonString is null, so a null input reaches
            // the caller as null and nothing is logged.
            matchDataResponse = new Gson().fromJson(jsonString, MatchDataResponse.class); //parse data into above model
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return matchDataResponse;
    }

    /**
     * JSON keys with no matching field in NewsDataResponse are ignored, and fields with no
     * matching key keep their Java default (null, 0 or false), so a partial body still yields an
     * object.
     */
    public static NewsDataResponse getNewsDataResponse(String jsonString) {
        NewsDataResponse newsDataResponse = null;
        try {
            // A value of the wrong shape for a field, such as an array where an object is
            // expected, makes Gson throw, which the catch below turns into a null result.
            newsDataResponse = new Gson().fromJson(jsonString, NewsDataResponse.class); //parse data into above model
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return newsDataResponse;
    }


    /**
     * The parse is all-or-nothing: one bad field discards the whole TeamReatingData rather than
     * returning a partly filled object.
     */
    public static TeamReatingData getTeamRatingResponse(String jsonString) {
        TeamReatingData teamReatingData = null;
        try {
            // Gson matches JSON keys to the fields of TeamReatingData by reflection, so the field
            // names (or their serialized names, if annotated) decide which keys are read.
            teamReatingData = new Gson().fromJson(jsonString, TeamReatingData.class); //parse data into above model
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return teamReatingData;
    }

    /**
     * Only Exception is caught, so an Error thrown during parsing still propagates to the caller.
     */
    public static PlayerReatingData getPlayerRatingResponse(String jsonString) {
        PlayerReatingData playerReatingData = null;
        try {
            playerReatingData = new Gson().fromJson(jsonString, PlayerReatingData.class); //parse data into above model
        } catch (Exception e) {
            e.printStackTrace();
            // Logging happens before the null return, so the log is the only record of why the
            // caller received null.
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return playerReatingData;
    }

    public static PlayerDataResponse getPlayerDataResponse(String jsonString) {
        PlayerDataResponse playerDataResponse = null;
        try {
            // A new Gson instance is created on each call, so no configuration or cache carries
            // over from one parse to the next.
            playerDataResponse = new Gson().fromJson(jsonString, PlayerDataResponse.class); //parse data into above model
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return playerDataResponse;
    }

    /**
     * With Gson's default reflective mapping, the JSON root must be an object; a root array or a
     * plain value makes Gson throw, and the method returns null.
     */
    public static HistoryDataResponse getHistoryDataResponse(String jsonString) {
        HistoryDataResponse historyDataResponse = null;
        try {
            historyDataResponse = new Gson().fromJson(jsonString, HistoryDataResponse.class); //parse data into above model
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return historyDataResponse;
    }

    /**
     * Numbers sent as quoted strings, such as "12", still parse into numeric fields, because
     * Gson's number reading accepts them; a non-numeric string such as "abc" throws instead, and
     * the result is null.
     */
    public static PlayerStatDataResponse getPlayerStatDataResponse(String jsonString) {
        PlayerStatDataResponse playerStatDataResponse = null;
        try {
            playerStatDataResponse = new Gson().fromJson(jsonString, PlayerStatDataResponse.class); //parse data into above model
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return playerStatDataResponse;
    }

    /**
     * The local starts as null so that, if fromJson throws, the return below hands back null.
     */
    public static CountryDataResponse getCountryDataResponse(String jsonString) {
        CountryDataResponse countryDataResponse = null;
        try {
            countryDataResponse = new Gson().fromJson(jsonString, CountryDataResponse.class); //parse data into above model

        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return countryDataResponse;
    }

    /**
     * Extra content after the top-level JSON value makes fromJson throw, so two concatenated
     * documents such as "{}{}" produce null here.
     */
    public static VenuesDataResponse getVenuesDataResponse(String jsonString) {
        VenuesDataResponse venuesDataResponse = null;
        try {
            venuesDataResponse = new Gson().fromJson(jsonString, VenuesDataResponse.class); //parse data into above model
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return venuesDataResponse;
    }


    /**
     * Nothing is checked after parsing: the input "{}" yields a SeriesStatsDataResponse whose
     * fields all hold defaults, and it is returned as is, so callers must check the fields they
     * use.
     */
    public static SeriesStatsDataResponse getSeriesStatsDataResponse(String jsonString) {
        SeriesStatsDataResponse seriesStatsDataResponse = null;
        try {
            seriesStatsDataResponse = new Gson().fromJson(jsonString, SeriesStatsDataResponse.class); //parse data into above model
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return seriesStatsDataResponse;
    }


    /**
     * The string is parsed in one pass on the calling thread, and nothing is cached, so the same
     * score text is parsed again on every call.
     */
    public static MatchScoreReponse getMatchScoreResponse(String jsonString) {
        MatchScoreReponse matchScoreResponse = null;
        try {
            matchScoreResponse = new Gson().fromJson(jsonString, MatchScoreReponse.class); //parse data into above model
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());


        }
        return matchScoreResponse;
    }

    /**
     * A parse failure and a null input both return null; only the presence of an exception line in
     * the log tells them apart.
     */
    public static FixtureDataResponse getFixtureDataResponse(String jsonString) {
        FixtureDataResponse fixtureDataResponse = null;
        try {
            fixtureDataResponse = new Gson().fromJson(jsonString, FixtureDataResponse.class); //parse data into above model

        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return fixtureDataResponse;
    }


    /**
     * The caller gets back either a SettingResponse or null; a checked or runtime exception from
     * Gson never reaches it.
     */
    public static SettingResponse getSettingResponse(String jsonString) {
        SettingResponse settingResponse = null;
        try {
            settingResponse = new Gson().fromJson(jsonString, SettingResponse.class); //parse data into above model

        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return settingResponse;
    }


    /**
     * Fields declared transient or static in WorldCupResponse are skipped by Gson's default
     * mapping and keep their initial values.
     */
    public static WorldCupResponse getWorldCupResponse(String jsonString) {
        WorldCupResponse worldCupResponse = null;
        try {
            worldCupResponse = new Gson().fromJson(jsonString, WorldCupResponse.class); //parse data into above model

        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return worldCupResponse;
    }


    /**
     * List fields declared with a type argument are filled using that element type, so a list of
     * objects arrives as model instances rather than as maps.
     */
    public static PointsTableResponse getPointsTableResponse(String jsonString) {
        PointsTableResponse pointsTableResponse = null;
        try {
            pointsTableResponse = new Gson().fromJson(jsonString, PointsTableResponse.class); //parse data into above model

        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return pointsTableResponse;
    }


    /**
     * JSON null values leave the matching fields at null, or at their primitive default, instead
     * of causing an error, so entries with missing data still parse.
     */
    public static OverByOverResponse getOverByOverResponse(String jsonString) {
        OverByOverResponse overByOverResponse = null;
        try {
            overByOverResponse = new Gson().fromJson(jsonString, OverByOverResponse.class); //parse data into above model

        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return overByOverResponse;
    }


    /**
     * The logged line carries only e.getMessage(); the exception's type appears in the printed
     * stack trace but not in the showLoger output.
     */
    public static FallOfWicketsResponse getFallOfWicketsResponse(String jsonString) {
        FallOfWicketsResponse fallOfWicketsResponse = null;
        try {
            fallOfWicketsResponse = new Gson().fromJson(jsonString, FallOfWicketsResponse.class); //parse data into above model

        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return fallOfWicketsResponse;
    }


    /**
     * The return sits after the try and catch, so it runs whether fromJson succeeded or threw.
     */
    public static CommentaryResponse getCommentaryResponse(String jsonString) {
        CommentaryResponse commentaryResponse = null;
        try {
            commentaryResponse = new Gson().fromJson(jsonString, CommentaryResponse.class); //parse data into above model

        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return commentaryResponse;
    }


    public static FullCardResponse getFullCardResponse(String jsonString) {
        FullCardResponse fullcardResponse = null;
        try {
            // The whole body is already in memory as a String, and Gson streams over it into the
            // object without building an intermediate JSON tree.
            fullcardResponse = new Gson().fromJson(jsonString, FullCardResponse.class); //parse data into above model

        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return fullcardResponse;
    }

    /**
     * PollsResponse comes from the models package rather than ResponseModels, but it is parsed and
     * its errors are handled in the same way.
     */
    public static PollsResponse getPollsResponse(String jsonString) {
        PollsResponse pollsResponse = null;
        try {
            pollsResponse = new Gson().fromJson(jsonString, PollsResponse.class); //parse data into above model

        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return pollsResponse;
    }

    /**
     * Being static and stateless, this can be called once for each incoming chat body, with no
     * setup or teardown between calls.
     */
    public static ChatResponse getChatResponse(String jsonString) {
        ChatResponse chatResponse = null;
        try {
            chatResponse = new Gson().fromJson(jsonString, ChatResponse.class); //parse data into above model

        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return chatResponse;
    }

}
