/*
 * Typed polls answer; StatusResponse supplies status and message, and this class adds only the
 * data list, which Gson fills by field name.
 */
package com.cysavik.cricket.app.models;

import com.cysavik.cricket.app.ResponseModels.StatusResponse;

import java.util.ArrayList;

/**
 * Parsed by Gson from {status, data}, where data is a list of polls. Status "1" means success;
 * both fields read null until the body or a setter fills them.
 */
public class PollsResponse extends StatusResponse {

    /**
     * An empty JSON array gives an empty list; a body with no data key leaves this null.
     */
    private ArrayList<PollsData> data;

    public ArrayList<PollsData> getData() {
        return data;
    }
}
