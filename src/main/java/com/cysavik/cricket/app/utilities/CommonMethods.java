/*
 * Static helpers that share one piece of state, the ProgressDialog field. At most one loading
 * dialog is tracked at a time, and show and hide calls from any screen act on that same dialog.
 * handleBreakReason reads a static field of HUDScreenActivity rather than any argument.
 */
package com.cysavik.cricket.app.utilities;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.cysavik.cricket.app.cricketworldcup2015live.HUDScreenActivity;

/**
 * Network check, the one shared progress dialog, and the break-reason line of the score screens.
 */
public class CommonMethods {

    private static ProgressDialog progressDialog;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both give false instead of
        // throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showProgressDialog(Context context) {
        // Any dialog still showing is dismissed first, so a second show replaces the first instead
        // of leaving it on screen with no reference.
        hideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        // Back cannot dismiss this dialog, so every show needs a matching hideProgressDialog, on
        // failure paths too.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Safe when no dialog is showing.
     */
    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show starts fresh and the old
        // context is not held.
        progressDialog = null;
    }

    /**
     * Shows the current match's break reason (the live score's statusover, kept in
     * HUDScreenActivity.breakreason) in the view, or hides the view when there is none ("No" in
     * any case means none).
     */
    public static void handleBreakReason(TextView textView) {
        String reason = HUDScreenActivity.breakreason;
        // The trim catches text that is only whitespace. Example: "  " or "no" hides the view,
        // while "Rain" shows it.
        if (reason == null || reason.trim().isEmpty() || reason.equalsIgnoreCase("No")) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(reason);
        }
    }
}
