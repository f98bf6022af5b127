/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize, written for this app because
 * the real library can't be had. It holds only the SMART_BANNER constant Advertise passes to
 * AdView.setAdSize; it carries no dimensions, since no ad is ever shown.
 */
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
