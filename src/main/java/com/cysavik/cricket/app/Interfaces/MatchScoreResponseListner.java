/*
 * Single-method callback that hands a MatchScoreReponse object to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.MatchScoreReponse;

public interface MatchScoreResponseListner {

    public void onMatchScoreResponseListner(MatchScoreReponse response);

}
