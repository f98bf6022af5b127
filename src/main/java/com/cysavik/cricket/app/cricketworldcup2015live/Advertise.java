/*
 * Loads Google Mobile Ads banners and interstitials into an activity. Each ad is gated by an ad
 * unit id read from AddsPreference, where a stored "-1" turns that ad off. Banner adds a
 * smart-size AdView to the given layout and loads it. InterstitialAd also needs a network
 * connection, and it shows the ad as soon as loading finishes.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.cysavik.cricket.app.Preference.AddsPreference;
import com.cysavik.cricket.app.utilities.CommonMethods;

public class Advertise {

    String TAG = "loadNativeAd ";
    /**
     * Holds the most recent banner; each Banner call creates a new AdView and overwrites this
     * reference.
     */
    AdView adView = null;
    private NativeAd nativeAd;
    private InterstitialAd interstitialAd;
    InterstitialAd interstitial = null;

    public void Banner(LinearLayout layout, Activity context) {
        AddsPreference addsPreference = new AddsPreference(context);
        // A stored id of "-1" means banners are off, so nothing is added to the layout.
        if (!addsPreference.getBanner_old().equals("-1")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView = new AdView(context);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(addsPreference.getBanner_old());
            // The view goes into the layout first and is then loaded, so it fills its space once
            // an ad arrives.
            layout.addView(adView);
            adView.loadAd(adRequest);
        }
    }

    public void InterstitialAd(Activity context) {
        if (CommonMethods.isNetworkAvailable(context)) {
            AddsPreference addsPreference = new AddsPreference(context);
            if (!addsPreference.getFull_add().equals("-1")) {
                interstitial = new InterstitialAd(context);

                interstitial.setAdUnitId(addsPreference.getFull_add());

                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial.loadAd(adRequest);

                // The listener is attached right after loadAd, and onAdLoaded shows the
                // interstitial the moment loading succeeds, over whatever activity is then
                // showing.
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        interstitial.show();
                        super.onAdLoaded();
                    }
                });
            }
        }
    }

    public void Banner_QUIZ(LinearLayout layout, Context context) {
    }

    public void InterstitialQuizAd(final Context context) {
    }


}
