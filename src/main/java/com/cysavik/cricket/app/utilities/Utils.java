/*
 * Stateless static helpers; the only constants are the log tag and the date pattern the two date
 * converters share. The preference helpers all use the app's default SharedPreferences, and every
 * write uses apply. Network checks delegate to CommonMethods, and switchToFragment expects the
 * host layout to contain fragment_container.
 */
package com.cysavik.cricket.app.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.cysavik.cricket.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers shared by the screens: logging, alerts, fragment switching, preferences and the
 * chat's date strings.
 */
public class Utils {

    private static final String TAG = "CricketApp";
    /**
     * The output pattern of parseDateToOther and both the input and output pattern of
     * convertLocalToGMT, so the first method's result can go straight into the second.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static void showLoger(String message) {
        Log.d(TAG, message);
    }

    public static void showLogerClassName(String className) {
        Log.d(TAG, "Screen: " + className);
    }

    public static void showLogerLive(String message) {
        // Same tag as showLoger but at info level rather than debug.
        Log.i(TAG, message);
    }

    /**
     * Analytics event of the screen. The Facebook SDK is not part of this build, so it is logged
     * only.
     */
    public static void logFBEvent(Context context, String event) {
        Log.d(TAG, "Event: " + event);
    }

    /**
     * Shows a message with an OK button. The handlers' placeholder statuses "100" (time-out) and
     * "Fail" are shown as their messages.
     */
    public static void showAlert(Context context, String message) {
        // Matching is exact and case-sensitive. Example: "100" shows msg_time_out, while "Failed"
        // is shown as written.
        if ("100".equals(message)) {
            message = context.getString(R.string.msg_time_out);
        } else if ("Fail".equals(message)) {
            message = context.getString(R.string.msg_server_error);
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Replaces the fragment in the activity's fragment_container.
     */
    public static void switchToFragment(FragmentActivity activity, Fragment fragment) {
        // commit schedules the replace on the main thread instead of running it now; called after
        // the activity has saved its state, it throws IllegalStateException.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    public static boolean isNetworkAvailable(Context context) {
        return CommonMethods.isNetworkAvailable(context);
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Never null: an unset key gives "".
     */
    public static String retrieveValuesFromSharedPreferences(Context context, String key) {
        // A key never stored and a stored empty string both read "", so the two cannot be told
        // apart.
        return preferences(context).getString(key, "");
    }

    public static void storeValuesInSharedPreferences(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * An unset key gives -1.
     */
    public static int retrieveIntValuesFromSharedPreferences(Context context, String key) {
        // -1 also stands for unset, so a stored -1 cannot be told from a missing key.
        return preferences(context).getInt(key, -1);
    }

    public static void storeIntValuesInSharedPreferences(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static boolean retrieveBooleanPreferences(Context context, String key) {
        // An unset key reads false.
        return preferences(context).getBoolean(key, false);
    }

    public static void storeBooleanPreferences(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Turns Date.toString() text ("EEE MMM dd HH:mm:ss zzz yyyy") into "yyyy-MM-dd HH:mm:ss",
     * local time. Text that does not parse comes back unchanged.
     */
    public static String parseDateToOther(String time) {
        try {
            // Locale.US makes day and month names parse in English whatever the device language.
            // The zzz part fixes the instant, and the output then uses the device's own time zone.
            Date date = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(time);
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" in local time to the same form in GMT. Text that does not parse comes
     * back unchanged.
     */
    public static String convertLocalToGMT(String localTime) {
        try {
            Date date = new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(localTime);
            SimpleDateFormat gmt = new SimpleDateFormat(DATE_FORMAT, Locale.US);
            // Only the output formatter is set to GMT, while the parser above uses the device's
            // zone. Example: 10:00:00 local at UTC+5:30 becomes 04:30:00.
            gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            return gmt.format(date);
        } catch (ParseException e) {
            return localTime;
        }
    }
}
