/*
 * Fires HTTP requests for news, history, venues, settings, country and player searches, player
 * statistics, polls, chat and team and player ratings. Each request method builds its parameters,
 * either an empty JSONObject or form fields in ContentValues, and passes them to
 * GetDataFromServerVolley with a ServerResponseListener. That callback parses the body through the
 * matching VolleyUtils method and hands the model to the listener held in a static field. When a
 * request fails, times out or cannot be parsed, the callback builds a fresh model carrying a
 * status code instead, so the listener always gets a non-null object.
 */
package com.cysavik.cricket.app.handler;

import android.content.ContentValues;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cysavik.cricket.app.Interfaces.ChatResponseListener;
import com.cysavik.cricket.app.Interfaces.CountryResponseListner;
import com.cysavik.cricket.app.Interfaces.HistoryResponseListner;
import com.cysavik.cricket.app.Interfaces.NewsResponseListner;
import com.cysavik.cricket.app.Interfaces.PlayerDataResponseListner;
import com.cysavik.cricket.app.Interfaces.PlayerRetingResponseListener;
import com.cysavik.cricket.app.Interfaces.PlayerStatDataResponseListner;
import com.cysavik.cricket.app.Interfaces.PollsResponseListener;
import com.cysavik.cricket.app.Interfaces.ServerResponseListener;
import com.cysavik.cricket.app.Interfaces.SettingResponseListener;
import com.cysavik.cricket.app.Interfaces.TeamRetingResponseListener;
import com.cysavik.cricket.app.Interfaces.VenueResponseListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.ChatResponse;
import com.cysavik.cricket.app.ResponseModels.CountryDataResponse;
import com.cysavik.cricket.app.ResponseModels.HistoryDataResponse;
import com.cysavik.cricket.app.ResponseModels.NewsDataResponse;
import com.cysavik.cricket.app.ResponseModels.PlayerDataResponse;
import com.cysavik.cricket.app.ResponseModels.PlayerStatDataResponse;
import com.cysavik.cricket.app.ResponseModels.SettingResponse;
import com.cysavik.cricket.app.ResponseModels.VenuesDataResponse;
import com.cysavik.cricket.app.models.ChatData;
import com.cysavik.cricket.app.models.PlayerReatingData;
import com.cysavik.cricket.app.models.PollsResponse;
import com.cysavik.cricket.app.models.TeamReatingData;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.Utils;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;
import com.cysavik.cricket.app.volley.VolleyUtils;

import org.json.JSONObject;

/**
 * Every member is static, so there is one listener per response kind for the whole process, and a
 * response goes to whichever listener is stored when it arrives, not to the one stored when the
 * request was made.
 */
public class CommenApiHandler {

    /**
     * One slot per request method. Each slot is written only by its setter at the bottom of the
     * class and read only inside that request's callback.
     */
    private static NewsResponseListner newsResponseListner;
    private static HistoryResponseListner historyResponseListner;
    private static VenueResponseListner venueResponseListner;
    private static PlayerDataResponseListner playerDataResponseListner;
    private static SettingResponseListener settingResponseListener;
    private static CountryResponseListner countryResponseListner;
    private static PlayerStatDataResponseListner playerStatDataResponseListner;
    private static PollsResponseListener pollsResponseListener;
    private static ChatResponseListener chatResponseListener;
    private static TeamRetingResponseListener teamRetingResponseListener;
    private static PlayerRetingResponseListener playerRetingResponseListener;





    /**
     * GETs AppUrl.News_URL with no parameters. The method returns nothing, and the result reaches
     * the caller only through newsResponseListner, so setNewsResponseListner has to be called
     * first.
     */
    public static void getNewsData(final Context context) {
        JSONObject params = new JSONObject();
        new GetDataFromServerVolley(context, AppUrl.News_URL, params, Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String response, VolleyError error) {
                // Parsing is tried only when the response is neither an error nor a timeout. A
                // null from the parser falls into the same fallback as a failed request.
                NewsDataResponse newsDataResponse = (!isError && !isTimeout) ? VolleyUtils.getNewsDataResponse(response) : null;
                if (newsDataResponse == null) {
                    newsDataResponse = new NewsDataResponse();
                    // isTimeout true is reported as status "100".
                    // Anything else that ends up here, including an unparseable body on a
                    // successful request, becomes "Fail".
                    if (isTimeout) {
                        newsDataResponse.setStatus("100");
                        // context is final because the anonymous callback captures it to read the
                        // localized message strings when the response comes back.
                        newsDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        newsDataResponse.setStatus("Fail");
                        newsDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                // The field is read here, at response time, with no null check, so a listener must
                // be registered before this point.
                newsResponseListner.onNewsResponseListner(newsDataResponse);
            }
        });

    }

