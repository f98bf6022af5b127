/*
 * Opens a match's over-by-over view: the launching intent's extras are copied into public static
 * fields that other classes can read. Then it picks a fragment by match format. Before the
 * fragment is switched in, it sets the shared static Constants.PAGE_COUNT. Test matches get
 * TestMatchsFragment and other formats T20and1DayFragment, both built from the match key.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

import com.cysavik.cricket.app.Constants.Constants;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.fragments.T20and1DayFragment;
import com.cysavik.cricket.app.fragments.TestMatchsFragment;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.Utils;

public class OverByOverActivity extends FragmentActivity {
  /**
   * Static, so these hold the values from the most recently opened match; each launch overwrites
   * them from its intent.
   */
  public static String key;
  public static String type;
  public static String inn;
  public static String day;
  public static String format;
  public static String test;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Utils.showLogerClassName("OverByOvers ..");
    super.onCreate(savedInstanceState);
    setContentView(R.layout.over_by_over_activity);
    // Keeps the screen on while this activity is in front.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    Intent i = getIntent();
    if (i != null) {
      key = i.getStringExtra("key");
      type = i.getStringExtra("type");
      inn = i.getStringExtra("innings");
      day = i.getStringExtra("day");
      format = i.getStringExtra("format");
    } else {
      finish();
    }

    initUi();
  }

  private void initUi() {

    Utils.showLogerClassName("OverByOverActivity");
    Utils.logFBEvent(this, "OverByOvers Activity");


    // Reads the "format" extra directly and matches it ignoring case; if the extra is missing,
    // this call throws.
    if (getIntent().getStringExtra("format").equalsIgnoreCase("test")) {
      // first innings shows two pages, later innings four
      if (inn != null && inn.equalsIgnoreCase("1")) {
        Constants.PAGE_COUNT = 2;
        Utils.showLoger(AppUrl.DEBUG_KEY + "test inning 1");
      } else {
        Utils.showLoger(AppUrl.DEBUG_KEY + "test inning 2");
        Constants.PAGE_COUNT = 4;
      }
      Utils.switchToFragment(this, TestMatchsFragment.newInstance(key));
    } else {
      // Every format other than test gets 2 pages.
      Constants.PAGE_COUNT = 2;
      Utils.switchToFragment(this, T20and1DayFragment.newInstance(key));
    }


  }

  @Override
  protected void onStop() {
    super.onStop();

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

  }

  @Override
  public void onBackPressed() {

    // finish after super closes this activity even when super's Back handling only popped a
    // fragment.
    super.onBackPressed();

    finish();

  }
}
