/*
 * Single-method callback that hands a ChatResponse to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.ResponseModels.ChatResponse;

public interface ChatResponseListener {

    public void onChatResponseListener(ChatResponse response);

}
