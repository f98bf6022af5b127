/*
 * Plain holder with a getter and setter per field. Gson maps JSON keys to field names exactly as
 * written, so fixture_id, comment, userName and dateTime must match the server's keys.
 */
package com.cysavik.cricket.app.models;

/**
 * One chat message of a match: the match key, the text, the sender's name and the time. Built
 * locally when sending and parsed by Gson inside MatchScoreReponse; unset fields read null.
 */
public class ChatData {

    private String fixture_id;
    private String comment;
    private String userName;
    /**
     * Kept as text and never parsed here, so any format the sender or server supplies passes
     * through unchanged.
     */
    private String dateTime;

    public String getFixture_id() {
        return fixture_id;
    }

    public void setFixture_id(String fixture_id) {
        this.fixture_id = fixture_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
