/*
 * Callback taking a FullCardBatsman list; one class implementing several FullCardTeam listeners
 * shares one method.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.models.FullCardBatsman;

import java.util.ArrayList;

public interface FullCardTeam4DataUpdateListner {

    public void onFullCardDataUpdateListner(ArrayList<FullCardBatsman> fullCardBatsmen);

}
