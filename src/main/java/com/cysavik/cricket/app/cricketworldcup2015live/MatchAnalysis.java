/*
 * Shows one match's post-match analysis: the screen loads a banner ad and asks the analysis
 * endpoint for the match key it was given. If the network is up, a Volley GET runs behind a
 * progress dialog. PostExecute takes the first entry of the response's "data" array and renders
 * its HTML in a JavaScript-enabled WebView.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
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
import com.cysavik.cricket.app.utilities.Utils;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchAnalysis extends Activity {
  LinearLayout layout;
  Advertise advertise;
  WebView analysisWebView;
  String analysisUrl = AppUrl.Analysis;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_match_analysis);
    layout = (LinearLayout) findViewById(R.id.add);
    advertise = new Advertise();
    advertise.Banner(layout, MatchAnalysis.this);
    analysisWebView= (WebView) findViewById(R.id.postAnalysis);
    analysisWebView.getSettings().setJavaScriptEnabled(true);
    String matchKey=getIntent().getStringExtra("key");
    // The key comes from the "key" extra; if that extra is missing, string concatenation puts the
    // text "null" in the query.
    analysisUrl=analysisUrl + "?match_key=" + matchKey;
    if (Utils.isNetworkAvailable(this)){
      FetchAnalysis();
    }
  }

  /**
   * Click handler for a back control in the layout; it acts like the system Back button.
   */
  public void goBack(View v) {
    onBackPressed();
  }

  private void FetchAnalysis() {
    CommonMethods.showProgressDialog(this);
    JsonObjectRequest analysisRequest = new JsonObjectRequest(Request.Method.GET, analysisUrl, null,
        new Response.Listener<JSONObject>() {
          @Override
          public void onResponse(JSONObject response) {
            // Only a non-null body reaches PostExecute, and PostExecute is where the progress
            // dialog is hidden on success.
            if (response != null) {
              Utils.showLoger("Alex Response: " + response.toString());
              PostExecute(response);
            }

          }
        }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        CommonMethods.hideProgressDialog();
        VolleyLog.d("", "Error: " + error.getMessage());

      }
    });
    RequestQueue requestQueue = GetDataFromServerVolley.getRequestQueue(this);
    requestQueue.add(analysisRequest);

  }



  protected void PostExecute(JSONObject response) {
    if (response != null && !response.equals("")) {

      try {
        JSONArray dataArray = response.getJSONArray("data");

        // An empty "data" array or a missing "Post_Match_Dec" field throws JSONException, which is
        // caught below; the WebView then stays as it was and the dialog is still hidden.
        JSONObject item = dataArray.getJSONObject(0);

        analysisWebView.setVisibility(View.VISIBLE);
        // The field's HTML string is rendered directly as UTF-8 text/html, with an empty base URL.
        analysisWebView.
           loadDataWithBaseURL("", item.getString("Post_Match_Dec"), "text/html", "UTF-8", "");


      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    CommonMethods.hideProgressDialog();

  }
}
