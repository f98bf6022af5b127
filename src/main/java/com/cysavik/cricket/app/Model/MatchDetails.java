/*
 * Stores two private strings taken from its constructor; with no accessors, nothing outside the
 * class can read them back.
 */
package com.cysavik.cricket.app.Model;

public class MatchDetails {

    private String TEAM_ONE_NAME;
    private String TEAM_TWO_NAME;

    public MatchDetails(String TEAM_ONE_NAME, String TEAM_TWO_NAME) {

        this.TEAM_ONE_NAME = TEAM_ONE_NAME;
        this.TEAM_TWO_NAME = TEAM_TWO_NAME;
    }
}
