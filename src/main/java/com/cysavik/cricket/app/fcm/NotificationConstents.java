/*
 * String key names for notification payload fields: code, title, sender name and registration IDs,
 * receiver name, message and date-time.
 */
package com.cysavik.cricket.app.fcm;

public class NotificationConstents {



    public static final String KEY_CODE = "code";
    public static final String KEY_NOTIFICATION_TITLE = "title";
    public static final String KEY_SENDER_NAME = "sender_user";
    public static final String MESSAGE = "message";

    public static final String KEY_SENDER_FCM = "registrationIDs";
    public static final String KEY_RECEIVER_NAME = "senderToUser";
    public static final String KEY_DATE_TIME = "date_time";


}
