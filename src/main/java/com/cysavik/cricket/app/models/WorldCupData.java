/*
 * Collects three lists of MatchData, Current_MatchWC, Recent_Matchwc and FixtureWc, alongside the
 * same PoolA, PoolB and PointsTable lists that PointsTableModel carries, with identical types. The
 * setters keep the passed list reference, so one list can be shared with a PointsTableModel
 * without copying.
 */
package com.cysavik.cricket.app.models;

import com.cysavik.cricket.app.Model.PointTable;

import java.util.ArrayList;

public class WorldCupData {
    /**
     * The three match lists are capitalised differently, WC, wc and Wc, and each getter and setter
     * repeats its field's exact spelling, such as getRecent_Matchwc.
     */
    private ArrayList<MatchData> Current_MatchWC;

    private ArrayList<MatchData> Recent_Matchwc;

    private ArrayList<MatchData> FixtureWc;

    private ArrayList<PoolData> PoolA;

    private ArrayList<PoolData> PoolB;

    private ArrayList<PointTable> PointsTable;

    public ArrayList<MatchData> getCurrent_MatchWC() {
        return Current_MatchWC;
    }

    public void setCurrent_MatchWC(ArrayList<MatchData> current_MatchWC) {
        Current_MatchWC = current_MatchWC;
    }

    public ArrayList<MatchData> getRecent_Matchwc() {
        return Recent_Matchwc;
    }

    public void setRecent_Matchwc(ArrayList<MatchData> recent_Matchwc) {
        Recent_Matchwc = recent_Matchwc;
    }

    public ArrayList<MatchData> getFixtureWc() {
        return FixtureWc;
    }

    public void setFixtureWc(ArrayList<MatchData> fixtureWc) {
        FixtureWc = fixtureWc;
    }

    public ArrayList<PoolData> getPoolA() {
        return PoolA;
    }

    public void setPoolA(ArrayList<PoolData> poolA) {
        PoolA = poolA;
    }

    public ArrayList<PoolData> getPoolB() {
        return PoolB;
    }

    public void setPoolB(ArrayList<PoolData> poolB) {
        PoolB = poolB;
    }

    public ArrayList<PointTable> getPointsTable() {
        return PointsTable;
    }

    public void setPointsTable(ArrayList<PointTable> pointsTable) {
        PointsTable = pointsTable;
    }
}
