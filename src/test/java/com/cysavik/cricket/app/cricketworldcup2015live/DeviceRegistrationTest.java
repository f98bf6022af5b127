/*
 * Checks that MainActivity registers the Firebase token with the server under the device's
 * ANDROID_ID. The test fixes that id and starts the activity. It then waits until the server has
 * recorded the id and the app has stored a true "gcm" preference, and compares the recorded token
 * with the one Firebase reports.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.provider.Settings;

import com.cysavik.cricket.app.StandIn;
import com.cysavik.cricket.app.utilities.Utils;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {

    @Test
    public void aSettingsResponseRegistersTheTokenWithTheDeviceId() throws Exception {
        final String deviceId = "issue8-device";
        // Set before the activity is built, so the app finds this id when it registers.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, deviceId);
        StandIn.server();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Both conditions are polled: the server holding the id shows the request arrived, and the
        // preference shows the app handled the answer.
        StandIn.waitFor(() -> StandIn.server().deviceRegistrations().containsKey(deviceId)
                && Utils.retrieveBooleanPreferences(main, "gcm"));

        // The token is read back from Firebase here so the comparison does not depend on any
        // particular token value.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertEquals(token, StandIn.server().deviceRegistrations().get(deviceId));
    }
}
