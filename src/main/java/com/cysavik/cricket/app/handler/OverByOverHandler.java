/*
 * Posts caller-supplied parameters to a caller-supplied URL and delivers an OverByOverResponse to
 * one static listener, which setOverByOverResponseListner must register before the reply arrives.
 * The callback parses clean replies with VolleyUtils and otherwise builds a fallback response, so
 * the listener always receives a non-null object.
 */
package com.cysavik.cricket.app.handler;

import android.content.ContentValues;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cysavik.cricket.app.Interfaces.OverByOverResponseListner;
import com.cysavik.cricket.app.Interfaces.ServerResponseListener;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.OverByOverResponse;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;
import com.cysavik.cricket.app.volley.VolleyUtils;

public class OverByOverHandler {

    private static OverByOverResponseListner overByOverResponseListner;

    /**
     * The params object goes to GetDataFromServerVolley unchanged, and the method is always POST
     * whatever the URL.
     */
    public static void getOverByOverData(final Context context, ContentValues params, String url) {

        new GetDataFromServerVolley(context, url, params, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String result, VolleyError error) {
                OverByOverResponse overByOverResponse = null;

                if (!isError && !isTimeout) {
                    overByOverResponse = VolleyUtils.getOverByOverResponse(result);
                }
                if (overByOverResponse == null) {
                    overByOverResponse = new OverByOverResponse();
                    if (isTimeout) {
                        overByOverResponse.setStatus("100");
                        overByOverResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        // Failures other than timeouts carry status "Fail" here rather than "0",
                        // so callers of this handler must test for that string; a timeout still
                        // gives "100".
                        overByOverResponse.setStatus("Fail");
                        overByOverResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                overByOverResponseListner.onOverByOverResponseListner(overByOverResponse);
            }
        });

    }

    public static void setOverByOverResponseListner(OverByOverResponseListner overByOverResponseListner) {
        OverByOverHandler.overByOverResponseListner = overByOverResponseListner;
    }
}
