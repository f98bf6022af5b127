/*
 * Wraps a context to play the default notification sound, and offers static helpers that use only
 * the context passed to them. No method keeps any state beyond that stored context.
 */
package com.cysavik.cricket.app.fcm;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.List;

/**
 * Notification helpers of the push-message service and the home screen.
 */
public class NotificationUtils {

    private Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    /**
     * True unless one of this app's processes is in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // This can be null; the method then falls through and reports background.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // A process counts only when it is in the foreground and its name equals the
                // package name exactly. A process of this app with a suffixed name, such as a
                // :remote process, is therefore never matched.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName.equals(context.getPackageName())) {
                    return false;
                }
            }
        }
        return true;
    }

    public void playNotificationSound() {
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // getRingtone returns null when the sound cannot be resolved, for example when no default
        // notification sound is set; nothing plays then.
        Ringtone ringtone = RingtoneManager.getRingtone(mContext, sound);
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * Removes all of this app's notifications from the notification area.
     */
    public static void clearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }
}
