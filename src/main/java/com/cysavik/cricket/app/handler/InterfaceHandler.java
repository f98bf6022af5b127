/*
 * Relays over-by-over lists for two teams, full-card batsman lists for four teams, and button
 * clicks from the code that produces them to one listener per kind held in static fields.
 * Producers call the update methods, and consumers register through the setters, where a later
 * registration replaces the earlier one. Every relay method checks its listener for null, so
 * events sent before registration, or after null is set, are dropped without error.
 */
package com.cysavik.cricket.app.handler;

import com.cysavik.cricket.app.Interfaces.BtnClickListener;
import com.cysavik.cricket.app.Interfaces.FullCardTeam1DataUpdateListner;
import com.cysavik.cricket.app.Interfaces.FullCardTeam2DataUpdateListner;
import com.cysavik.cricket.app.Interfaces.FullCardTeam3DataUpdateListner;
import com.cysavik.cricket.app.Interfaces.FullCardTeam4DataUpdateListner;
import com.cysavik.cricket.app.Interfaces.OverByOverTeam1DataUpdateListner;
import com.cysavik.cricket.app.Interfaces.OverByOverTeam2DataUpdateListner;
import com.cysavik.cricket.app.models.FullCardBatsman;
import com.cysavik.cricket.app.models.OverByOverData;

import java.util.ArrayList;

/**
 * Holds no instance state. All methods are static and work without any setup call.
 */
public class InterfaceHandler {

    /**
     * Both over-by-over slots take listeners whose callback is onOverByOverDataUpdateListner. The
     * team number only selects which slot receives the list.
     */
    private static OverByOverTeam1DataUpdateListner overByOverTeam1DataUpdateListner;
    private static OverByOverTeam2DataUpdateListner overByOverTeam2DataUpdateListner;
    /**
     * The four full-card slots all call onFullCardDataUpdateListner, and the numbered update
     * method picks the slot.
     */
    private static FullCardTeam1DataUpdateListner fullCardTeam1DataUpdateListner;
    private static FullCardTeam2DataUpdateListner fullCardTeam2DataUpdateListner;
    private static FullCardTeam3DataUpdateListner fullCardTeam3DataUpdateListner;
    private static FullCardTeam4DataUpdateListner fullCardTeam4DataUpdateListner;
    private static BtnClickListener btnClickListener;

    /**
     * Forwards the action and data strings unchanged. Their meaning is decided entirely by the
     * registered BtnClickListener, and with none registered the click is ignored.
     */
    public static void btnClick(String action,String data) {
        if(btnClickListener != null){
            btnClickListener.onBtnClickListener(action,data);
        }

    }

    /**
     * The same ArrayList object is handed over, not a copy, so later changes by the producer are
     * visible to the listener.
     */
    public static void overByOverTeam1DataUpdate(ArrayList<OverByOverData> overByOverDataList) {
        if(overByOverTeam1DataUpdateListner != null){
            overByOverTeam1DataUpdateListner.onOverByOverDataUpdateListner(overByOverDataList);

        }

    }

    public static void overByOverTeam2DataUpdate(ArrayList<OverByOverData> overByOverDataList) {
        if(overByOverTeam2DataUpdateListner != null){
            overByOverTeam2DataUpdateListner.onOverByOverDataUpdateListner(overByOverDataList);

        }

    }
    /**
     * Passes the batsman list reference straight through. A null list is forwarded as is, because
     * only the listener is checked.
     */
    public static void fullCardTeam1DataUpdate(ArrayList<FullCardBatsman> fullCardTeam1BatsmenList) {
        if(fullCardTeam1DataUpdateListner != null){
            fullCardTeam1DataUpdateListner.onFullCardDataUpdateListner(fullCardTeam1BatsmenList);

        }

    }

    public static void fullCardTeam2DataUpdate(ArrayList<FullCardBatsman> fullCardTeam2BatsmenList) {
        if(fullCardTeam2DataUpdateListner != null){
            fullCardTeam2DataUpdateListner.onFullCardDataUpdateListner(fullCardTeam2BatsmenList);        }

    }

    public static void fullCardTeam3DataUpdate(ArrayList<FullCardBatsman> fullCardTeam3BatsmenList) {
        if(fullCardTeam3DataUpdateListner != null){
            fullCardTeam3DataUpdateListner.onFullCardDataUpdateListner(fullCardTeam3BatsmenList);
        }

    }

    public static void fullCardTeam4DataUpdate(ArrayList<FullCardBatsman> fullCardTeam4BatsmenList) {
        if(fullCardTeam4DataUpdateListner != null){
            fullCardTeam4DataUpdateListner.onFullCardDataUpdateListner(fullCardTeam4BatsmenList);        }

    }




    /**
     * Setters replace the stored listener for their slot. Passing null unregisters it, and the
     * matching update calls then do nothing.
     */
    public static void setOverByOverTeam1DataUpdateListner(OverByOverTeam1DataUpdateListner overByOverTeam1DataUpdateListner) {
        InterfaceHandler.overByOverTeam1DataUpdateListner = overByOverTeam1DataUpdateListner;
    }

    public static void setOverByOverTeam2DataUpdateListner(OverByOverTeam2DataUpdateListner overByOverTeam2DataUpdateListner) {
        InterfaceHandler.overByOverTeam2DataUpdateListner = overByOverTeam2DataUpdateListner;
    }

    public static void setFullCardTeam1DataUpdateListner(FullCardTeam1DataUpdateListner fullCardTeam1DataUpdateListner) {
        InterfaceHandler.fullCardTeam1DataUpdateListner = fullCardTeam1DataUpdateListner;
    }

    public static void setFullCardTeam2DataUpdateListner(FullCardTeam2DataUpdateListner fullCardTeam2DataUpdateListner) {
        InterfaceHandler.fullCardTeam2DataUpdateListner = fullCardTeam2DataUpdateListner;
    }

    public static void setFullCardTeam3DataUpdateListner(FullCardTeam3DataUpdateListner fullCardTeam3DataUpdateListner) {
        InterfaceHandler.fullCardTeam3DataUpdateListner = fullCardTeam3DataUpdateListner;
    }

    public static void setFullCardTeam4DataUpdateListner(FullCardTeam4DataUpdateListner fullCardTeam4DataUpdateListner) {
        InterfaceHandler.fullCardTeam4DataUpdateListner = fullCardTeam4DataUpdateListner;
    }

    public static void setBtnClickListener(BtnClickListener btnClickListener) {
        InterfaceHandler.btnClickListener = btnClickListener;
    }
}
