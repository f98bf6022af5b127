/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.InterstitialAd, written for this app
 * because the real library can't be had. It has only the members Advertise calls. loadAd fetches
 * nothing, so the ad never loads, the listener is never called and show does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void show() {
    }
}
