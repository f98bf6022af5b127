/*
 * Each constructor wraps the listener in a ServerRequest, whose success and error callbacks turn
 * Volley's results into the listener's flags. It then hands the request to send, which turns
 * caching off, logs the URL and adds the request to the shared static queue. The two constructors
 * differ only in the body: a JSON object through getBody, or form fields through getParams. The
 * instance keeps no state, so the built object has no further use.
 */
package com.cysavik.cricket.app.volley;

import android.content.ContentValues;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cysavik.cricket.app.Interfaces.ServerResponseListener;
import com.cysavik.cricket.app.utilities.Utils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends one request as soon as it is constructed and calls its listener once, on the main thread,
 * as ServerResponseListener declares it: onResponse(isTimeout, isError, url, response, error). On
 * success both flags are false and response holds the answer; a time-out sets the first flag, any
 * other failure the second.
 */
public class GetDataFromServerVolley {

    /**
     * Made from the application context, so the queue holds no screen in memory.
     */
    private static RequestQueue requestQueue;

    /**
     * The JSONObject goes as a JSON body on a POST; a GET carries none.
     */
    public GetDataFromServerVolley(Context context, String url, final JSONObject params, int method,
                                   ServerResponseListener listener) {
        send(context, new ServerRequest(method, url, listener) {
            @Override
            public String getBodyContentType() {
                // Declared as JSON even for a GET, which sends no body.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // Overriding getBody bypasses Volley's form encoding, so getParams has no effect
                // in this constructor; null params send no body.
                return params == null ? null : params.toString().getBytes();
            }
        });
    }

    /**
     * The ContentValues go as form fields; a null value is sent as "".
     */
    public GetDataFromServerVolley(Context context, String url, final ContentValues params, int method,
                                   ServerResponseListener listener) {
        send(context, new ServerRequest(method, url, listener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes this map into the body of a POST or PUT; a GET sends no
                // body, so these fields never leave the device.
                Map<String, String> fields = new HashMap<>();
                if (params != null) {
                    for (String key : params.keySet()) {
                        String value = params.getAsString(key);
                        // Example: a key team holding null is sent as team= with an empty value.
                        fields.put(key, value == null ? "" : value);
                    }
                }
                return fields;
            }
        });
    }

    /**
     * The app's one request queue, made on first use, also for the screens that build their own
     * requests: a queue made per screen would keep its dispatcher threads for the life of the app.
     */
    public static RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // newRequestQueue also starts the queue's threads, so requests added later are
            // dispatched without any separate start call.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    private static void send(Context context, Request<String> request) {
        // With caching off, every call reaches the server, and a repeated request never gets a
        // stored earlier answer.
        request.setShouldCache(false);
        Utils.showLoger("Request " + request.getUrl());
        getRequestQueue(context).add(request);
    }

    private static class ServerRequest extends StringRequest {

        ServerRequest(int method, final String url, final ServerResponseListener listener) {
            super(method, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The constructor's url is handed back so one listener serving several
                    // requests can tell them apart.
                    listener.onResponse(false, false, url, response, null);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Utils.showLoger("Request failed " + url + " " + error);
                    // Only a TimeoutError counts as a time-out; a lost connection, a server error
                    // or a parse failure sets the error flag instead. Example: a 500 answer gives
                    // onResponse(false, true, url, null, error).
                    boolean timedOut = error instanceof TimeoutError;
                    listener.onResponse(timedOut, !timedOut, url, null, error);
                }
            });
        }
    }
}
