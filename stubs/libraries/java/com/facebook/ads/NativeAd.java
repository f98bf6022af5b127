/*
 * Stand-in for Facebook Audience Network's com.facebook.ads.NativeAd, written for this app because
 * the real library can't be had. The app only declares a field of this type and never creates or
 * uses one, so the class is empty: it loads and shows nothing.
 */
package com.facebook.ads;

public class NativeAd {
}
