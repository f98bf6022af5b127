/*
 * Typed answer of the venues request; StatusResponse supplies status and message, and this class
 * adds only the data list.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.VenueData;

import java.util.ArrayList;

/**
 * Parsed by Gson from {status, message, data}, where data is a list of venues. Status "1"
 * means success; every field reads null until the body or a setter fills it.
 */
public class VenuesDataResponse extends StatusResponse {

    /**
     * Gson maps the JSON key data onto this field by name; an empty JSON array gives an empty list
     * rather than null.
     */
    private ArrayList<VenueData> data;

    public ArrayList<VenueData> getData() {
        return data;
    }
}
