/*
 * Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService,
 * written for this app because the real library can't be had. It is a plain Service that binds to
 * nothing and has the onMessageReceived callback the app's fcm.MyFirebaseMessagingService
 * overrides. No message ever arrives from Firebase: the callback runs only when a caller (e.g. a
 * test) passes it a RemoteMessage it built.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
