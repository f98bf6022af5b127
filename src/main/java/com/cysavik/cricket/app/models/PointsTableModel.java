/*
 * Groups two lists of PoolData rows, PoolA and PoolB, with a PointsTable list of PointTable items
 * from the separate Model package. Each setter stores the caller's list itself, so later changes
 * to that list show through the getters.
 */
package com.cysavik.cricket.app.models;

import com.cysavik.cricket.app.Model.PointTable;

import java.util.ArrayList;

public class PointsTableModel {
    private ArrayList<PoolData> PoolA;

    private ArrayList<PoolData> PoolB;

    private ArrayList<PointTable> PointsTable;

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
