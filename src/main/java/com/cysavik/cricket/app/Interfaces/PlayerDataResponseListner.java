/*
 * Single-method callback that hands a PlayerDataResponse object to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.PlayerDataResponse;

public interface PlayerDataResponseListner {
    public void onPlayerDataResponseListner(PlayerDataResponse response);
}
