/*
 * Typed answer of the settings request; StatusResponse supplies status and message, and this class
 * adds only the single data object.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.SettingData;

/**
 * Parsed by Gson from {status, message, data}, where data is a single SettingData object, not a
 * list. Status "1" means success; every field reads null until the body or a setter fills it.
 */
public class SettingResponse extends StatusResponse {

    /**
     * Filled by Gson through reflection on the field name, so the JSON key must stay data.
     */
    private SettingData data;

    public SettingData getData() {
        return data;
    }
}
