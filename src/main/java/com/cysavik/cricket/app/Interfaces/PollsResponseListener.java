package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.models.PollsResponse;

public interface PollsResponseListener {

    /**
     * Callback that delivers a PollsResponse through onPollsResponseListener.
     */
    public void onPollsResponseListener(PollsResponse pollsResponse);

}
