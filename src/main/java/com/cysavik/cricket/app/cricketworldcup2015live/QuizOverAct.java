/*
 * Shows the result screen after a quiz round. The score arrives as the "Score" intent extra and is
 * compared with the best score held in LoginPreference. Both values are drawn as a white label
 * followed by a red number. When the round beats the stored best, the new best is committed and,
 * if a network is available, posted to the stats URL through Volley using the params map that
 * buildParams fills. Buttons and a popup menu lead to replaying, stats, terms or the main screen.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.cysavik.cricket.app.Preference.LoginPreference;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.MakeConnection;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import java.util.HashMap;
import java.util.Map;

public class QuizOverAct extends Activity {
    String updateScoreUrl;
    LoginPreference userInfoPref;
    MakeConnection conn;
    HashMap<String, String> params;
    /**
     * Score of the finished round; -1 when the launching intent carries no "Score" extra.
     */
    int quizPoints;
    TextView userScore,quizHighestScore;
    Button options;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_over_quiz);
        LinearLayout add=(LinearLayout)findViewById(R.id.add);
        new Advertise().Banner_QUIZ(add, QuizOverAct.this);
        updateScoreUrl= AppUrl.QuizIndStats;
        userInfoPref=new LoginPreference(QuizOverAct.this);
        conn=new MakeConnection();
        Intent in=getIntent();
        // A missing extra yields -1, which cannot beat a stored best of 0 or more.
        quizPoints=in.getIntExtra("Score", -1);
        // The stored best is kept as a string, so it is parsed before comparing; e.g. a stored "7"
        // and a round of 9 raise it to "9".
        int userHi=Integer.valueOf(userInfoPref.getUser_highest_score());
        if(userHi<quizPoints){
            userInfoPref.setUser_highest_score(String.valueOf(quizPoints));
        }
        initViews();
        // The label and the number are separate spans so only the number turns red; e.g. a score
        // of 9 reads "Your Score : " in white, then "9" in red.
        Spannable word1 = new SpannableString("Your Score : ");
        word1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, word1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userScore.setText(word1);
        Spannable word2 = new SpannableString(String.valueOf(quizPoints));
        word2.setSpan(new ForegroundColorSpan(Color.RED), 0, word2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userScore.append(word2);
        params=new HashMap<String,String>();
        // Filled before the upload check because the request's getParams returns this same map
        // when Volley sends it.
        buildParams();
        int user_highest_score=Integer.valueOf(userInfoPref.getUser_highest_score());
        // Commit and upload happen only when the round is strictly higher than the stored best; an
        // equal score changes nothing.
        if(user_highest_score<quizPoints){
            userInfoPref.setUser_highest_score(String.valueOf(quizPoints));
            userInfoPref.loginCommit();
            // Without a network the new best is kept only in preferences.
            if (CommonMethods.isNetworkAvailable(QuizOverAct.this)){
                UpDateScore();
            }
        }
        Spannable word3 = new SpannableString("Highest Score : ");
        word3.setSpan(new ForegroundColorSpan(Color.WHITE), 0, word3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        quizHighestScore.setText(word3);
        // Reads the best back from preferences, so it shows whichever value was set above.
        Spannable word4 = new SpannableString(userInfoPref.getUser_highest_score());
        word4.setSpan(new ForegroundColorSpan(Color.RED), 0, word4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        quizHighestScore.append(word4);




    }
    /**
     * Bound from the layout; it behaves like the system back key.
     */
    public void goBack(View v){
        onBackPressed();
    }
    /**
     * These keys are the POST fields the stats endpoint receives, and the score is sent as a
     * decimal string.
     */
    public void buildParams(){
        params.put("email", userInfoPref.getUser_email());
        params.put("name",userInfoPref.getUser_name());
        params.put("score",String.valueOf(quizPoints));
        params.put("country",userInfoPref.getUser_country());



    }
    public void initViews(){
        userScore=(TextView)findViewById(R.id.userScore);
        quizHighestScore=(TextView)findViewById(R.id.quizHighestScore);
        options=(Button)findViewById(R.id.menu);


    }
    /**
     * Finishing here means the result screen is not left on the back stack under the new round.
     */
    public void playAgain(View v){
        Intent intent=new Intent(QuizOverAct.this, QuizBegin.class);
        startActivity(intent);
        finish();
    }
    /**
     * NEW_TASK together with CLEAR_TASK drops every activity in the task, the quiz screens
     * included, so MainActivity is left alone in it.
     */
    public void exit(View v){
        Intent in=new Intent(QuizOverAct.this, MainActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
    }
    public void showMenu(View v){
        // The popup is anchored to the options button found in initViews, so initViews must have
        // run first.
        PopupMenu popup = new PopupMenu(QuizOverAct.this, options);

        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.quiz_menu, popup.getMenu());

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                Intent in;
                if(item.getItemId()==R.id.statsMenu) {
                     in = new Intent(getApplicationContext(), QuizStatsAct.class);
                    startActivity(in);
                }
                else if(item.getItemId()==R.id.termsMenu){
                     in=new Intent(getApplicationContext(),QuizConditions.class);
                    in.putExtra("hideBtn",true);
                    startActivity(in);
                }

                // Item ids that match neither branch are still reported as handled.
                return true;
            }
        });
        popup.show(); //showing popup menu
    }
    /**
     * Shows a progress dialog that is hidden either by PostExecute on success or by the error
     * listener; the response body itself is only logged.
     */
    public void UpDateScore() {
        CommonMethods.showProgressDialog(QuizOverAct.this);

        RequestQueue rQueue= GetDataFromServerVolley.getRequestQueue(this);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                updateScoreUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Robin","hello: "+response.toString());
                PostExecute(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonMethods.hideProgressDialog();
                VolleyLog.d("", "Error: " + error.getMessage());
            }
        }) {

            // below function to pass parameters
            @Override
            protected Map<String, String> getParams() {
                return params;
            }};
        rQueue.add(strReq);
    }
    /**
     * Only closes the progress dialog; the server reply is not inspected.
     */
    protected void PostExecute(String res) {
        CommonMethods.hideProgressDialog();
    }

}
