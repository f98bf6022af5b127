/*
 * Calls MyFirebaseMessagingService.onMessageReceived directly with hand-built RemoteMessage
 * objects under Robolectric, then reads what was posted through the shadow of the application's
 * NotificationManager. The first test follows one notification all the way through: its text, its
 * channel, its tap PendingIntent, and the MainActivity that intent opens, which must show a dialog
 * with the message body. The other two tests check that a message with only data posts nothing,
 * and that a notification part with no body still posts one. Each test builds its own service, and
 * notifications() and manager() both read the same system service.
 */
package com.cysavik.cricket.app.fcm;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.cricketworldcup2015live.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void aNotificationOpensTheHomeScreenShowingItsMessage() {
        // create() runs onCreate, which gives the service a context it can post from, and get()
        // hands back the instance.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // The third argument is body text, so this message has a notification part; the title
        // travels in the data map.
        service.onMessageReceived(new RemoteMessage("/topics/global",
                Collections.singletonMap("title", "Toss"), "India won the toss"));

        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        // The content text has to come from the body, not from the data map.
        assertEquals("India won the toss", shadowOf(notification).getContentText().toString());
        // From Android 8 a notification in no channel is dropped.
        assertNotNull(manager().getNotificationChannel(notification.getChannelId()));
        // From Android 12 a PendingIntent must state its mutability.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        // getSavedIntent returns the Intent wrapped inside the PendingIntent, which is what a tap
        // would launch.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // setup() takes the activity through create, start and resume with the tap Intent, so it
        // sees the extras a tap would deliver.
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The body is read from the TextView with id R.id.msgBtn inside the dialog.
        assertEquals("India won the toss", ((TextView) dialog.findViewById(R.id.msgBtn)).getText().toString());
    }

    @Test
    public void aDataOnlyMessagePostsNoNotification() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // With a null body, getNotification() returns null, so only the data map reaches the
        // service.
        service.onMessageReceived(new RemoteMessage("/topics/global",
                Collections.singletonMap("message", "Rain delay"), null));

        assertTrue(notifications().isEmpty());
    }

    @Test
    public void aNotificationWithATitleButNoBodyIsShown() throws Exception {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The stand-in makes a notification part only from body text; a title-only one has none.
        RemoteMessage message = new RemoteMessage("/topics/global", null, "");
        // Reflection reaches the private Notification(String) constructor and the final field
        // notification, and swaps in a part whose body is null.
        Constructor<RemoteMessage.Notification> titleOnly = RemoteMessage.Notification.class.getDeclaredConstructor(String.class);
        titleOnly.setAccessible(true);
        Field part = RemoteMessage.class.getDeclaredField("notification");
        part.setAccessible(true);
        part.set(message, titleOnly.newInstance((String) null));

        service.onMessageReceived(message);

        // Exactly one notification is expected, so a null body must neither crash the service nor
        // suppress the notification.
        assertEquals(1, notifications().size());
    }

    private static List<Notification> notifications() {
        // Robolectric resets its shadows between tests, so this list holds only what the current
        // test posted.
        return shadowOf(manager()).getAllNotifications();
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
