/*
 * Plain holder for a full scorecard reply made of eight lists, four batting and four bowling, each
 * with a getter and setter and no other logic. Every list, including the bowling ones, holds
 * FullCardBatsman rows, so one row type carries both batting and bowling figures. Any list that is
 * not set stays null.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.FullCardBatsman;

import java.util.ArrayList;

public class FullCardResponse {

    /**
     * The four batting lists differ only by number. Nothing in this class ties a number to a team
     * or innings, so callers decide what each index means.
     */
    private ArrayList<FullCardBatsman> Batsman1;
    private ArrayList<FullCardBatsman> Batsman2;
    private ArrayList<FullCardBatsman> Batsman3;
    private ArrayList<FullCardBatsman> Batsman4;
    /**
     * These use the same element type as the batting lists, so bowling rows reuse FullCardBatsman.
     */
    private ArrayList<FullCardBatsman> Bowler1;
    private ArrayList<FullCardBatsman> Bowler2;
    private ArrayList<FullCardBatsman> Bowler3;
    private ArrayList<FullCardBatsman> Bowler4;

    public ArrayList<FullCardBatsman> getBatsman1() {
        return Batsman1;
    }

    public void setBatsman1(ArrayList<FullCardBatsman> batsman1) {
        this.Batsman1 = batsman1;
    }

    public ArrayList<FullCardBatsman> getBatsman2() {
        return Batsman2;
    }

    public void setBatsman2(ArrayList<FullCardBatsman> batsman2) {
        this.Batsman2 = batsman2;
    }

    public ArrayList<FullCardBatsman> getBatsman3() {
        return Batsman3;
    }

    public void setBatsman3(ArrayList<FullCardBatsman> batsman3) {
        this.Batsman3 = batsman3;
    }

    public ArrayList<FullCardBatsman> getBatsman4() {
        return Batsman4;
    }

    public void setBatsman4(ArrayList<FullCardBatsman> batsman4) {
        this.Batsman4 = batsman4;
    }

    public ArrayList<FullCardBatsman> getBowler1() {
        return Bowler1;
    }

    public void setBowler1(ArrayList<FullCardBatsman> bowler1) {
        this.Bowler1 = bowler1;
    }

    public ArrayList<FullCardBatsman> getBowler2() {
        return Bowler2;
    }

    public void setBowler2(ArrayList<FullCardBatsman> bowler2) {
        this.Bowler2 = bowler2;
    }

    public ArrayList<FullCardBatsman> getBowler3() {
        return Bowler3;
    }

    public void setBowler3(ArrayList<FullCardBatsman> bowler3) {
        this.Bowler3 = bowler3;
    }

    public ArrayList<FullCardBatsman> getBowler4() {
        return Bowler4;
    }

    public void setBowler4(ArrayList<FullCardBatsman> bowler4) {
        this.Bowler4 = bowler4;
    }
}
