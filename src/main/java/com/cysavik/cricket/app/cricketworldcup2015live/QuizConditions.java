/*
 * Shows the quiz rules in a web view, fetched as HTML from the server, and lets the user accept
 * them. onCreate hides the accept button when the caller passes "hideBtn" as true. It fetches only
 * if a network is available, and otherwise hides the web view. FetchConditions sends a GET through
 * the shared Volley queue with a progress dialog open, and PostExecute pulls the HTML from the
 * reply and closes the dialog. Accepting returns RESULT_OK to the caller, which QuizLogin uses to
 * tick its terms box.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuizConditions extends Activity {
    WebView quizConditions;
    String url;
    Button acceptTerm;
    String conditions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_conditions);
        LinearLayout adView = (LinearLayout) findViewById(R.id.add);
        Advertise add = new Advertise();
        add.Banner_QUIZ(adView, QuizConditions.this);
        url = AppUrl.QuizCountry;
        acceptTerm = (Button)findViewById(R.id.acceptTerm);
        Intent data = getIntent();
        boolean hideButton = data.getBooleanExtra("hideBtn",false);
        if(hideButton)
            acceptTerm.setVisibility(View.GONE);
        quizConditions = (WebView)findViewById(R.id.quizConditions);
        quizConditions.getSettings().setJavaScriptEnabled(true);
        if(CommonMethods.isNetworkAvailable(QuizConditions.this)) {
            FetchConditions();
        }else{
            quizConditions.setVisibility(View.GONE);
        }
    }
    public void goBack(View view) {
        onBackPressed();
    }
    /**
     * Only this path sets RESULT_OK, so leaving by back gives the caller the default cancelled
     * result.
     */
    public void accpetCondition(View view){
        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }

    public void FetchConditions(){
        CommonMethods.showProgressDialog(QuizConditions.this);
        // The app's one request queue, not a new one per call.
        RequestQueue requestQueue = GetDataFromServerVolley.getRequestQueue(this);
        JsonObjectRequest conditionsReq = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        VolleyLog.d("", "Response: " + response.toString());
                        if (response!= null) {
                            Log.d("QuizDebug","hello: "+response.toString());
                            PostExecute(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a failed request the dialog closes and the page stays blank, with no message
                // to the user.
                CommonMethods.hideProgressDialog();
                VolleyLog.d("", "Error: " + error.getMessage());
            }
        });
        requestQueue.add(conditionsReq);
    }
    protected void PostExecute(JSONObject response){
        try{
            // The reply must hold an "Instructions" array whose first object has an "instructions"
            // string of HTML. If any part is missing, the exception is logged, the web view stays
            // blank, and the dialog below still closes.
            JSONArray data = response.getJSONArray("Instructions");
            JSONObject inner = data.getJSONObject(0);
            conditions = inner.getString("instructions");
            // The HTML is loaded as markup with an empty base URL rather than fetched as a page,
            // so only the returned HTML is shown.
            quizConditions.loadDataWithBaseURL("",conditions, "text/html", "UTF-8", "");
        }catch(Exception e){
            e.printStackTrace();
        }
        CommonMethods.hideProgressDialog();
    }

}
