/*
 * Single-method callback that hands a SeriesStatsDataResponse object to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.SeriesStatsDataResponse;

public interface SeriesStatsResponseListner {

    public void onSeriesStatsResponseListner(SeriesStatsDataResponse response);

}
