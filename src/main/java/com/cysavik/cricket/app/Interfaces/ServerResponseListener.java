package com.cysavik.cricket.app.Interfaces;

import com.android.volley.VolleyError;

/**
 * One callback serves every request, and url identifies which request finished.
 */
public interface ServerResponseListener {

    /**
     * Called when a server request has finished.
     */
    void onResponse(boolean isTimeout, boolean isError, String url,
                    String response, VolleyError error);
}
