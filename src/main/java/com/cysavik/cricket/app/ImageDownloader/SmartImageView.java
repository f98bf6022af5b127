/*
 * Shows a picture loaded from a URL. setImageUrl stores the latest URL in a field and starts a
 * worker thread that calls download. The bitmap is then posted back to the main looper, where the
 * stored URL decides whether it is still wanted.
 */
package com.cysavik.cricket.app.ImageDownloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * ImageView that shows a picture fetched from a URL. Used from layouts (galleryadapter,
 * venuedetail).
 */
public class SmartImageView extends ImageView {
    /**
     * This field is written by setImageUrl and read by each posted result. Only a result whose URL
     * equals it is shown.
     */
    private String url;

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears the view, downloads the picture on a background thread and shows it on the main
     * thread. A failed download leaves the view empty. If another URL was set in the meantime, the
     * older picture is dropped.
     */
    public void setImageUrl(final String url) {
        this.url = url;
        // Clearing first keeps the previous picture from showing while the new one loads.
        setImageDrawable(null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                // Views may only be changed on the main thread, so the result is handed to a
                // Handler bound to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The url here is the one this download was started with. Example: if
                        // setImageUrl("a") and then setImageUrl("b") are called and "a" finishes
                        // last, it no longer equals the field and is discarded.
                        if (bitmap != null && url.equals(SmartImageView.this.url)) {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Returns null when the URL cannot be read or the data is not a picture.
     */
    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each give up after 15000 ms, so a stalled server cannot block
            // the worker thread for longer than that per phase.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            InputStream in = connection.getInputStream();
            try {
                // decodeStream returns null for bytes it cannot decode as an image, and that null
                // is returned unchanged.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // A malformed URL, a connection or timeout failure and a read error all land here and
            // become null.
            return null;
        } finally {
            if (connection != null) {
                // The connection is released whether decoding succeeded or threw.
                connection.disconnect();
            }
        }
    }
}
