/*
 * Typed answer of the series-stats request; status and message come from StatusResponse and only
 * the data list is added here.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.SeriesStats;

import java.util.ArrayList;

/**
 * Parsed by Gson from {status, message, data}, where data is a list of series entries. Status
 * "1" means success; every field reads null until the body or a setter fills it.
 */
public class SeriesStatsDataResponse extends StatusResponse {

    /**
     * Gson maps the JSON key data onto this field by name; an empty JSON array gives an empty list
     * rather than null.
     */
    private ArrayList<SeriesStats> data;

    public ArrayList<SeriesStats> getData() {
        return data;
    }
}
