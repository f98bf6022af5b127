/*
 * Holds one table row of ten private String fields, each with a getter and setter that store and
 * return the value unchanged. No constructor is declared, so a new instance has every field null
 * until its setter runs.
 */
package com.cysavik.cricket.app.Model;

public class PointTable {
    private String Id;
    private String Points_Flag;
    private String Team;
    private String M;
    private String W;
    private String L;
    private String Tied;
    private String NR;
    /**
     * Points and NRR are kept as text like the rest, and nothing here orders rows, so any ranking
     * must parse these values first.
     */
    private String Points;
    private String NRR;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getM() {
        return M;
    }

    public void setM(String m) {
        M = m;
    }

    public String getW() {
        return W;
    }

    public void setW(String w) {
        W = w;
    }

    public String getL() {
        return L;
    }

    public void setL(String l) {
        L = l;
    }

    public String getTied() {
        return Tied;
    }

    public void setTied(String tied) {
        Tied = tied;
    }

    public String getNR() {
        return NR;
    }

    /**
     * The NR and NRR setter parameters match their fields exactly, which is why these two setters
     * need this, while setM and the others assign directly.
     */
    public void setNR(String NR) {
        this.NR = NR;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public String getNRR() {
        return NRR;
    }

    public void setNRR(String NRR) {
        this.NRR = NRR;
    }

    public String getPoints_Flag() {
        return Points_Flag;
    }

    public void setPoints_Flag(String points_Flag) {
        Points_Flag = points_Flag;
    }

    public String getTeam() {
        return Team;
    }

    public void setTeam(String team) {
        Team = team;
    }
}
