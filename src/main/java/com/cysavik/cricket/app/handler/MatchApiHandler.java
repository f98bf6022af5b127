/*
 * Fetches cricket data over Volley and hands each result to a listener held in a static field.
 * Each fetch method builds its request parameters and passes them, with a URL and HTTP method, to
 * GetDataFromServerVolley. In the callback it either parses the body with a VolleyUtils helper or
 * builds a fallback response with a status code and a localized message, used on timeout, on error
 * or when the body cannot be parsed. The matching setter must run before the response arrives,
 * because the callback calls the listener field directly. The fields are static, so all callers
 * share one listener per response type and the last one set receives every result.
 */
package com.cysavik.cricket.app.handler;

import android.content.ContentValues;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cysavik.cricket.app.Interfaces.FixtureResponseListner;
import com.cysavik.cricket.app.Interfaces.MatchDataResponseListner;
import com.cysavik.cricket.app.Interfaces.MatchScoreResponseListner;
import com.cysavik.cricket.app.Interfaces.SeriesStatsResponseListner;
import com.cysavik.cricket.app.Interfaces.ServerResponseListener;
import com.cysavik.cricket.app.Interfaces.WorldCupResponseListener;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.FixtureDataResponse;
import com.cysavik.cricket.app.ResponseModels.MatchDataResponse;
import com.cysavik.cricket.app.ResponseModels.MatchScoreReponse;
import com.cysavik.cricket.app.ResponseModels.SeriesStatsDataResponse;
import com.cysavik.cricket.app.ResponseModels.WorldCupResponse;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;
import com.cysavik.cricket.app.volley.VolleyUtils;

import org.json.JSONObject;

/**
 * Holds no instance state; every member is static, so a registered listener stays referenced until
 * it is replaced.
 */
public class MatchApiHandler {

    /**
     * One listener slot per response type. Setting a new one replaces the old, and a late response
     * goes to whichever listener is set when it arrives, not the one set when the request was
     * made.
     */
    private static MatchDataResponseListner matchDataResponseListner;
    private static MatchScoreResponseListner matchScoreResponseListner;
    private static FixtureResponseListner fixtureResponseListner;
    private static SeriesStatsResponseListner seriesStatsResponseListner;
    private static WorldCupResponseListener worldCupResponseListener;

    /**
     * Posts an empty JSON body to AppUrl.WorldCupALL; the callback captures the Context because it
     * needs it later for the message strings.
     */
    public static void getWorldCupMatchData(final Context context) {

        JSONObject params = new JSONObject();

        new GetDataFromServerVolley(context, AppUrl.WorldCupALL, params, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String result, VolleyError error) {
                WorldCupResponse worldCupResponse = null;

                // The body is parsed only on a clean response; a parser that returns null is then
                // treated like a server error below.
                if (!isError && !isTimeout) {
                    worldCupResponse = VolleyUtils.getWorldCupResponse(result);
                }
                // Worked cases: isTimeout true gives status "100" with the time-out message;
                // isError true with isTimeout false gives "0" with the server-error message; a
                // clean response that fails to parse also ends up as "0". So the listener never
                // receives null.
                if (worldCupResponse == null) {
                    worldCupResponse = new WorldCupResponse();
                    if (isTimeout) {
                        worldCupResponse.setStatus("100");
                        worldCupResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        worldCupResponse.setStatus("0");
                        worldCupResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                // setWorldCupResponseListener must already have run, because the field is read
                // here without a null check.
                worldCupResponseListener.onWorldCupResponseListener(worldCupResponse);
            }
        });
    }

    /**
     * Sends an empty ContentValues with whatever URL and HTTP method the caller passes, so this
     * one method can serve more than one match-data endpoint.
     */
    public static void getMatchData(final Context context, String url, int method) {

        ContentValues data = new ContentValues();

        // Uses the ContentValues form of the constructor, while the world-cup and series calls
        // pass a JSONObject instead.
        new GetDataFromServerVolley(context, url, data, method, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String result, VolleyError error) {
                MatchDataResponse matchDataResponse = null;

                if (!isError && !isTimeout) {
                    matchDataResponse = VolleyUtils.getMatchdataResponse(result);
                }
                if (matchDataResponse == null) {
                    matchDataResponse = new MatchDataResponse();
                    if (isTimeout) {
                        matchDataResponse.setStatus("100");
                        matchDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        matchDataResponse.setStatus("0");
                        matchDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                // Requires setMatchDataResponseListner to have been called first.
                matchDataResponseListner.onMatchDataResponseListner(matchDataResponse);
            }
        });
    }

