/*
 * A read-only holder for one batting row, with every figure and flag kept as text.
 */
package com.cysavik.cricket.app.Model;

/**
 * One batting scorecard row: name, runs, balls, fours, sixes, strike rate, the yet-to-bat flag
 * and the dismissal status. It has getters only, so each field reads null unless a parser such as
 * Gson fills it.
 */
public class Innings1Batting {

    /**
     * If Gson fills these, its default matching uses the field names as written, so renaming one
     * would leave it null.
     */
    private String BATSMEN_1_NAME;
    private String BATSMEN_1_RUNS;
    private String BATSMEN_1_BALLS;
    private String BATSMEN_1_4S;
    private String BATSMEN_1_6S;
    private String BATSMEN_1_SR;
    /**
     * YetToBat and Batmanstatus stay strings; nothing here turns them into booleans or fixed
     * states.
     */
    private String YetToBat;
    private String Batmanstatus;

    public String getBATSMEN_1_NAME() {
        return BATSMEN_1_NAME;
    }

    public String getBATSMEN_1_RUNS() {
        return BATSMEN_1_RUNS;
    }

    public String getBATSMEN_1_BALLS() {
        return BATSMEN_1_BALLS;
    }

    public String getBATSMEN_1_4S() {
        return BATSMEN_1_4S;
    }

    public String getBATSMEN_1_6S() {
        return BATSMEN_1_6S;
    }

    public String getBATSMEN_1_SR() {
        return BATSMEN_1_SR;
    }

    public String getYetToBat() {
        return YetToBat;
    }

    public String getBatmanstatus() {
        return Batmanstatus;
    }
}
