package com.cysavik.cricket.app.models;

import java.util.ArrayList;

/**
 * Parsed by Gson from {status, data}, where data is a list of polls. Status "1" means success;
 * both fields read null until the body or a setter fills them.
 */
public class PollsResponse {

    private String status;
    private ArrayList<PollsData> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<PollsData> getData() {
        return data;
    }
}