    /**
     * Sends the match key under the parameter name match_key; a null matchKey is stored as it is,
     * since ContentValues.put accepts null.
     */
    public static void getMatchScore(final Context context, String url, int method, String matchKey) {

        ContentValues params = new ContentValues();
        params.put("match_key", matchKey);

        new GetDataFromServerVolley(context, url, params, method, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String result, VolleyError error) {
                MatchScoreReponse matchScoreReponse = null;

                if (!isError && !isTimeout) {
                    matchScoreReponse = VolleyUtils.getMatchScoreResponse(result);
                }
                if (matchScoreReponse == null) {
                    matchScoreReponse = new MatchScoreReponse();
                    if (isTimeout) {
                        matchScoreReponse.setStatus("100");
                        matchScoreReponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        matchScoreReponse.setStatus("0");
                        matchScoreReponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                // Requires setMatchScoreResponseListner beforehand; calling that setter again
                // redirects any response still in flight.
                matchScoreResponseListner.onMatchScoreResponseListner(matchScoreReponse);
            }
        });

    }


    /**
     * Sends a GET to AppUrl.Fixture with no parameters.
     */
    public static void getFixtures(final Context context) {

        ContentValues params = new ContentValues();

        new GetDataFromServerVolley(context, AppUrl.Fixture, params, Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String result, VolleyError error) {
                FixtureDataResponse fixtureDataResponse = null;

                if (!isError && !isTimeout) {
                    fixtureDataResponse = VolleyUtils.getFixtureDataResponse(result);
                }
                if (fixtureDataResponse == null) {
                    fixtureDataResponse = new FixtureDataResponse();
                    if (isTimeout) {
                        fixtureDataResponse.setStatus("100");
                        fixtureDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        fixtureDataResponse.setStatus("0");
                        fixtureDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                // setFixtureResponseListner must have been called before this response arrives.
                fixtureResponseListner.onFixtureResponseListner(fixtureDataResponse);
            }
        });

    }

    /**
     * Sends a GET to AppUrl.SERIES with an empty JSON object as the parameter set.
     */
    public static void getSeriesStats(final Context context) {

        JSONObject params = new JSONObject();

        new GetDataFromServerVolley(context, AppUrl.SERIES, params, Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String result, VolleyError error) {
                SeriesStatsDataResponse seriesStatsDataResponse = null;

                if (!isError && !isTimeout) {
                    seriesStatsDataResponse = VolleyUtils.getSeriesStatsDataResponse(result);
                }
                if (seriesStatsDataResponse == null) {
                    seriesStatsDataResponse = new SeriesStatsDataResponse();
                    if (isTimeout) {
                        seriesStatsDataResponse.setStatus("100");
                        seriesStatsDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        seriesStatsDataResponse.setStatus("0");
                        seriesStatsDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                // setSeriesStatsResponseListner must have been called before this response arrives.
                seriesStatsResponseListner.onSeriesStatsResponseListner(seriesStatsDataResponse);
            }
        });

    }

    /**
     * Each setter only stores the reference. Passing null clears the slot, and a pending response
     * of that type then has no listener to call.
     */
    public static void setMatchDataResponseListner(MatchDataResponseListner matchDataResponseListner) {
        MatchApiHandler.matchDataResponseListner = matchDataResponseListner;
    }

    public static void setMatchScoreResponseListner(MatchScoreResponseListner matchScoreResponseListner) {
        MatchApiHandler.matchScoreResponseListner = matchScoreResponseListner;
    }

    public static void setFixtureResponseListner(FixtureResponseListner fixtureResponseListner) {
        MatchApiHandler.fixtureResponseListner = fixtureResponseListner;
    }

    public static void setSeriesStatsResponseListner(SeriesStatsResponseListner seriesStatsResponseListner) {
        MatchApiHandler.seriesStatsResponseListner = seriesStatsResponseListner;
    }

    public static void setWorldCupResponseListener(WorldCupResponseListener worldCupResponseListener) {
        MatchApiHandler.worldCupResponseListener = worldCupResponseListener;
    }

}
