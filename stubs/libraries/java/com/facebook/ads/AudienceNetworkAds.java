/*
 * Stand-in for Facebook Audience Network's com.facebook.ads.AudienceNetworkAds, written for this
 * app because the real library can't be had. initialize is a no-op: no ad network is contacted and
 * no ad is ever shown.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
