/*
 * Stand-in for the Facebook SDK's com.facebook.LoggingBehavior, written for this app because the
 * real library can't be had. It holds only the constant MainActivity passes to
 * FacebookSdk.addLoggingBehavior, which ignores it.
 */
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
