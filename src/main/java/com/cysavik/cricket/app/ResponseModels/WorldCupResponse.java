/*
 * Typed answer of the tournament request; status and message come from StatusResponse, and the one
 * nested data object is added here.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.WorldCupData;

/**
 * Parsed by Gson from {status, message, data}, where data is one WorldCupData object holding
 * the match, pool and points lists. Status "1" means success; every field reads null until the
 * body or a setter fills it.
 */
public class WorldCupResponse extends StatusResponse {

    /**
     * Filled by Gson through reflection on the field name, so the JSON key must stay data.
     */
    private WorldCupData data;

    public WorldCupData getData() {
        return data;
    }
}
