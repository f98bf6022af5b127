package com.cysavik.cricket.app.Interfaces;

/**
 * Callback for a button press, carrying an action and its data.
 */
public interface BtnClickListener {

    public void onBtnClickListener(String action, String data);

}
