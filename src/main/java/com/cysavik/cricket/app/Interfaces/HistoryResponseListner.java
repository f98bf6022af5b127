/*
 * Single-method callback that hands a HistoryDataResponse to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.HistoryDataResponse;

public interface HistoryResponseListner {
    void onHistoryResponseListner(HistoryDataResponse response);
}
