/*
 * Typed answer of the points-table request: Gson sets the inherited status and message and this
 * data field, and callers check getStatus before trusting getData.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.PointsTableModel;

/**
 * Parsed by Gson from {status, message, data}, where data is one PointsTableModel holding the
 * pool and points lists. Status "1" means success; every field reads null until the body or a
 * setter fills it.
 */
public class PointsTableResponse extends StatusResponse {

    /**
     * Gson fills this private field by reflection using its name, so renaming it stops the data
     * key from being read.
     */
    private PointsTableModel data;

    public PointsTableModel getData() {
        return data;
    }
}
