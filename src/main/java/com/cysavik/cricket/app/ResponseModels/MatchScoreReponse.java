/*
 * Carries three independent lists for one match on top of the status fields. Each getter returns
 * its list as stored, so one list can be present while another is null.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.ChatData;
import com.cysavik.cricket.app.models.CommentaryModel;
import com.cysavik.cricket.app.models.MatchScore;

import java.util.ArrayList;

/**
 * Parsed by Gson from {status, message, LiveData, ChatData, Commentary}: the live score rows,
 * the chat messages and the commentary entries of one match. Status "1" means success; each
 * list reads null when the body lacks it.
 */
public class MatchScoreReponse extends StatusResponse {

    /**
     * With Gson's default naming, these capitalised field names are the body keys, so renaming a
     * field stops it from being filled.
     */
    private ArrayList<MatchScore> LiveData;
    private ArrayList<ChatData> ChatData;
    private ArrayList<CommentaryModel> Commentary;

    public ArrayList<MatchScore> getLiveData() {
        return LiveData;
    }

    public ArrayList<ChatData> getChatData() {
        return ChatData;
    }

    public ArrayList<CommentaryModel> getCommentary() {
        return Commentary;
    }
}
