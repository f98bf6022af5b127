/*
 * Adds only a player list to the status fields. getData returns the stored list, or null when the
 * body had no data.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.PlayerData;

import java.util.ArrayList;

/**
 * Parsed by Gson from {status, message, data}, where data is a list of players. Status "1"
 * means success; every field reads null until the body or a setter fills it.
 */
public class PlayerDataResponse extends StatusResponse {

    private ArrayList<PlayerData> data;

    public ArrayList<PlayerData> getData() {
        return data;
    }
}
