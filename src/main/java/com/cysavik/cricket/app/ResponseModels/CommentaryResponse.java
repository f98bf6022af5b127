/*
 * Plain holder for a commentary reply: a list of commentary entries and a list of team score
 * records, with getters and setters and no other logic.
 */
package com.cysavik.cricket.app.ResponseModels;

import com.cysavik.cricket.app.models.CommentaryModel;
import com.cysavik.cricket.app.models.MatchData;

import java.util.ArrayList;

public class CommentaryResponse {

    /**
     * Either list stays null until its setter runs.
     */
    private ArrayList<CommentaryModel> Commentary;
    private ArrayList<MatchData> TeamScore;

    public ArrayList<CommentaryModel> getCommentary() {
        return Commentary;
    }

    public void setCommentary(ArrayList<CommentaryModel> commentary) {
        this.Commentary = commentary;
    }

    public ArrayList<MatchData> getTeamScore() {
        return TeamScore;
    }

    public void setTeamScore(ArrayList<MatchData> teamScore) {
        this.TeamScore = teamScore;
    }

}
