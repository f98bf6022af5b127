/*
 * Adds one PlayerStatData object to the status fields. getData returns it as parsed, or null when
 * absent.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.PlayerStatData;

/**
 * Parsed by Gson from {status, message, data}, where data is a single PlayerStatData object,
 * not a list. Status "1" means success; every field reads null until the body or a setter
 * fills it.
 */
public class PlayerStatDataResponse extends StatusResponse {

    private PlayerStatData data;

    public PlayerStatData getData() {
        return data;
    }
}
