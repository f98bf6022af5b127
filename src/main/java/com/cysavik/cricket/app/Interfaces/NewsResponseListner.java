/*
 * Single-method callback that hands a NewsDataResponse to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.NewsDataResponse;

public interface NewsResponseListner {
    void onNewsResponseListner(NewsDataResponse response);
}
