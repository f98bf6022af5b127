/*
 * Adds only a history list to the status fields. getData returns the stored list, or null when the
 * body had no data.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.HistoryData;

import java.util.ArrayList;

/**
 * Parsed by Gson from {status, message, data}, where data is a list of history entries. Status
 * "1" means success; every field reads null until the body or a setter fills it.
 */
public class HistoryDataResponse extends StatusResponse {

    private ArrayList<HistoryData> data;

    public ArrayList<HistoryData> getData() {
        return data;
    }
}
