/*
 * Robolectric calls these TestLifecycleApplication hooks around every test; only afterTest does
 * any work. It reads the static requestQueue field of GetDataFromServerVolley by reflection and
 * cancels every request still queued.
 */
package com.cysavik.cricket.app;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The tests' application (robolectric.properties). After each test it cancels the app's requests
 * still on their way: their answers would reach the next test's screen, since the screens share
 * one listener slot per kind of request.
 */
public class TestApp extends Application implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            // The field is looked up by name, so renaming it makes every test's teardown throw
            // IllegalStateException.
            Field field = GetDataFromServerVolley.class.getDeclaredField("requestQueue");
            field.setAccessible(true);
            RequestQueue queue = (RequestQueue) field.get(null);
            // The queue is null when no request has been sent yet in this JVM.
            if (queue != null) {
                // A filter that accepts every request cancels all of them, whatever their tags.
                queue.cancelAll(new RequestQueue.RequestFilter() {
                    @Override
                    public boolean apply(Request<?> request) {
                        return true;
                    }
                });
            }
        } catch (ReflectiveOperationException e) {
            // Wrapping the reflective failure lets it escape a method that declares no checked
            // exceptions.
            throw new IllegalStateException(e);
        }
    }
}
