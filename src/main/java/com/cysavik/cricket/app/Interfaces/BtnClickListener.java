package com.cysavik.cricket.app.Interfaces;

/**
 * Callback for a button press, carrying an image URL and a status string.
 */
public interface BtnClickListener {

    public void onBtnClickListener(String ImgUrl, String Status);

}
