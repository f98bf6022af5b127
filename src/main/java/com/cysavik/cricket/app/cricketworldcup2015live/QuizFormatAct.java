/*
 * Lets a logged-in user choose a period and a format for the quiz from two radio groups, then
 * saves the choice and opens the countdown. Each group's listener copies the checked button's
 * label into period or format. beginQuiz turns those labels into the codes stored in the login
 * preferences, commits them, and starts QuizBegin. This screen stays open underneath, so backing
 * out of the countdown returns here.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cysavik.cricket.app.Preference.LoginPreference;
import com.cysavik.cricket.app.R;

public class QuizFormatAct extends Activity {
    private RadioGroup radioDurations;
    private RadioGroup radioFormat;
    private RadioButton radioBtnDuration;
    private RadioButton radioBtnFormat;
    /**
     * Empty until a button in its group is checked, and beginQuiz does nothing while either value
     * is still empty.
     */
    String format = "";
    String period = "";
    LoginPreference userInfoPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_format);
        LinearLayout adView = (LinearLayout) findViewById(R.id.add);
        Advertise add = new Advertise();
        add.Banner_QUIZ(adView, QuizFormatAct.this);
        userInfoPref = new LoginPreference(this);

        radioDurations = (RadioGroup)findViewById(R.id.radioDurations);
        radioFormat = (RadioGroup)findViewById(R.id.radioFormat);

        radioDurations.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                int selectedId = radioDurations.getCheckedRadioButtonId();
                radioBtnDuration = (RadioButton)findViewById(selectedId);
                period = radioBtnDuration.getText().toString();
            }
        });
        radioFormat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                int selectedId = radioFormat.getCheckedRadioButtonId();
                radioBtnFormat = (RadioButton)findViewById(selectedId);
                format = radioBtnFormat.getText().toString();
            }
        });
    }
    public void goBack(View view){
        onBackPressed();
    }
    public void beginQuiz(View view){
        // With nothing picked in either group, the tap is ignored and no message is shown.
        if(!format.equals("") && !period.equals("")){
            // Each label maps to a start-year code: "1990 to 2000" stores "1990", and any other
            // label, such as one for all years, stores "ALL".
            if(period.equals("1980 to 1990")){
                userInfoPref.setUser_quiz_period("1980");
            }else if(period.equals("1990 to 2000")){
                userInfoPref.setUser_quiz_period("1990");
            }else if (period.equals("2000 to 2010")){
                userInfoPref.setUser_quiz_period("2000");
            }else{
                userInfoPref.setUser_quiz_period("ALL");
            }
            // ODI and T20 get an S suffix, TEST is kept as is, and any other label stores "ALL".
            // Picking "1990 to 2000" and "T20" thus saves "1990" and "T20S".
            if(format.equals("ODI")){
                userInfoPref.setUser_quiz_format("ODIS");
            }else if(format.equals("T20")){
                userInfoPref.setUser_quiz_format("T20S");
            }else if (format.equals("TEST")){
                userInfoPref.setUser_quiz_format("TEST");
            }else {
                userInfoPref.setUser_quiz_format("ALL");
            }
            // Both values are committed before QuizBegin opens, so they are saved by the time the
            // quiz screens start.
            userInfoPref.loginCommit();
            Intent i = new Intent(QuizFormatAct.this,QuizBegin.class);
            startActivity(i);
        }
    }
}
