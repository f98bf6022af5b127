/*
 * Instance wrapper that keeps a context and delegates to CommonMethods.isNetworkAvailable, so both
 * report the same answer.
 */
package com.cysavik.cricket.app.utilities;

import android.content.Context;

/**
 * Tells the splash screen whether a network connection is up.
 */
public class ConnectionDetector {

    private Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        return CommonMethods.isNetworkAvailable(context);
    }
}
