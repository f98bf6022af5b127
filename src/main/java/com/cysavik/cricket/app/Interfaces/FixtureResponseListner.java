/*
 * Single-method callback that hands a FixtureDataResponse to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.FixtureDataResponse;

public interface FixtureResponseListner {

    public void onFixtureResponseListner(FixtureDataResponse response);

}
