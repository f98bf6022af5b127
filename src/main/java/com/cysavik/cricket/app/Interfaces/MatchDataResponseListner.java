/*
 * Single-method callback that hands a MatchDataResponse to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.MatchDataResponse;

public interface MatchDataResponseListner {
    public void onMatchDataResponseListner(MatchDataResponse response);
}
