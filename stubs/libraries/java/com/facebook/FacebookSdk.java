/*
 * Stand-in for the Facebook SDK's com.facebook.FacebookSdk, written for this app because the real
 * library can't be had. It offers only the static calls Splash and MainActivity make, and they are
 * no-ops: nothing is initialised, kept, logged or sent to Facebook.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
    }

    public static void setIsDebugEnabled(boolean enabled) {
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
    }
}
