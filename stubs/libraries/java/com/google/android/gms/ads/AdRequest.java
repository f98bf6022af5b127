/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest, written for this app because
 * the real library can't be had. It is an empty request made with new AdRequest.Builder().build();
 * it carries no targeting and nothing is ever fetched with it.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
