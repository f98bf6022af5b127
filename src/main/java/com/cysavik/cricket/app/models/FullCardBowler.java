/*
 * Holds one bowler's line of a full scorecard as strings, with team name, innings and match key,
 * through plain getters and setters that compute nothing.
 */
package com.cysavik.cricket.app.models;

public class FullCardBowler {

    private String Id;
    private String Bowlsman_Name;
    private String Runs;
    /**
     * Overs is text, so a value such as "3.4" needs parsing by the caller, and Integer.parseInt
     * would reject it because of the dot.
     */
    private String Overs;
    private String Wickets;
    /**
     * Ecn is stored as given, not worked out from Runs and Overs, so the three can disagree if
     * they are set separately.
     */
    private String Ecn;
    private String ta;
    private String extra;
    private String run_str;
    private String teamname;
    /**
     * match_key and innings match the fields of the same names in FullCardBatsman, so rows of both
     * kinds can be grouped by them.
     */
    private String match_key;
    private String innings;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBowlsman_Name() {
        return Bowlsman_Name;
    }

    public void setBowlsman_Name(String bowlsman_Name) {
        Bowlsman_Name = bowlsman_Name;
    }

    public String getRuns() {
        return Runs;
    }

    public void setRuns(String runs) {
        Runs = runs;
    }

    public String getOvers() {
        return Overs;
    }

    public void setOvers(String overs) {
        Overs = overs;
    }

    public String getWickets() {
        return Wickets;
    }

    public void setWickets(String wickets) {
        Wickets = wickets;
    }

    public String getEcn() {
        return Ecn;
    }

    public void setEcn(String ecn) {
        Ecn = ecn;
    }

    public String getTa() {
        return ta;
    }

    public void setTa(String ta) {
        this.ta = ta;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getRun_str() {
        return run_str;
    }

    public void setRun_str(String run_str) {
        this.run_str = run_str;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public String getMatch_key() {
        return match_key;
    }

    public void setMatch_key(String match_key) {
        this.match_key = match_key;
    }

    public String getInnings() {
        return innings;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }
}
