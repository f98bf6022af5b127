package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.SettingData;

/**
 * Parsed by Gson from {status, message, data}, where data is a single SettingData object, not a
 * list. Status "1" means success; every field reads null until the body or a setter fills it.
 */
public class SettingResponse {

    private String status;
    private String message;
    private SettingData data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public SettingData getData() {
        return data;
    }
}
