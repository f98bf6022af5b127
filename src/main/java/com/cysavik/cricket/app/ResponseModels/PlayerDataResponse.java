package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.PlayerData;

import java.util.ArrayList;

/**
 * Parsed by Gson from {status, message, data}, where data is a list of players. Status "1"
 * means success; every field reads null until the body or a setter fills it.
 */
public class PlayerDataResponse {

    private String status;
    private String message;
    private ArrayList<PlayerData> data;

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

    public ArrayList<PlayerData> getData() {
        return data;
    }
}
