/*
 * Requests the points table by posting an empty JSON object to AppUrl.pointable and passes a
 * PointsTableResponse to a single static listener. A clean reply is parsed by VolleyUtils. A
 * timeout yields status "100", while an error or an unparseable reply yields "0", each with a
 * localized message, so the listener never receives null.
 */
package com.cysavik.cricket.app.handler;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cysavik.cricket.app.Interfaces.PointsTableResponseListener;
import com.cysavik.cricket.app.Interfaces.ServerResponseListener;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.PointsTableResponse;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.volley.GetDataFromServerVolley;
import com.cysavik.cricket.app.volley.VolleyUtils;

import org.json.JSONObject;

public class PointsTableHandler {

    /**
     * The field is public as well as settable through the setter, so any class can replace it
     * directly. Whatever value it holds when the reply arrives is the one called, and it must not
     * be null at that moment.
     */
    public static PointsTableResponseListener pointsTableResponseListener;

    public static void getPointsData(final Context context) {

        JSONObject params = new JSONObject();

        new GetDataFromServerVolley(context, AppUrl.pointable, params, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeout, boolean isError, String tag, String result, VolleyError error) {

                PointsTableResponse pointsTableResponse = null;

                if (!isError && !isTimeout) {
                    pointsTableResponse = VolleyUtils.getPointsTableResponse(result);
                }
                if (pointsTableResponse == null) {
                    pointsTableResponse = new PointsTableResponse();
                    if (isTimeout) {
                        pointsTableResponse.setStatus("100");
                        pointsTableResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        pointsTableResponse.setStatus("0");
                        pointsTableResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                pointsTableResponseListener.onPointsTableResponseListener(pointsTableResponse);
            }
        });
    }


    public static void setPointsTableResponseListener(PointsTableResponseListener pointsTableResponseListener) {
        PointsTableHandler.pointsTableResponseListener = pointsTableResponseListener;
    }
}
