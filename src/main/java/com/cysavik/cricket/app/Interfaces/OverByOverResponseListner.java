/*
 * Single-method callback that hands an OverByOverResponse object to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.OverByOverResponse;

public interface OverByOverResponseListner {

    public void onOverByOverResponseListner(OverByOverResponse response);

}
