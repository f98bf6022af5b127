/*
 * Single-method callback that hands a CountryDataResponse to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.CountryDataResponse;

public interface CountryResponseListner {
    void onCountryResponseListner(CountryDataResponse response);
}
