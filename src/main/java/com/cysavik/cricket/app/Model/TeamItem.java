/*
 * A mutable holder for one team rating row; every value, the id included, is kept as the text it
 * was given.
 */
package com.cysavik.cricket.app.Model;

/**
 * One rating row. Matches, Points and Rating are Strings, so ordering them as text puts "100"
 * before "99"; convert them before sorting. Date is free text.
 */
public class TeamItem {

    private String Team;
    private String Matches;
    private String Points;
    private String Rating;
    /**
     * Date is free text, so it cannot be compared or sorted as a date without first being parsed.
     */
    private String Date;
    /**
     * Id is stored like the other fields, and nothing here checks that it is unique.
     */
    private String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTeam() {
        return Team;
    }

    public void setTeam(String team) {
        Team = team;
    }

    public String getMatches() {
        return Matches;
    }

    public void setMatches(String matches) {
        Matches = matches;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }
}
