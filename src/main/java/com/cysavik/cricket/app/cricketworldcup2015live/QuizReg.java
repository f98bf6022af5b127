/*
 * Registers a new quiz user. regUser validates five fields in order, copies four of them into
 * paramsReg and posts them to the registration URL through Volley. The country field does not take
 * typed input; tapping it opens QuizCountrySelection and fills in the "country" result.
 * PostExecute reads the reply: on success it saves the name, email, country and password in
 * LoginPreference and closes, and otherwise it shows the server's message or a generic retry
 * toast.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

import org.json.JSONObject;

public class QuizReg extends Activity {
EditText userName,email,country,password,cPassword;
    /**
     * POST fields for registration; the request's getParams returns this map, so it must be filled
     * before sendRegistration runs.
     */
    HashMap<String, String> paramsReg;
    String url;
    LoginPreference userInfoPref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg);
        userInfoPref=new LoginPreference(QuizReg.this);
        paramsReg=new HashMap<String,String>();
        url= AppUrl.RegistrationQuiz;
        initGui();
        LinearLayout add=(LinearLayout)findViewById(R.id.add);
        new Advertise().Banner_QUIZ(add,QuizReg.this);
        country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in=new Intent(QuizReg.this, QuizCountrySelection.class);
                // Request code 1000 is not checked in onActivityResult, so any RESULT_OK reply
                // sets the field.
                startActivityForResult(in, 1000);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves the previous text as it was; data is read only when the
        // result is OK.
        if(resultCode==RESULT_OK){
            country.setText(data.getStringExtra("country"));
        }
    }

    /**
     * When any field is invalid, nothing happens beyond the toast from checkEntries.
     */
    public void regUser(View v){
        if(checkEntries()) {
            // The confirm-password field is not sent; it is used only for validation.
            paramsReg.put("username", getUserName());
            paramsReg.put("email", getUserEmail());
            paramsReg.put("country", getUserCountry());
            paramsReg.put("password", getUserPass());
            sendRegistration();

        }

    }
    public String getUserName(){
        return userName.getText().toString();
    }
    public String getUserEmail(){
        return email.getText().toString();
    }
    public String getUserCountry(){
        return country.getText().toString();
    }
    public String getUserPass(){
        return password.getText().toString();
    }
    /**
     * Stops at the first problem, so only one toast appears; e.g. a blank email together with a
     * blank password reports the email. Only emptiness and matching are checked, not format.
     */
    public boolean checkEntries(){
        if(userName.getText().length()==0){
            showMsg("please enter User Name");
            return false;
        }
        if(email.getText().length()==0){
            showMsg("please enter Email");
            return false;
        }
        if(country.getText().length()==0){
            showMsg("please enter country");
            return false;
        }
        if(password.getText().length()==0){
            showMsg("please enter password");
            return false;
        }
        if(cPassword.getText().length()==0){
            showMsg("please enter confirm passowrd");
            return false;
        }
        // The two password fields are compared exactly, with case counting.
        if(!cPassword.getText().toString().equals(password.getText().toString())){
            showMsg("please enter same passwords");
            return false;
        }
        return true;
    }
    public void showMsg(String s){
        Toast.makeText(QuizReg.this,s,Toast.LENGTH_SHORT).show();
    }
    public void initGui(){
        userName=(EditText)findViewById(R.id.userName);
        email=(EditText)findViewById(R.id.email);
        country=(EditText)findViewById(R.id.country);
        password=(EditText)findViewById(R.id.password);
        cPassword=(EditText)findViewById(R.id.cPassword);
    }

    /**
     * The progress dialog opened here is closed either at the end of PostExecute or in the error
     * listener.
     */
    private void sendRegistration() {
        CommonMethods.showProgressDialog(QuizReg.this);

        RequestQueue rQueue= GetDataFromServerVolley.getRequestQueue(this);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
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
                showMsg("please try again!!!");
            }
        }) {

            // below function to pass parameters
            @Override
            protected Map<String, String> getParams() {
                return paramsReg;
            }};
        rQueue.add(strReq);
    }
    /**
     * Accepts two reply shapes: a top-level "success" of "1", or an object under "signup" holding
     * "success" "0" and a "message". The second shape is tried only after reading the top-level
     * key throws.
     */
    protected void PostExecute(String res) {

        if(res!=null){
            JSONObject jsonObj=null;
        try {
            jsonObj = new JSONObject(res);
            // Any other top-level success value, such as "0", gets the generic retry toast.
            if(jsonObj.getString("success").equals("1")){
                userInfoPref.setUser_name(getUserName());
                userInfoPref.setUser_email(getUserEmail());
                userInfoPref.setUser_country(getUserCountry());
                userInfoPref.setUser_password(getUserPass());
                // The saved values are read back from the form, not from the reply.
                userInfoPref.loginCommit();
                finish();
            }else{
                showMsg("please try again!!!");
            }


        } catch (Exception e) {
            e.printStackTrace();
            try{
                // If the body was not JSON, jsonObj is still null here, so this call throws and
                // the generic message is shown.
                jsonObj=jsonObj.getJSONObject("signup");
                if(jsonObj.getString("success").equals("0")){
                    showMsg(jsonObj.getString("message"));
                }
            }catch (Exception ex){showMsg("please try again!!!");}
        }}
        // Reached on every path, so the progress dialog is always closed.
        CommonMethods.hideProgressDialog();

    }
    public void goBack(View v){
        finish();
    }
}
