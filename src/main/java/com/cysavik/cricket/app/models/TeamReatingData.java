/*
 * Typed team-ratings answer that reuses StatusResponse for status and message and adds only the
 * nested data object, filled by Gson through the field name.
 */
package com.cysavik.cricket.app.models;

import com.cysavik.cricket.app.ResponseModels.StatusResponse;

/**
 * Parsed by Gson from {status, message, data}, where data is one TeamReatingArray with the team
 * ratings per format. Status "1" means success; every field reads null until the body or a
 * setter fills it.
 */
public class TeamReatingData extends StatusResponse {

    private TeamReatingArray data;

    public TeamReatingArray getData() {
        return data;
    }
}
