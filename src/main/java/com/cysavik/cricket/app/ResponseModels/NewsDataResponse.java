package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.NewsData;

import java.util.ArrayList;

/**
 * Parsed by Gson from {status, message, data}, where data is a list of news items. Status "1"
 * means success; every field reads null until the body or a setter fills it.
 */
public class NewsDataResponse {

    private String status;
    private String message;
    private ArrayList<NewsData> data;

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

    public ArrayList<NewsData> getData() {
        return data;
    }
}
