/*
 * One fall-of-wicket record stored as five private Strings, each with a getter and setter and null
 * until set. match_key and innings are kept as text, so numeric comparison needs parsing by the
 * caller.
 */
package com.cysavik.cricket.app.Model;

public class FallOfWicketsItems {

    private String Id;
    private String Fall_of_wicket;
    private String team_name;
    private String match_key;
    private String innings;

    public String getId() {
        return Id;
    }

    /**
     * Id and Fall_of_wicket begin with capitals, so their setters assign them without this.
     * because the parameter names differ in case.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getFall_of_wicket() {
        return Fall_of_wicket;
    }

    public void setFall_of_wicket(String fall_of_wicket) {
        Fall_of_wicket = fall_of_wicket;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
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
