/*
 * Adds only a country list to the status fields. getData returns the stored list itself, or null
 * when the body had no data.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.CountryData;

import java.util.ArrayList;

/**
 * Parsed by Gson from {status, message, data}, where data is a list of countries. Status "1"
 * means success; every field reads null until the body or a setter fills it.
 */
public class CountryDataResponse extends StatusResponse {

    private ArrayList<CountryData> data;

    public ArrayList<CountryData> getData() {
        return data;
    }
}
