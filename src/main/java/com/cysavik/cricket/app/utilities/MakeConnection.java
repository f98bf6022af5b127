/*
 * Opens the connection, copies the whole body into memory in 4096-byte chunks and decodes it once
 * as UTF-8. Every IOException is logged and becomes an empty string, including time-outs and
 * failures to connect.
 */
package com.cysavik.cricket.app.utilities;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A plain blocking GET, for callers already off the main thread.
 */
public class MakeConnection {

    /**
     * Returns the body of the answer, or "" when the request fails.
     */
    public String sendGet(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds for the connect and ten for each read, so a stalled server ends in ""
            // instead of blocking forever.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getInputStream throws for an HTTP error status, so a 404 or 500 answer also gives
            // "".
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            // Decoding happens only after the loop, so a multi-byte character split across two
            // chunks still comes out whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Utils.showLoger("sendGet " + url + " " + e.getMessage());
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
