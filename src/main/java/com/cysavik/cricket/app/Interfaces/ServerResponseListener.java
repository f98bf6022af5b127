package com.cysavik.cricket.app.Interfaces;

import com.android.volley.VolleyError;

/**
 * One callback serves every request, and callerTag identifies which request finished.
 */
public interface ServerResponseListener {

    /**
     * Called when a server request has finished.
     */
    void onResponse(boolean success, boolean fromCache, String response,
                    String callerTag, VolleyError error);
}
