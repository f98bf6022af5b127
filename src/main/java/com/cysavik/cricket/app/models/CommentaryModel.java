/*
 * Holds one commentary entry for a match as strings: the ball and its description, the over and
 * total run text, both batsmen at the crease with their runs and balls, the bowler, a match key, a
 * status and a date. Values are only stored and returned through getters and setters; nothing here
 * parses, checks or links the fields.
 */
package com.cysavik.cricket.app.models;

public class CommentaryModel {

    private String Id;
    private String Team;
    /**
     * Ball_Numb is text, so ordering entries by it compares characters: "10" sorts before "2"
     * unless the caller parses it first.
     */
    private String Ball_Numb;
    private String Ball_Detail;
    private String Special_Info;
    private String Run_Per_Over;
    private String Total_Run_Str;
    /**
     * Each batsman is spread over three independent fields (name, score, balls) with no grouping
     * object, so a caller updating one batsman must set all three to keep them in step.
     */
    private String Bats_1;
    private String Bats_1_Score;
    private String Bats_1_ball;
    private String Bats_2;
    private String Bats_2_Score;
    private String Bats_2_ball;
    private String Bowler_Name;
    private String Bowler_Stats;
    /**
     * Uses the same key name, match_key, as the parameter that MatchApiHandler.getMatchScore
     * sends.
     */
    private String match_key;
    /**
     * Status and date are free text; this class enforces no format on them.
     */
    private String Status;
    private String date;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTeam() {
        return Team;
    }

    public void setTeam(String team) {
        Team = team;
    }

    public String getBall_Numb() {
        return Ball_Numb;
    }

    public void setBall_Numb(String ball_Numb) {
        Ball_Numb = ball_Numb;
    }

    public String getBall_Detail() {
        return Ball_Detail;
    }

    public void setBall_Detail(String ball_Detail) {
        Ball_Detail = ball_Detail;
    }

    public String getSpecial_Info() {
        return Special_Info;
    }

    public void setSpecial_Info(String special_Info) {
        Special_Info = special_Info;
    }

    public String getRun_Per_Over() {
        return Run_Per_Over;
    }

    public void setRun_Per_Over(String run_Per_Over) {
        Run_Per_Over = run_Per_Over;
    }

    public String getTotal_Run_Str() {
        return Total_Run_Str;
    }

    public void setTotal_Run_Str(String total_Run_Str) {
        Total_Run_Str = total_Run_Str;
    }

    public String getBats_1() {
        return Bats_1;
    }

    public void setBats_1(String bats_1) {
        Bats_1 = bats_1;
    }

    public String getBats_2() {
        return Bats_2;
    }

    public void setBats_2(String bats_2) {
        Bats_2 = bats_2;
    }

    public String getBats_1_Score() {
        return Bats_1_Score;
    }

    public void setBats_1_Score(String bats_1_Score) {
        Bats_1_Score = bats_1_Score;
    }

    public String getBats_1_ball() {
        return Bats_1_ball;
    }

    public void setBats_1_ball(String bats_1_ball) {
        Bats_1_ball = bats_1_ball;
    }

    public String getBats_2_Score() {
        return Bats_2_Score;
    }

    public void setBats_2_Score(String bats_2_Score) {
        Bats_2_Score = bats_2_Score;
    }

    public String getBats_2_ball() {
        return Bats_2_ball;
    }

    public void setBats_2_ball(String bats_2_ball) {
        Bats_2_ball = bats_2_ball;
    }

    public String getBowler_Name() {
        return Bowler_Name;
    }

    public void setBowler_Name(String bowler_Name) {
        Bowler_Name = bowler_Name;
    }

    public String getBowler_Stats() {
        return Bowler_Stats;
    }

    public void setBowler_Stats(String bowler_Stats) {
        Bowler_Stats = bowler_Stats;
    }

    public String getMatch_key() {
        return match_key;
    }

    public void setMatch_key(String match_key) {
        this.match_key = match_key;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
