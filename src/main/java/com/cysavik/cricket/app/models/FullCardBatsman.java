/*
 * Holds one line of a full scorecard as strings. Besides the batting figures, it has the same
 * bowling fields as FullCardBowler (Bowlsman_Name, Overs, Wickets, Ecn) and the shared team,
 * innings and match fields, so one object type can carry either a batting or a bowling line.
 * Nothing is computed here; every value is whatever the caller sets.
 */
package com.cysavik.cricket.app.models;

public class FullCardBatsman {

    private String Id;
    private String Batsman_Name;
    private String Runs;
    private String Fours;
    private String Sixs;
    private String Balls;
    /**
     * Strike_Rate is stored, not derived from Runs and Balls, so it keeps its set value even if
     * those two change.
     */
    private String Strike_Rate;
    private String ta;
    private String extra;
    private String dismissed;
    private String run_str;
    private String teamname;
    /**
     * Like every field, YetToBat is null until it is set, so any check on it must handle null
     * before comparing text.
     */
    private String YetToBat;
    private String match_key;
    /**
     * innings, together with teamname and match_key, places a line within a match; none of them is
     * checked here.
     */
    private String innings;
    /**
     * These four bowling fields mirror FullCardBowler by name and type, so code copying between
     * the two classes can map them one to one.
     */
    private String Bowlsman_Name;
    private String Overs;
    private String Wickets;
    private String Ecn;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBatsman_Name() {
        return Batsman_Name;
    }

    public void setBatsman_Name(String batsman_Name) {
        Batsman_Name = batsman_Name;
    }

    public String getRuns() {
        return Runs;
    }

    public void setRuns(String runs) {
        Runs = runs;
    }

    public String getFours() {
        return Fours;
    }

    public void setFours(String fours) {
        Fours = fours;
    }

    public String getSixs() {
        return Sixs;
    }

    public void setSixs(String sixs) {
        Sixs = sixs;
    }

    public String getBalls() {
        return Balls;
    }

    public void setBalls(String balls) {
        Balls = balls;
    }

    public String getStrike_Rate() {
        return Strike_Rate;
    }

    public void setStrike_Rate(String strike_Rate) {
        Strike_Rate = strike_Rate;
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

    public String getDismissed() {
        return dismissed;
    }

    public void setDismissed(String dismissed) {
        this.dismissed = dismissed;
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

    public String getYetToBat() {
        return YetToBat;
    }

    public void setYetToBat(String yetToBat) {
        YetToBat = yetToBat;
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

    public String getBowlsman_Name() {
        return Bowlsman_Name;
    }

    public void setBowlsman_Name(String bowlsman_Name) {
        Bowlsman_Name = bowlsman_Name;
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
}
