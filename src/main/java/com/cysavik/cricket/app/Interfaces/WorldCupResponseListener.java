/*
 * Single-method callback that hands a WorldCupResponse object to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.WorldCupResponse;

public interface WorldCupResponseListener {

    public void onWorldCupResponseListener(WorldCupResponse worldCupResponse);

}
