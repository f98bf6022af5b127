/*
 * Adds only a news list to the status fields. getData returns the stored list, or null when the
 * body had no data.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.NewsData;

import java.util.ArrayList;

/**
 * Parsed by Gson from {status, message, data}, where data is a list of news items. Status "1"
 * means success; every field reads null until the body or a setter fills it.
 */
public class NewsDataResponse extends StatusResponse {

    private ArrayList<NewsData> data;

    public ArrayList<NewsData> getData() {
        return data;
    }
}
