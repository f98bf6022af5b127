/*
 * Single-method callback that hands a PlayerStatDataResponse object to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.PlayerStatDataResponse;

public interface PlayerStatDataResponseListner {
    public void onPlayerStatDataResponseListner(PlayerStatDataResponse response);
}
