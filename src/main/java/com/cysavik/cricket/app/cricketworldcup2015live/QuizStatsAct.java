/*
 * Shows quiz leaderboards. On creation it loads a banner ad into the add layout, then fetches one
 * JSON stats document through the shared Volley queue while a progress dialog is showing. The
 * response fills two lists of IndvQuizStatsModel, one of individual entries and one of per-country
 * entries. Both lists are then handed together to a QuizStatsAdapter on the view pager. The dialog
 * is hidden on the error path and again when parsing starts.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cysavik.cricket.app.Model.IndvQuizStatsModel;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.adapter.QuizStatsAdapter;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuizStatsAct extends FragmentActivity{
    /**
     * Filled from the IndividualStats array, where each entry carries a name, score, country and
     * rank.
     */
    ArrayList<IndvQuizStatsModel> userIndvScoresList;
    /**
     * Filled from the CountryStats array using the same model, with the total user count stored in
     * the name field and no rank set.
     */
    ArrayList<IndvQuizStatsModel> countryIndvScoresList;
    ViewPager pagerQuizStats;
    String StatsUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_stats);
        StatsUrl = AppUrl.GetQuizStats;

        userIndvScoresList = new ArrayList<IndvQuizStatsModel>();
        countryIndvScoresList = new ArrayList<IndvQuizStatsModel>();
        LinearLayout layout = (LinearLayout) findViewById(R.id.add);
        Advertise adBanner = new Advertise();
        adBanner.Banner_QUIZ(layout, this);
        pagerQuizStats = (ViewPager) findViewById(R.id.pager);
        // The request is asynchronous, so the pager has no adapter until PostExecute runs on a
        // successful response.
        FetchStatsQuiz();

    }


    public void goBack(View v){onBackPressed();}

    public void FetchStatsQuiz() {
        CommonMethods.showProgressDialog(QuizStatsAct.this);
        // The app's one request queue, not a new one per call.
        RequestQueue queue = GetDataFromServerVolley.getRequestQueue(this);
        JsonObjectRequest jsonReq = new JsonObjectRequest
                (Request.Method.GET, StatsUrl, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Have a response, display all the data
                        VolleyLog.d("R", "Response: " + response.toString());
                        // PostExecute is reached only for a non-null response object.
                        if (response != null) {
                            Log.d("Tomas","hello: "+response.toString());
                            PostExecute(response);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Error handling
                        CommonMethods.hideProgressDialog();
                        // On an error the dialog is closed and the error is logged, and the pager
                        // is left with no pages.
                        VolleyLog.d("", "Error: " + error.getMessage());
                    }
                });

        queue.add(jsonReq);
    }
    protected void PostExecute(JSONObject result){
        CommonMethods.hideProgressDialog();
        JSONArray statsArray = null;
        try {
            IndvQuizStatsModel indvStats;
            // getJSONArray and getString throw when a key is missing, which jumps to the catch
            // below and skips the adapter.
            statsArray = result.getJSONArray("IndividualStats");
            for (int j = 0; j < statsArray.length(); j++) {
                JSONObject data = (JSONObject) statsArray.get(j);
                indvStats = new IndvQuizStatsModel();
                indvStats.setQuizIndvName(data.getString("name"));
                indvStats.setQuizIndvscore(data.getString("score"));
                indvStats.setQuizIndvcountry(data.getString("country"));
                indvStats.setQuizIndvrank(data.getString("rank"));
                userIndvScoresList.add(indvStats);
            }
            statsArray = result.getJSONArray("CountryStats");
            for (int j = 0; j < statsArray.length(); j++) {
                JSONObject data = (JSONObject) statsArray.get(j);
                indvStats = new IndvQuizStatsModel();
                // avg_percent arrives as a string and is rounded to one decimal place, so "72.456"
                // becomes "72.5" and then "72.5%" on the next line.
                String format_score = String.format("%.1f", Float.valueOf(data.getString("avg_percent")));
                format_score= format_score+"%";
                indvStats.setQuizIndvscore(format_score);
                indvStats.setQuizIndvcountry(data.getString("country_name"));
                indvStats.setQuizIndvName(data.getString("total_users"));
                countryIndvScoresList.add(indvStats);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here leaves the pager without an adapter, even when the individual list
            // was already filled.
            return;
        }
        // The adapter is built once, only after both arrays have parsed, and it receives both
        // lists together.
        pagerQuizStats.setAdapter(new QuizStatsAdapter(getSupportFragmentManager(), userIndvScoresList,
               countryIndvScoresList));
    }
}
