/*
 * Two-string holder read by HistoryAdapter, which shows the title and forwards both strings to
 * HistoryDetail; Gson matches the keys title and detail by field name.
 */
package com.cysavik.cricket.app.models;

/**
 * A title and a detail text (HTML). Parsed by Gson from the history list or filled from a
 * series entry; unset fields read null.
 */
public class HistoryData {

    private String title;
    private String detail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
