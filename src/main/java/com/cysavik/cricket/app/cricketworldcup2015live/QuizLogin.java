/*
 * Logs a user into the quiz. loginUser checks the form and puts the email and password into
 * paramsLogin, then login posts them as form fields through the shared Volley queue. PostExecute
 * reads the reply; on success it saves the user's name, email, country and best score in the login
 * preferences, opens QuizFormatAct and closes. The terms box is ticked or cleared by the result of
 * the conditions screen opened from readConditions. signUp opens the registration screen on top of
 * this one.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuizLogin extends Activity {
    String url;
    EditText userName,password;
    CheckBox termConditions;
    /**
     * Reused for every attempt. Each put replaces the previous value for the same key, so the map
     * only ever holds the latest email and password.
     */
    HashMap<String, String> paramsLogin;
    LoginPreference loginPref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginPref = new LoginPreference(this);
        setContentView(R.layout.activity_login_quiz);
        initGui();
        paramsLogin = new HashMap<>();
        url = AppUrl.LoginQuiz;
        LinearLayout adView = (LinearLayout) findViewById(R.id.add);
        Advertise add = new Advertise();
        add.Banner_QUIZ(adView, QuizLogin.this);
    }

    public void goBack(View view){
        onBackPressed();
    }
    public void loginUser(View view){
        // Fields are sent only after all three checks pass.
        if(checkEntries()){
            paramsLogin.put("email", userName.getText().toString());
            paramsLogin.put("password", password.getText().toString());
            login();
        }
    }

    private void login() {
        CommonMethods.showProgressDialog(QuizLogin.this);
        RequestQueue requestQueue = GetDataFromServerVolley.getRequestQueue(this);
        // making fresh volley request and getting json
        StringRequest loginReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("QuizDebug","hello: "+response.toString());
                PostExecute(response);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the dialog is closed and the user is told.
                CommonMethods.hideProgressDialog();
                VolleyLog.d("", "Error: " + error.getMessage());
                showMsg("Login failed, please try again!!!");
            }
        }) {
            /**
             * Passing the login form parameters
             * */
            @Override
            protected Map<String, String> getParams() {
                // Volley encodes this map as the POST body of a StringRequest, so it must be
                // filled before the request is queued, as loginUser does.
                return paramsLogin;
            }


        };
        requestQueue.add(loginReq);
    }
    protected void PostExecute(String response){
        // Closed first, so every outcome below (success, wrong details or a malformed reply)
        // leaves no dialog open.
        CommonMethods.hideProgressDialog();
        try{

            JSONObject mainObj = new JSONObject(response);
            JSONObject data = mainObj.getJSONObject("Login");
            String success = data.getString("success");
            // Only "success" equal to "1" logs the user in, and any other value is treated as
            // wrong credentials.
            if(success.equals("1")){
                JSONArray info = data.getJSONArray("info");
                // Each entry is written and committed in turn, so with more than one entry the
                // last one's values are the ones kept.
                for(int i = 0; i < info.length(); i++){
                    JSONObject c = info.getJSONObject(i);
                    loginPref.setUser_exists("true");
                    loginPref.setUser_name(c.getString("user_name"));
                    loginPref.setUser_email(c.getString("email"));
                    loginPref.setUser_country(c.getString("country"));
                    loginPref.setUser_highest_score(c.getString("score"));
                    loginPref.loginCommit();
                }
                // Finishing after opening the format screen keeps the login screen out of the back
                // stack.
                Intent i = new Intent(getApplicationContext(),QuizFormatAct.class);
                startActivity(i);
                finish();
            }else{
                showMsg("The username or password is incorrect!!!");
            }
        }catch(Exception e){
            // A malformed reply is logged and the user, left on this screen, is told.
            e.printStackTrace();
            showMsg("Login failed, please try again!!!");
        }
    }


    public void initGui(){
        userName = (EditText) findViewById(R.id.userName);
        password = (EditText) findViewById(R.id.password);
        termConditions = (CheckBox) findViewById(R.id.termConditions);
    }

    /**
     * Checks run in order: user name, then password, then the terms box. They stop at the first
     * failure with a toast, so an empty user name shows only that message.
     */
    public boolean checkEntries(){
        if(userName.getText().length()==0){
            showMsg("please enter User Name");
            return false;
        }else {
            if (password.getText().length() == 0) {
                showMsg("please enter password");
                return false;
            } else {
                if (!termConditions.isChecked()) {
                    showMsg("please accept Terms and Conditions");
                    return false;
                }
            }
        }
        return true;
    }

    public void showMsg(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    public void signUp(View view){
        Intent i = new Intent(getApplicationContext(),QuizReg.class);
        startActivity(i);
    }
    public void readConditions(View view) {
        Intent i = new Intent(QuizLogin.this,QuizConditions.class);
        // Request code 1 is not checked on return, since this is the only screen this class starts
        // for a result.
        startActivityForResult(i, 1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including leaving the conditions screen by back, clears
        // the box even if it was ticked before.
        if(resultCode == Activity.RESULT_OK){
            termConditions.setChecked(true);
        }
        else {
            termConditions.setChecked(false);
        }
    }

}
