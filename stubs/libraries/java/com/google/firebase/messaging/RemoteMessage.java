/*
 * Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage, written for
 * this app because the real library can't be had. It holds a sender, a data map and an optional
 * notification body, and has the getters fcm.MyFirebaseMessagingService calls. Firebase never makes
 * one; a caller builds it with the public constructor. It is not Parcelable and has no other fields.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * @param from the sender, e.g. "/topics/global"
     * @param data the data payload; null is taken as empty
     * @param notificationBody the notification part's body text, or null for a data-only message
     */
    public RemoteMessage(String from, Map<String, String> data, String notificationBody) {
        this.from = from;
        this.data = data == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(data));
        // Here only body text creates a notification part; in the library, a notification message
        // that has only a title also has one.
        this.notification = notificationBody == null ? null : new Notification(notificationBody);
    }

    public String getFrom() {
        return from;
    }

    /** Never null; empty when the message has no data payload. */
    public Map<String, String> getData() {
        return data;
    }

    /** Null when the message has no notification part. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String body;

        private Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
