/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener, written for this app
 * because the real library can't be had. It has only the onAdLoaded callback Advertise overrides.
 * Since no ad ever loads, nothing in the stand-ins ever calls it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
