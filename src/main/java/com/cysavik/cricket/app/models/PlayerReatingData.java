/*
 * Typed ratings answer that reuses StatusResponse for status and message and adds only the nested
 * data object, filled by Gson through the field name.
 */
package com.cysavik.cricket.app.models;

import com.cysavik.cricket.app.ResponseModels.StatusResponse;

/**
 * Parsed by Gson from {status, message, data}, where data is one PlayerReatingArray with the player
 * ratings per format. Status "1" means success; every field reads null until the body or a
 * setter fills it.
 */
public class PlayerReatingData extends StatusResponse {

    private PlayerReatingArray data;

    public PlayerReatingArray getData() {
        return data;
    }
}
