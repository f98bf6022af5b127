/*
 * Callback taking an OverByOverData list; its signature matches the Team1 listener, so one
 * implementation serves both.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.models.OverByOverData;

import java.util.ArrayList;

public interface OverByOverTeam2DataUpdateListner {
    public void onOverByOverDataUpdateListner(ArrayList<OverByOverData> overByOverDataArrayList);
}
