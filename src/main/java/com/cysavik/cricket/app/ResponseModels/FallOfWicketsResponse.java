/*
 * Holds a single parsed fall-of-wickets object rather than a list, and has no status fields.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.Model.FallOfWicketsDataArray;

/**
 * Parsed by Gson from {data}, where data is one FallOfWicketsDataArray. There is no status;
 * data reads null when the body lacks it.
 */
public class FallOfWicketsResponse {

    private FallOfWicketsDataArray data;

    public FallOfWicketsDataArray getData() {
        return data;
    }
}
