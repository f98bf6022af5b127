/*
 * Base of every typed server answer: each subclass adds one data field, while Gson fills these two
 * fields by their names.
 */
package com.cysavik.cricket.app.ResponseModels;

/**
 * The status and message that every server answer carries. Status "1" means success; the
 * handlers put a placeholder status (and message) here when a request fails.
 */
public class StatusResponse {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    /**
     * Lets a failure handler build an answer by hand, so callers handle failures with the same
     * status check they use for parsed answers.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
