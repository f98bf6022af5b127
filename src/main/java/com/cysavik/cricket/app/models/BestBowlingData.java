/*
 * Carries one bowler's entry for a best-bowling listing as plain strings, with a getter and setter
 * for every field and no validation or conversion.
 */
package com.cysavik.cricket.app.models;

public class BestBowlingData {
    /**
     * Every field is a String and starts null, so a getter returns null until its setter has run.
     * Callers that display these values or do arithmetic on them must handle null and parse the
     * text first.
     */
    private String Id;
    private String country;
    private String Name;
    private String match;
    private String O;
    private String W;
    private String R;
    private String M;
    private String ER;
    private String BBW;

    public BestBowlingData(String id, String name, String country, String match, String o, String w, String r){

    }


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getO() {
        return O;
    }

    public void setO(String o) {
        O = o;
    }

    public String getW() {
        return W;
    }

    public void setW(String w) {
        W = w;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        R = r;
    }

    public String getM() {
        return M;
    }

    public void setM(String m) {
        M = m;
    }

    public String getER() {
        return ER;
    }

    public void setER(String ER) {
        this.ER = ER;
    }

    public String getBBW() {
        return BBW;
    }

    public void setBBW(String BBW) {
        this.BBW = BBW;
    }
}
