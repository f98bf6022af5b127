/*
 * Keeps one server for the whole test JVM and the helpers the tests share: a wait that pumps the
 * main looper, a signature for the app's package, and a way to choose a popup menu item. server()
 * must run before any screen sends requests, because the port it listens on is read from the same
 * property the app's addresses are built from.
 */
package com.cysavik.cricket.app;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.PopupMenu;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.net.URI;
import java.util.concurrent.Callable;

import standin.server.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' stand-in server, started once on the address that AppUrl reads (the system property
 * cricket.server, which the pom sets for the tests), and a wait for its answers.
 */
public final class StandIn {

    /**
     * Null until the first server() call; the synchronized method keeps two callers from starting
     * two servers.
     */
    private static StandInServer server;

    public static synchronized StandInServer server() throws Exception {
        if (server == null) {
            int port = URI.create(System.getProperty("cricket.server")).getPort();
            server = StandInServer.start(System.getProperty("stand-in.data"), port);
        }
        return server;
    }

    /**
     * An installed app is signed; Robolectric's package has no signature until one is given, and
     * the splash screen reads it.
     */
    public static void signTheApp() {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new Signature[] {new Signature("30820122")};
    }

    /**
     * Runs the main looper, where Volley delivers, until the condition holds; fails after 15 s.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is 15000 ms. Each round first runs the pending main looper tasks, which is
        // where Volley posts its answers, and only then checks the condition.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The 20 ms pause gives the server and Volley's network threads time to produce the
            // next answer between rounds.
            Thread.sleep(20);
        }
        fail("timed out waiting for the server's answer");
    }

    /**
     * Chooses an item of the popup menu shown last, as a tap on it does.
     */
    public static void chooseFromMenu(int itemId) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the item, so this must follow the click that showed
        // the menu; it acts on the last popup shown.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }
}
