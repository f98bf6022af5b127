/*
 * Sends the push token and device id to AppUrl.RegisterDevice as a URL-encoded form POST. Any
 * answer other than HTTP 200 throws IOException, which the caller must handle.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.Context;

import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.Utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Registers this device's push-message token with the server. It blocks, so it runs off the main
 * thread.
 */
public class ServerUtilities {

    public static void registerGcm(Context context, String regid, String deviceId) throws IOException {
        // Both values are URL-encoded, so a space becomes + and an & or = inside a value cannot
        // split the fields. A null deviceId is sent as an empty field, but regid must not be null
        // because URLEncoder.encode would throw.
        String body = "token=" + URLEncoder.encode(regid, "UTF-8")
                + "&device_id=" + URLEncoder.encode(deviceId == null ? "" : deviceId, "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(AppUrl.RegisterDevice).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // Reading the code completes the request. Any other success code, 201 for example, is
            // still treated as refused.
            int code = connection.getResponseCode();
            Utils.showLoger("registerGcm " + code);
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Registration refused: " + code);
            }
        } finally {
            // Runs both on success and on a throw, so the connection is released either way.
            connection.disconnect();
        }
    }
}
