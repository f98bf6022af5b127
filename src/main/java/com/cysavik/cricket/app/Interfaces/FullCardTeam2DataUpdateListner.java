/*
 * Callback taking a FullCardBatsman list; same method signature as the other FullCardTeam
 * listeners.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.models.FullCardBatsman;

import java.util.ArrayList;

public interface FullCardTeam2DataUpdateListner {

    public void onFullCardDataUpdateListner(ArrayList<FullCardBatsman> fullCardBatsmen);

}
