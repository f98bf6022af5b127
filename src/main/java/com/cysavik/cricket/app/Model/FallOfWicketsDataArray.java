/*
 * Holds fall-of-wicket data in four numbered team slots, each with a run string and a list of
 * FallOfWicketsItems. A slot's string and list are tied together only by the shared number in
 * their names. All fields are private and reached through plain getters and setters. Nothing is
 * initialised, so every getter returns null until its setter has run.
 */
package com.cysavik.cricket.app.Model;

import java.util.ArrayList;

public class FallOfWicketsDataArray {

    private String run_str1;
    private String run_str2;
    private String run_str3;
    private String run_str4;
    /**
     * Setters store the caller's list reference itself, not a copy, so later changes to that list
     * show up through the getter.
     */
    private ArrayList<FallOfWicketsItems> team1_wicket;
    private ArrayList<FallOfWicketsItems> team2_wicket;
    private ArrayList<FallOfWicketsItems> team3_wicket;
    private ArrayList<FallOfWicketsItems> team4_wicket;

    public ArrayList<FallOfWicketsItems> getTeam1_wicket() {
        return team1_wicket;
    }

    public void setTeam1_wicket(ArrayList<FallOfWicketsItems> team1_wicket) {
        this.team1_wicket = team1_wicket;
    }

    public ArrayList<FallOfWicketsItems> getTeam2_wicket() {
        return team2_wicket;
    }

    public void setTeam2_wicket(ArrayList<FallOfWicketsItems> team2_wicket) {
        this.team2_wicket = team2_wicket;
    }

    public ArrayList<FallOfWicketsItems> getTeam3_wicket() {
        return team3_wicket;
    }

    public void setTeam3_wicket(ArrayList<FallOfWicketsItems> team3_wicket) {
        this.team3_wicket = team3_wicket;
    }

    public ArrayList<FallOfWicketsItems> getTeam4_wicket() {
        return team4_wicket;
    }

    public void setTeam4_wicket(ArrayList<FallOfWicketsItems> team4_wicket) {
        this.team4_wicket = team4_wicket;
    }

    /**
     * Run strings are stored apart from the wicket lists; nothing here checks that run_str1 and
     * team1_wicket describe the same team.
     */
    public String getRun_str1() {
        return run_str1;
    }

    public void setRun_str1(String run_str1) {
        this.run_str1 = run_str1;
    }

    public String getRun_str2() {
        return run_str2;
    }

    public void setRun_str2(String run_str2) {
        this.run_str2 = run_str2;
    }

    public String getRun_str3() {
        return run_str3;
    }

    public void setRun_str3(String run_str3) {
        this.run_str3 = run_str3;
    }

    public String getRun_str4() {
        return run_str4;
    }

    public void setRun_str4(String run_str4) {
        this.run_str4 = run_str4;
    }
}
