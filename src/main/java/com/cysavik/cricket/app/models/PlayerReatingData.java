package com.cysavik.cricket.app.models;

/**
 * Parsed by Gson from {status, message, data}, where data is one PlayerReatingArray with the player
 * ratings per format. Status "1" means success; every field reads null until the body or a
 * setter fills it.
 */
public class PlayerReatingData {

    private String status;
    private String message;
    private PlayerReatingArray data;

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

    public PlayerReatingArray getData() {
        return data;
    }
}
