/*
 * Single-method callback that hands a PlayerReatingData model to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.models.PlayerReatingData;

public interface PlayerRetingResponseListener {
    void onPlayerRetingResponseListener(PlayerReatingData playerReatingData);
}
