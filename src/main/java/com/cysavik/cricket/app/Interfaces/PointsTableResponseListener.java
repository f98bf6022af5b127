/*
 * Single-method callback that hands a PointsTableResponse object to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.PointsTableResponse;

public interface PointsTableResponseListener {

    public void onPointsTableResponseListener(PointsTableResponse pointsTableResponse);

}
