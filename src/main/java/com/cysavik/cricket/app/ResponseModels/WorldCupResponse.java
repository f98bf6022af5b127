package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.WorldCupData;

/**
 * Parsed by Gson from {status, message, data}, where data is one WorldCupData object holding
 * the match, pool and points lists. Status "1" means success; every field reads null until the
 * body or a setter fills it.
 */
public class WorldCupResponse {

    private String status;
    private String message;
    private WorldCupData data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public WorldCupData getData() {
        return data;
    }
}
