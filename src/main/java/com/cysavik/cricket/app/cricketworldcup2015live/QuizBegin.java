/*
 * Counts down one minute before a quiz, showing the seconds left, then opens QuizQA and closes
 * itself. The start button skips the wait the same way. Back or destroy cancels the timer, so the
 * quiz does not open after the user has left.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysavik.cricket.app.R;

import java.util.concurrent.TimeUnit;

public class QuizBegin extends Activity {
    CountDownTimer timer;
    TextView remSecs;
    private static final String FORMAT = "%02d";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_begin_quiz);
        LinearLayout adView = (LinearLayout) findViewById(R.id.add);
        Advertise add = new Advertise();
        add.Banner_QUIZ(adView, QuizBegin.this);
        remSecs = (TextView)findViewById(R.id.quizBeginsTime);
        showTimer();
    }

    void showTimer(){

        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Shows the seconds within the current minute, padded to two digits: with 45300 ms
                // left, 45 seconds minus 0 whole minutes gives "45s".
                remSecs.setText("Your quiz will begin in " + String.format(FORMAT,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + "s");
            }
            public void onFinish() {
                startQuizActivity();
            }
        }.start();
    }

    public void quizStart(View view) {
        startQuizActivity();
    }

    public void startQuizActivity() {
        // Cancelling first stops onFinish from opening a second quiz screen after the button has
        // already opened one. Finishing keeps this screen out of the back stack.
        timer.cancel();
        Intent i = new Intent(getBaseContext(), QuizQA.class);
        startActivity(i);
        finish();
    }

    public void goBack(View view) {
        onBackPressed();
    }

    public void onBackPressed() {
        timer.cancel();
        finish();
    }

    /**
     * A screen destroyed while counting (rotated, or closed by the system) leaves no timer behind to
     * open the quiz.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
