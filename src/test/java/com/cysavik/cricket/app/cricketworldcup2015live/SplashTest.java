/*
 * Checks the Splash screen's two outcomes. With a network, it starts MainActivity and finishes
 * once its zoom ends; without one, it shows an alert and starts nothing. signTheApp runs before
 * each test, and each test advances the main looper by two seconds so the delayed steps run.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.cysavik.cricket.app.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void signTheApp() {
        StandIn.signTheApp();
    }

    @Test
    public void opensMainActivityWhenTheZoomEnds() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).create();
        Splash splash = controller.get();
        // Only create has run so far, so nothing may have started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());

        controller.start().resume().visible();
        // Two seconds of idle time lets the zoom end and its follow-up start MainActivity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void showsItsAlertInsteadWithoutAConnection() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the connectivity check sees no connection.
        shadowOf(manager).setActiveNetworkInfo(null);

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The most recent alert carries the connection-error title, and no intent was started, so
        // the alert takes the place of the move to MainActivity.
        assertEquals("Internet Connection Error", shadowOf(alert).getTitle().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
