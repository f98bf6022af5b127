/*
 * Adds a single over-by-over object, not a list, to the status fields. getData returns it as
 * parsed, or null.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.OverByOverDataArray;

/**
 * Parsed by Gson from {status, message, data}, where data is one OverByOverDataArray. Status
 * "1" means success. A body without a status leaves it null, so callers check for null first.
 */
public class OverByOverResponse extends StatusResponse {

    private OverByOverDataArray data;

    public OverByOverDataArray getData() {
        return data;
    }
}
