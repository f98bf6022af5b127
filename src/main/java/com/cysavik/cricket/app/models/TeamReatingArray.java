/*
 * Bundles three lists of TeamItem, T20, odi and test, each null until set. The getters hand back
 * the stored list itself, so callers must check for null, and edits to a returned list change this
 * object.
 */
package com.cysavik.cricket.app.models;

import com.cysavik.cricket.app.Model.TeamItem;

import java.util.ArrayList;

public class TeamReatingArray {
   private ArrayList<TeamItem> T20=null;
    private ArrayList<TeamItem> odi=null;
    private ArrayList<TeamItem> test=null;

    public ArrayList<TeamItem> getT20() {
        return T20;
    }

    public void setT20(ArrayList<TeamItem> t20) {
        T20 = t20;
    }

    public ArrayList<TeamItem> getOdi() {
        return odi;
    }

    public void setOdi(ArrayList<TeamItem> odi) {
        this.odi = odi;
    }

    public ArrayList<TeamItem> getTest() {
        return test;
    }

    public void setTest(ArrayList<TeamItem> test) {
        this.test = test;
    }
}
