package com.cysavik.cricket.app.models;

/**
 * Parsed by Gson from {status, message, data}, where data is one TeamReatingArray with the team
 * ratings per format. Status "1" means success; every field reads null until the body or a
 * setter fills it.
 */
public class TeamReatingData {

    private String status;
    private String message;
    private TeamReatingArray data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TeamReatingArray getData() {
        return data;
    }
}
