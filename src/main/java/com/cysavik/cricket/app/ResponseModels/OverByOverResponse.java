package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.OverByOverDataArray;

/**
 * Parsed by Gson from {status, message, data}, where data is one OverByOverDataArray. Status
 * "1" means success. A body without a status leaves it null, so callers check for null first.
 */
public class OverByOverResponse {

    private String status;
    private String message;
    private OverByOverDataArray data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OverByOverDataArray getData() {
        return data;
    }
}
