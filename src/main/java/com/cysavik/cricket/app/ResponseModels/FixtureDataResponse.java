/*
 * Adds only a fixture list to the status fields. getData returns the stored list, or null when the
 * body had no data.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.MatchData;

import java.util.ArrayList;

/**
 * Parsed by Gson from {status, message, data}, where data is the fixture list as MatchData
 * rows. Status "1" means success; every field reads null until the body or a setter fills it.
 */
public class FixtureDataResponse extends StatusResponse {

    private ArrayList<MatchData> data;

    public ArrayList<MatchData> getData() {
        return data;
    }
}
