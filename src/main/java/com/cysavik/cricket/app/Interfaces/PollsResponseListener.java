package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.models.PollsResponse;

public interface PollsResponseListener {

    /**
     * Callback that delivers a PollsResponse through onPoolsResponseListener.
     */
    public void onPoolsResponseListener(PollsResponse pollsResponse);

}
