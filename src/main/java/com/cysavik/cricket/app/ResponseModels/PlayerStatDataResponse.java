package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.PlayerStatData;

/**
 * Parsed by Gson from {status, message, data}, where data is a single PlayerStatData object,
 * not a list. Status "1" means success; every field reads null until the body or a setter
 * fills it.
 */
public class PlayerStatDataResponse {

    private String status;
    private String message;
    private PlayerStatData data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PlayerStatData getData() {
        return data;
    }
}
