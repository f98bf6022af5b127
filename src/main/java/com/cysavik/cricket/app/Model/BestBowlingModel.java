/*
 * A plain holder for one stats row, filled either through the seven-value constructor or through
 * the setters and read back through the getters. Values are kept as given, with no checks or
 * conversion.
 */
package com.cysavik.cricket.app.Model;

/**
 * Row of the tournament stats lists. The seven-value constructor fills M (the country, used for
 * the flag), Name, Opp, O, W, R and Er in that order; each list puts its own values in those
 * slots. The fours and sixes lists use the no-argument constructor and the setters instead,
 * which fill Name, Country, Four or Six. Unset fields read null.
 */
public class BestBowlingModel {

    /**
     * Per the class comment, this slot carries the country in the lists that use the constructor.
     */
    private String M;
    private String Name;
    private String Opp;
    private String O;
    private String W;
    private String R;
    private String Er;
    /**
     * Country, Four and Six can only be filled through setters; the seven-value constructor leaves
     * them null.
     */
    private String Country;
    private String Four;
    private String Six;

    public BestBowlingModel() {
    }

    /**
     * Arguments are stored strictly by position. Swapping two values puts them in the wrong slots
     * without any error.
     */
    public BestBowlingModel(String m, String name, String opp, String o, String w, String r, String er) {
        this.M = m;
        this.Name = name;
        this.Opp = opp;
        this.O = o;
        this.W = w;
        this.R = r;
        this.Er = er;
    }

    public String getM() {
        return M;
    }

    public String getName() {
        return Name;
    }

    /**
     * Name is the only field that both the constructor and a setter can fill.
     */
    public void setName(String name) {
        this.Name = name;
    }

    public String getOpp() {
        return Opp;
    }

    public String getO() {
        return O;
    }

    public String getW() {
        return W;
    }

    public String getR() {
        return R;
    }

    public String getEr() {
        return Er;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        this.Country = country;
    }

    public String getFour() {
        return Four;
    }

    public void setFour(String four) {
        this.Four = four;
    }

    public String getSix() {
        return Six;
    }

    public void setSix(String six) {
        this.Six = six;
    }
}
