/*
 * Quiz type menu screen that shows a banner ad and, when the general quiz is picked, opens the
 * quiz format screen for a stored user or the quiz login screen otherwise.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cysavik.cricket.app.Preference.LoginPreference;
import com.cysavik.cricket.app.R;

public class QuizTypeAct extends Activity {
    LoginPreference loginPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_type_);
        loginPref=new LoginPreference(this);
        LinearLayout layout = (LinearLayout) findViewById(R.id.add);
        Advertise adBanner = new Advertise();
        adBanner.Banner(layout, this);
    }

    public void goBack(View v) {
        onBackPressed();
    }

    public void selectUni(View v) {

    }

    public void generalQuiz(View v){
        // A stored user value of "-1" routes to QuizLogin, and any other value goes straight to
        // QuizFormatAct. getUser_exists must not return null, because equals is called on its
        // result.
        if (!loginPref.getUser_exists().equals("-1")) {
            Intent inQuiz = new Intent(getApplicationContext(), QuizFormatAct.class);
            startActivity(inQuiz);
        } else {
            Intent inQuiz = new Intent(getApplicationContext(), QuizLogin.class);
            startActivity(inQuiz);

        }
    }
}
