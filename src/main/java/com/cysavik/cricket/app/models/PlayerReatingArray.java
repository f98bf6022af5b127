/*
 * Groups three lists of Playeritem under t20, odi and test, each null until its setter runs.
 * Setters store the list reference and getters return it directly, so later changes to a passed
 * list show through the holder.
 */
package com.cysavik.cricket.app.models;

import com.cysavik.cricket.app.Model.Playeritem;

import java.util.ArrayList;

public class PlayerReatingArray {

    private   ArrayList<Playeritem> t20=null;
    private   ArrayList<Playeritem> odi=null;
    private   ArrayList<Playeritem> test=null;

    public   ArrayList<Playeritem> getT20() {
        return t20;
    }

    public   void setT20(  ArrayList<Playeritem> t20) {
        this. t20 = t20;
    }

    public   ArrayList<Playeritem> getOdi() {
        return odi;
    }

    public   void setOdi(  ArrayList<Playeritem> odi) {
        this. odi = odi;
    }

    public   ArrayList<Playeritem> getTest() {
        return test;
    }

    public   void setTest(  ArrayList<Playeritem> test) {
        this. test = test;
    }
}
