/*
 * Runs one quiz round. onCreate posts the stored quiz format (upper-cased) and period to the quiz
 * URL, and PostExecute turns the "quiz" JSON array into QuizModel items. showQues then steps
 * through them one at a time, with a 15-second CountDownTimer for each question. A correct tap
 * adds a point and moves on, while a wrong tap or a timeout costs a life and shows a blocking
 * dialog. The dialog's OK button chooses between the next question and handing the score to
 * QuizOverAct, and leaving the screen ends the round.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.cysavik.cricket.app.Model.QuizModel;
import com.cysavik.cricket.app.Preference.LoginPreference;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuizQA extends Activity {
    /**
     * Index into listQuestions of the question on screen; -1 before the first is shown, and set to
     * the list size once all are used up, which the dialog reads as the end.
     */
    int quesNum=-1;
    /**
     * Count of wrong or timed-out answers; the round ends once it passes 4.
     */
    int life=0;
    /**
     * Correct answers so far, sent to QuizOverAct as the score.
     */
    int points=0;
    CountDownTimer timer;
    TextView question,timerText,userPoints;
    Button optionA,optionB,optionC,optionD,optionE;
    List<QuizModel> listQuestions;
    private static final String FORMAT = "%02d";
    /**
     * Created in onCreate so that onPause and PostExecute can always call dismiss on it; showAlert
     * replaces it with each new dialog.
     */
    Dialog dialog;
    HashMap<String,String> quizData;
    LoginPreference userInfoPref;
    String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        userInfoPref=new LoginPreference(QuizQA.this);
        LinearLayout add=(LinearLayout)findViewById(R.id.add);
        new Advertise().Banner_QUIZ(add,QuizQA.this);
        url= AppUrl.Quiz;
        dialog=new Dialog(QuizQA.this);
        quizData=new HashMap<>();
        quizData.put("format",userInfoPref.getUser_quiz_format().toUpperCase());
        quizData.put("period",userInfoPref.getUser_quiz_period());
        timerText=(TextView)findViewById(R.id.timerText);
        userPoints=(TextView)findViewById(R.id.userPoints);
        question=(TextView)findViewById(R.id.question);
        optionA=(Button)findViewById(R.id.optionA);
        optionB=(Button)findViewById(R.id.optionB);
        optionC=(Button)findViewById(R.id.optionC);
        optionD=(Button)findViewById(R.id.optionD);
        optionE=(Button)findViewById(R.id.optionE);
        listQuestions=new ArrayList<>();
        QuizDataFetch();
    }

    void showTimer(){
         // 15000 ms counted down in 1000 ms ticks, and onTick shows only the seconds part; e.g.
         // 14200 ms left gives 14 - 0 = 14 and the text "14s".
         timer=new CountDownTimer(15000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerText.setText(String.format(FORMAT,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + "s");
            }

            @Override
            public void onFinish() {
                // A timeout counts like a wrong answer, with an empty correct-answer text in the
                // dialog.
                remChances("");
            }
        }.start();
    }
    void showQues(){
        // Advances while another question remains; e.g. with 10 questions and quesNum at 9 the
        // else branch ends the round. An empty list takes the first branch, where get(0) throws;
        // on the first call from PostExecute that exception is caught there and the screen closes.
        if(listQuestions.isEmpty() || quesNum+1<listQuestions.size()){
            quesNum++;
            question.setText("Q"+String.valueOf((quesNum+1))+") "+listQuestions.get(quesNum).getQues());
            optionA.setText(listQuestions.get(quesNum).getOptionA());
            optionB.setText(listQuestions.get(quesNum).getOptionB());
            optionC.setText(listQuestions.get(quesNum).getOptionC());
            optionD.setText(listQuestions.get(quesNum).getOptionD());
            optionE.setText(listQuestions.get(quesNum).getOptionE());
            // A fresh timer starts with each question; the previous one was either cancelled by
            // checkAnswer or has already finished.
            showTimer();
        }else{
            // all questions done; marks the quiz as finished for the dialog
            quesNum=listQuestions.size();
            // The blank second argument leaves the dialog's answer line without an answer.
            showAlert("You won"," ");
        }

    }
    void setPoints(){
        points++;
        userPoints.setText(String.valueOf("Score :"+points));
    }
    void cancelTimer(){
        timer.cancel();
    }
    /**
     * One click handler serves all five option buttons, and the button's own text is compared with
     * the answer ignoring case, so correct_ans must hold the option text itself.
     */
    public void checkAnswer(View v){
        // Stops the countdown first so that onFinish cannot charge a second life for the same
        // question.
        cancelTimer();
        Button b=(Button)v;
        String ans=listQuestions.get(quesNum).getAns();
        if(b.getText().toString().equalsIgnoreCase(listQuestions.get(quesNum).getAns())){
            setPoints();
            showQues();
        }else{
            // The correct answer is passed on so the dialog can show it.
            remChances(ans);
        }
    }
    /**
     * Each call counts one lost life and picks the dialog text; a life count of 5 or more shows
     * Game Over, and the dialog's button then ends the round.
     */
    void remChances(String ans){
        life++;
        if(life==1){
            showAlert("You have three chance left!",ans);
        }else if(life==2){
            showAlert("You have two chance left!",ans);
        }else if(life==3){
            showAlert("You have one chance left!",ans);
        }
        else if(life==4){
            showAlert("You have last chance left!",ans);
        }
        else{
            showAlert("Game Over!!!",ans);
        }

    }

    /**
     * Builds a new untitled dialog each time; its click handler is the only place where the round
     * moves on after an alert.
     */
    void showAlert(String msgBtn,String ansBtn){
        dialog=new Dialog(QuizQA.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.quiz_dialog);
        // Not cancelable, so neither the back key nor an outside tap can skip the decision in the
        // click handler.
        dialog.setCancelable(false);
        // set the custom dialog components - text and button
        TextView msg,ans;
        msg = (TextView) dialog.findViewById(R.id.msgBtn);
        ans=(TextView) dialog.findViewById(R.id.ans);
        msg.setText(msgBtn);
        ans.setText("Correct answer: "+ansBtn);
        Button dialogButton = (Button) dialog.findViewById(R.id.okBtn);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // quesNum equals the list size only after showQues has run out of questions.
                if (quesNum==listQuestions.size()) {
                    // all questions done: the score, as after the last life
                    showScore();
                } else {
                    // With 4 or fewer lives lost the round moves to the next question even after a
                    // wrong answer; if none remain, showQues shows the "You won" dialog instead.
                    if(life<=4)
                    showQues();
                    else
                        showScore();
                }
            }
        });

        dialog.show();

    }

    /**
     * The progress dialog is closed by PostExecute or by the error listener, and a network error
     * closes the screen with a message.
     */
    public void QuizDataFetch() {
        CommonMethods.showProgressDialog(QuizQA.this);

        RequestQueue rQueue= GetDataFromServerVolley.getRequestQueue(this);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                PostExecute(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonMethods.hideProgressDialog();
                VolleyLog.d("", "Error: " + error.getMessage());
                Toast.makeText(QuizQA.this,"The quiz could not be loaded, please try again" , Toast.LENGTH_LONG).show();
                finish();
            }
        }) {

            // below function to pass parameters
            @Override
            protected Map<String, String> getParams() {
                // The POST fields are the format and period put into quizData in onCreate.
                return quizData;
            }};
        rQueue.add(strReq);
    }
    protected void PostExecute(String res) {
        // A null or empty body closes the screen at once.
        if(res==null||res.equals("")){
            dialog.dismiss();
            CommonMethods.hideProgressDialog();
            finish();
        }
        else if(!isFinishing()){
            JSONObject jsonObj=null;
            JSONArray items=null;
            try {
                jsonObj = new JSONObject(res);
                items=jsonObj.getJSONArray("quiz");

                // Every item must have all seven keys, because getString throws on a missing one
                // and the catch below then drops the whole list.
                for (int i=0;i<items.length();i++) {
                    JSONObject currentItem = items.getJSONObject(i);
                    QuizModel q=new QuizModel();
                    q.setQues(currentItem.getString("questions"));
                    q.setOptionA(currentItem.getString("option1"));
                    q.setOptionB(currentItem.getString("option2"));
                    q.setOptionC(currentItem.getString("option3"));
                    q.setOptionD(currentItem.getString("option4"));
                    q.setOptionE(currentItem.getString("option5"));
                    q.setAns(currentItem.getString("correct_ans"));
                    listQuestions.add(q);
                }
                // Starts the round with the first question, since quesNum is still -1.
                showQues();
            } catch (Exception e) {
                dialog.dismiss();
                CommonMethods.hideProgressDialog();
                Toast.makeText(QuizQA.this,"No question against this format exist" , Toast.LENGTH_LONG).show();
                finish();
            }
        }

        // Runs on every path, including after finish, so the progress dialog is closed in all
        // cases.
        CommonMethods.hideProgressDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(timer!=null)
        timer.cancel();

        dialog.dismiss();
        finish();
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Finishing removes the quiz screen so that the result screen takes its place.
     */
    public void showScore(){
        Intent in=new Intent(QuizQA.this, QuizOverAct.class);
        in.putExtra("Score",points);
        startActivity(in);
        finish();
    }


}
