/*
 * Turns incoming Firebase Cloud Messaging messages into what the user sees. A message with a
 * notification part has its body shown as a system notification that opens MainActivity with the
 * body in its extras. A data payload only has its "title" and "message" entries read and logged.
 * onCreate caches the NotificationManager, and generateNotification looks it up again on each
 * call. On Android 8 and later it also registers the channel before building each notification.
 */
package com.cysavik.cricket.app.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.cricketworldcup2015live.MainActivity;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.Map;
import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final int notifyID = 9001;
    /** From Android 8 (API 26) a notification shows only in a channel; this is the app's one. */
    private static final String CHANNEL_ID = "cricket_updates";
    private NotificationUtils notificationUtils;
    PendingIntent resultPendingIntent;
    private NotificationManager mNotificationManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Utils.showLoger(" Received notification From: " + remoteMessage.getFrom());
        if (remoteMessage == null)
            return;

        // Per standard FCM behaviour, a notification-only message that arrives while the app is in
        // the background is shown by the system and does not reach this method. So this branch
        // runs mainly for messages received in the foreground.
        if (remoteMessage.getNotification() != null) {
            Utils.showLoger(  " Notification Body: " + remoteMessage.getNotification().getBody());
            generateNotification(getApplicationContext(),remoteMessage.getNotification().getBody());
        }


        // Map.get returns null for a missing key, so a payload without "title" or "message" logs
        // the word null rather than failing.
        if (remoteMessage.getData().size() > 0) {
            Intent pushNotification = new Intent("pushNotification");

            Utils.showLoger(  "Data Payload: " + remoteMessage.getData().toString());

            try {
                Map<String, String> params = remoteMessage.getData();
                String message = params.get("message");
                String title = params.get("title");


                Utils.showLoger( "title: " + title + " message" + message);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only while the app is in the foreground; in the background it returns without doing
     * anything. It sends the text as the "message" extra of a local "pushNotification" broadcast,
     * which only receivers registered through LocalBroadcastManager in this process get, then
     * plays the sound.
     */
    private void handleNotification(String message) {
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
        }
    }


    private void generateNotification(Context context, String message) {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String title = context.getString(R.string.app_name);
        long when = System.currentTimeMillis();


        // The cast keeps only the low 32 bits of the millisecond clock, so the value can be
        // negative. It still differs between calls made in different milliseconds.
        int notifyId = (int) when;
        // Creating a channel that already exists with the same id is a no-op, so calling this for
        // every message registers it once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)

                        .setSmallIcon(R.drawable.icon)
                        .setContentTitle(title)
                        .setContentText(message);

        // Tapping the notification opens MainActivity, which can read the body from the
        // "Notification" extra. "Notification2" always carries the same fixed string.
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.putExtra("Notification", message);
        notificationIntent.putExtra("Notification2","alex");
        // The per-call request code means a new PendingIntent is made for each notification. From
        // Android 12 (API 31) the flags must say whether it is mutable; nothing needs to change it.
        PendingIntent intent = PendingIntent.getActivity(this,
                notifyId, notificationIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        Log.d("CheckSms", "Message "+message);
        mBuilder.setContentIntent(intent);
        mBuilder.setContentText(title + ": " + message);
        // From Android 8 the channel's settings decide sound, lights and vibration, so these
        // defaults take effect only on older versions.
        mBuilder.setDefaults(NotificationCompat.DEFAULT_LIGHTS|NotificationCompat.DEFAULT_SOUND|NotificationCompat.DEFAULT_VIBRATE);
        mBuilder.setContentText(message);
        // Removes the notification from the shade once the user taps it.
        mBuilder.setAutoCancel(true);
        // The id comes from the message text (0 for a notification without body text), so a second
        // notification with the same text replaces the first and different texts stack.
        mNotificationManager.notify(Objects.hashCode(message), mBuilder.build());


    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Looked up once when the service starts; generateNotification fetches it again before
        // use.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
