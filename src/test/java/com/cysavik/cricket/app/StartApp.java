/*
 * Runs the app as a launcher would and prints what the home screen shows, asserting nothing
 * itself. It signs the package and resolves the manifest's LAUNCHER activity. It then lets that
 * screen run for two seconds of looper time and builds the activity it started. Finally it waits
 * for the live matches list and prints the title, the update bar, the visible buttons and each
 * live row's texts. It fails only through an exception or the wait timing out.
 */
package com.cysavik.cricket.app;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's launcher, not a test: Robolectric starts the manifest's LAUNCHER activity against the
 * server that AppUrl points at (run the stand-in server first), follows it to the home screen and
 * prints what that shows. README: mvn -q test -Dtest=StartApp -Dtest.server.port=8080
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The splash screen reads the package signature, so the signature must be set before that
        // activity is built.
        StandIn.signTheApp();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Class<?> first = Class.forName(launcher.activityInfo.name);
        android.app.Activity splash = Robolectric.buildActivity(first.asSubclass(android.app.Activity.class)).setup().get();
        // Two seconds of main looper time let the splash screen's delayed work run, including the
        // start of the next activity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The next activity is only recorded by Robolectric, so its class is read from the intent
        // and built here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<?> homeClass = Class.forName(next.getComponent().getClassName());
        final android.app.Activity home = Robolectric.buildActivity(
                homeClass.asSubclass(android.app.Activity.class), next).setup().get();
        final RecyclerView live = home.findViewById(R.id.gridView1);
        // A set adapter means the live answer arrived; at least one child means a row has been
        // laid out to print.
        StandIn.waitFor(() -> live.getAdapter() != null && live.getChildCount() > 0);

        System.out.println("== " + first.getSimpleName() + " -> " + homeClass.getSimpleName());
        System.out.println("Title: " + ((TextView) home.findViewById(R.id.txt_title)).getText());
        TextView update = home.findViewById(R.id.marquee);
        // isShown is true only when the view and every ancestor are visible, so a hidden bar
        // prints nothing.
        if (update.isShown()) {
            System.out.println("Update bar: " + update.getText());
        }
        StringBuilder buttons = new StringBuilder();
        collectButtons(home.findViewById(R.id.drawer_layout), buttons);
        System.out.println("Buttons: " + buttons);
        System.out.println("Live matches:");
        for (int i = 0; i < live.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            collectTexts(live.getChildAt(i), row);
            System.out.println("  " + row);
        }
    }

    /**
     * Depth-first over the view tree. A visible Button is printed and not descended into; hidden
     * buttons fail isShown, even inside groups that are traversed.
     */
    private static void collectButtons(View view, StringBuilder out) {
        if (view instanceof Button && view.isShown()) {
            out.append('[').append(((Button) view).getText()).append("] ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Empty or hidden texts are skipped, and the rest are joined with " | " in view tree order.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
