/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView, written for this app because
 * the real library can't be had. It is a real View, so Advertise can add it to a layout, but it
 * measures to 0 x 0 and draws nothing. setAdSize and setAdUnitId are ignored and loadAd fetches
 * nothing: no ad is ever shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * The library's AdView is a ViewGroup; this one is a plain View and can hold no children.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes no room in the layout, since no ad is ever shown.
        setMeasuredDimension(0, 0);
    }
}
