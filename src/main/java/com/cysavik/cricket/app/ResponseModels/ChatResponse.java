package com.cysavik.cricket.app.ResponseModels;

/**
 * Parsed by Gson from {status, message}; there is no payload. Nothing reads it back, so only
 * the setters exist.
 */
public class ChatResponse {

    private String status;
    private String message;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
