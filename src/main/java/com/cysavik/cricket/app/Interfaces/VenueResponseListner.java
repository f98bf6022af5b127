/*
 * Single-method callback that hands a VenuesDataResponse to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.VenuesDataResponse;

public interface VenueResponseListner {
    void onVenueResponseListner(VenuesDataResponse response);
}
