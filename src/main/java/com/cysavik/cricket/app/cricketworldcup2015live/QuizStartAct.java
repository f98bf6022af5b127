/*
 * Entry fragment for the quiz section. When its view is built it calls Advertise's interstitial
 * quiz routine and wires two buttons. The quiz button checks LoginPreference and sends a known
 * user to format selection and anyone else to the login screen. The stats button always opens
 * QuizStatsAct.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cysavik.cricket.app.Model.HistoryModel;
import com.cysavik.cricket.app.Preference.LoginPreference;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.utilities.AppUrl;

import java.util.ArrayList;
import java.util.List;

public class QuizStartAct extends Fragment {
    Button quizBtn,quizStatsBtn;
    String url;
    List<HistoryModel> historyObject;
    String jsonStr;
    LoginPreference loginPref;
    LinearLayout layout;
    Advertise advertise;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_quiz_start, container, false);

        quizBtn=(Button)v.findViewById(R.id.quizBtn);
        quizStatsBtn=(Button)v.findViewById(R.id.quizStatsBtn);
        url= AppUrl.SERIES;
        historyObject=new ArrayList<>();
        loginPref=new LoginPreference(getActivity());
        advertise=new Advertise();

        // Runs each time the fragment's view is created, not only once per fragment.
        advertise.InterstitialQuizAd(getActivity());
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A user_exists value of "-1" marks that no quiz user is logged in, and any other
                // value opens format selection.
                if(!loginPref.getUser_exists().equals("-1")) {
                    Intent in = new Intent(getActivity(), QuizFormatAct.class);
                    startActivity(in);
                }
                else{
                    Intent  intent=new Intent(getActivity(),QuizLogin.class);
                    startActivity(intent);
                }
            }
        });
        quizStatsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent=new Intent(getActivity(),QuizStatsAct.class);
                startActivity(intent);
            }
        });
        return v;
    }
}
