/*
 * Single-method callback that hands a SettingResponse to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.SettingResponse;

public interface SettingResponseListener {

    public void onSettingResponseListener(SettingResponse settingResponse);

}