    /**
     * Sends an answer to one poll as form fields. The previous option goes along as
     * preAns, next to the new one.
     */
    public static void getPolls(final Context context, String pollId, String option, String prevOption, String url) {
        // Form fields id, ans and preAns are posted to the caller-supplied url rather than to an
        // AppUrl constant.
        final ContentValues params = new ContentValues();
        params.put("id", pollId);
        params.put("ans", option);
        params.put("preAns", prevOption);
        new GetDataFromServerVolley(context, url, params, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String response, VolleyError error) {
                // Same rule as the other handlers: a parse attempt happens only on a clean
                // response, and a null result counts as failure.
                PollsResponse pollsResponse = (!isError && !isTimeout) ? VolleyUtils.getPollsResponse(response) : null;
                if (pollsResponse == null) {
                    pollsResponse = new PollsResponse();
                    // Unlike the other handlers, failure here sets only a status, "100" for a
                    // timeout or "0" otherwise, and no message. Poll listeners must therefore
                    // branch on the status alone.
                    if (isTimeout) {
                        pollsResponse.setStatus("100");
                    } else {
                        pollsResponse.setStatus("0");
                    }
                }
                // Requires setPollsResponseListener to have been called before the response
                // arrives.
                pollsResponseListener.onPollsResponseListener(pollsResponse);
            }
        });
    }


    /**
     * Fetches settings from AppUrl.Notification with a GET and an empty parameter object. The
     * result goes to settingResponseListener.
     */
    public static void getSettingData(final Context context) {
        JSONObject params = new JSONObject();
        new GetDataFromServerVolley(context, AppUrl.Notification, params, Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String response, VolleyError error) {
                // Example: with isTimeout=true and isError=true, parsing is skipped. Because the
                // timeout branch is checked first, the status is still "100", not "Fail".
                SettingResponse settingResponse = (!isError && !isTimeout) ? VolleyUtils.getSettingResponse(response) : null;
                if (settingResponse == null) {
                    settingResponse = new SettingResponse();
                    if (isTimeout) {
                        settingResponse.setStatus("100");
                        settingResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        settingResponse.setStatus("Fail");
                        settingResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                settingResponseListener.onSettingResponseListener(settingResponse);
            }
        });
    }
    /**
     * GETs AppUrl.History with no parameters. The result or fallback goes to
     * historyResponseListner.
     */
    public static void getHistoryData(final Context context) {
        JSONObject params = new JSONObject();
        new GetDataFromServerVolley(context, AppUrl.History, params, Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String response, VolleyError error) {
                HistoryDataResponse historyDataResponse = (!isError && !isTimeout) ? VolleyUtils.getHistoryDataResponse(response) : null;
                if (historyDataResponse == null) {
                    historyDataResponse = new HistoryDataResponse();
                    if (isTimeout) {
                        historyDataResponse.setStatus("100");
                        historyDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        historyDataResponse.setStatus("Fail");
                        historyDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                historyResponseListner.onHistoryResponseListner(historyDataResponse);
            }
        });

    }

    /**
     * Posts one chat message, with the fixture id as match_key, the comment as message and the
     * user name as name. chatData must be non-null, because its getters run before the request is
     * built.
     */
    public static void insertChat(final Context context, ChatData chatData, String url) {
        ContentValues params = new ContentValues();
        params.put("match_key", chatData.getFixture_id());
        params.put("message", chatData.getComment());
        params.put("name", chatData.getUserName());
        new GetDataFromServerVolley(context, url, params, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String response, VolleyError error) {
                ChatResponse chatResponse = (!isError && !isTimeout) ? VolleyUtils.getChatResponse(response) : null;
                if (chatResponse == null) {
                    chatResponse = new ChatResponse();
                    if (isTimeout) {
                        chatResponse.setStatus("100");
                        chatResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        chatResponse.setStatus("Fail");
                        chatResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                // Requires setChatResponseListener to have been called before the response
                // arrives.
                chatResponseListener.onChatResponseListener(chatResponse);
            }
        });
    }




    /**
     * Posts the player id under the form key PID to AppUrl.PlayerStatDetail_URL. The result goes
     * to playerStatDataResponseListner.
     */
    public static void getPlayerStatData(final Context context,String pId) {
        final ContentValues params = new ContentValues();

        // The try block covers filling the parameters and constructing the request. An exception
        // thrown there is printed, logged through Utils.showLoger and not passed on to the caller.
        try{

            params.put("PID", pId);
            new GetDataFromServerVolley(context, AppUrl.PlayerStatDetail_URL, params, Request.Method.POST, new ServerResponseListener() {
                @Override
                public void onResponse(boolean isTimeout, boolean isError, String tag, String response, VolleyError error) {
                    PlayerStatDataResponse playerStatDataResponse = (!isError && !isTimeout) ? VolleyUtils.getPlayerStatDataResponse(response) : null;
                    if (playerStatDataResponse == null) {
                        playerStatDataResponse = new PlayerStatDataResponse();
                        if (isTimeout) {
                            playerStatDataResponse.setStatus("100");
                            playerStatDataResponse.setMessage(context.getString(R.string.msg_time_out));
                        } else {
                            playerStatDataResponse.setStatus("Fail");
                            playerStatDataResponse.setMessage(context.getString(R.string.msg_server_error));
                        }
                    }
                    // Requires setPlayerStatDataResponseListner to have been called before the
                    // response arrives.
                    playerStatDataResponseListner.onPlayerStatDataResponseListner(playerStatDataResponse);
                }
            });
        }
        catch(Exception e){
            e.printStackTrace();
            Utils.showLoger("Exception "+e.getMessage());
        }

    }


    /**
     * GETs AppUrl.SearchCountry_URL with no parameters. The result goes to countryResponseListner.
     */
    public static void getCountrySearchData(final Context context) {
        JSONObject params = new JSONObject();
        new GetDataFromServerVolley(context, AppUrl.SearchCountry_URL, params, Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String response, VolleyError error) {
                CountryDataResponse countryDataResponse = (!isError && !isTimeout) ? VolleyUtils.getCountryDataResponse(response) : null;
                if (countryDataResponse == null) {
                    countryDataResponse = new CountryDataResponse();
                    if (isTimeout) {
                        countryDataResponse.setStatus("100");
                        countryDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        countryDataResponse.setStatus("Fail");
                        countryDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                countryResponseListner.onCountryResponseListner(countryDataResponse);
            }
        });
    }


    /**
     * The playerName argument is posted under the form key countryName to AppUrl.SearchName_URL.
     * The result goes to playerDataResponseListner.
     */
    public static void getPlayerData(final Context context, String playerName) {
        final ContentValues params = new ContentValues();
        params.put("countryName", playerName);
        new GetDataFromServerVolley(context, AppUrl.SearchName_URL, params, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String response, VolleyError error) {
                PlayerDataResponse playerDataResponse = (!isError && !isTimeout) ? VolleyUtils.getPlayerDataResponse(response) : null;
                if (playerDataResponse == null) {
                    playerDataResponse = new PlayerDataResponse();
                    if (isTimeout) {
                        playerDataResponse.setStatus("100");
                        playerDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        playerDataResponse.setStatus("Fail");
                        playerDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                playerDataResponseListner.onPlayerDataResponseListner(playerDataResponse);
            }
        });
    }


    /**
     * The caller supplies the full URL, which is fetched with a GET and no parameters. The result
     * goes to venueResponseListner.
     */
    public static void getVenueData(final Context context, String url) {
        JSONObject params = new JSONObject();
        new GetDataFromServerVolley(context, url, params, Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String response, VolleyError error) {
                VenuesDataResponse venuesDataResponse = (!isError && !isTimeout) ? VolleyUtils.getVenuesDataResponse(response) : null;
                if (venuesDataResponse == null) {
                    venuesDataResponse = new VenuesDataResponse();
                    if (isTimeout) {
                        venuesDataResponse.setStatus("100");
                        venuesDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        venuesDataResponse.setStatus("Fail");
                        venuesDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                venueResponseListner.onVenueResponseListner(venuesDataResponse);
            }
        });

    }

    /**
     * Sends a POST with an empty JSONObject to the caller's requestUrl. On failure the
     * TeamReatingData model itself carries the status and message.
     */
    public static void getTeamReatingData(final Context context, String requestUrl) {
        JSONObject params = new JSONObject();
        new GetDataFromServerVolley(context, requestUrl, params, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String response, VolleyError error) {
                TeamReatingData teamReatingData = (!isError && !isTimeout) ? VolleyUtils.getTeamRatingResponse(response) : null;
                if (teamReatingData == null) {
                    teamReatingData = new TeamReatingData();
                    if (isTimeout) {
                        teamReatingData.setStatus("100");
                        teamReatingData.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        teamReatingData.setStatus("Fail");
                        teamReatingData.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                teamRetingResponseListener.onTeamRetingResponseListener(teamReatingData);
            }
        });

    }
    /**
     * Same flow as getTeamReatingData, but it parses through getPlayerRatingResponse and delivers
     * to playerRetingResponseListener.
     */
    public static void getPlayerReatingData(final Context context, String requestUrl) {
        JSONObject params = new JSONObject();
        new GetDataFromServerVolley(context, requestUrl, params, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String response, VolleyError error) {
                PlayerReatingData playerReatingData = (!isError && !isTimeout) ? VolleyUtils.getPlayerRatingResponse(response) : null;
                if (playerReatingData == null) {
                    playerReatingData = new PlayerReatingData();
                    if (isTimeout) {
                        playerReatingData.setStatus("100");
                        playerReatingData.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        playerReatingData.setStatus("Fail");
                        playerReatingData.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                playerRetingResponseListener.onPlayerRetingResponseListener(playerReatingData);
            }
        });

    }




    /**
     * Each setter overwrites its single slot. Only the listener stored when a response arrives
     * receives that response, and storing null leaves the next callback of that kind without a
     * target.
     */
    public static void setPlayerReatingResponseListner(PlayerRetingResponseListener playerReatingResponseListner) {
        playerRetingResponseListener = playerReatingResponseListner;
    }
    public static void setTeamReatingResponseListner(TeamRetingResponseListener teamReatingResponseListner) {
        teamRetingResponseListener = teamReatingResponseListner;
    }

    public static void setNewsResponseListner(NewsResponseListner newsResponseListner) {
        CommenApiHandler.newsResponseListner = newsResponseListner;
    }

    public static void setHistoryResponseListner(HistoryResponseListner HistoryResponseListner) {
        CommenApiHandler.historyResponseListner = HistoryResponseListner;
    }

    public static void setVenueResponseListner(VenueResponseListner VenueResponseListner) {
        CommenApiHandler.venueResponseListner = VenueResponseListner;
    }


    public static void setPlayerResponseListner(PlayerDataResponseListner PlayerResponseListner) {
        CommenApiHandler.playerDataResponseListner = PlayerResponseListner;
    }

    public static void setSettingResponseListener(SettingResponseListener SettingResponseListener) {
        CommenApiHandler.settingResponseListener = SettingResponseListener;
    }

    public static void setCountryResponseListner(CountryResponseListner CountryResponseListner) {
        CommenApiHandler.countryResponseListner = CountryResponseListner;
    }

    public static void setPlayerStatDataResponseListner(PlayerStatDataResponseListner PlayerStatDataResponseListner) {
        CommenApiHandler.playerStatDataResponseListner = PlayerStatDataResponseListner;
    }
    public static void setPollsResponseListener(PollsResponseListener pollsResponseListener) {
        CommenApiHandler.pollsResponseListener = pollsResponseListener;
    }

    public static void setChatResponseListener(ChatResponseListener ChatResponseListener) {
        CommenApiHandler.chatResponseListener = ChatResponseListener;
    }
}
