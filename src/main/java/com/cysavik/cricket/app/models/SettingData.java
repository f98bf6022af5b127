/*
 * Holds a flat set of settings as strings plus one Double, versioncode, each with a plain getter
 * and setter. There are no defaults, so every field is null until set. Names group loosely: two
 * Android_ fields, two Quiz_ fields, tournamentStats and tounamentPoint each with a Txt companion,
 * and three button fields.
 */
package com.cysavik.cricket.app.models;

public class SettingData {

    /**
     * setId must use this.Id because its parameter is also named Id and would otherwise shadow the
     * field.
     */
    private String Id;

    private String MA;
    private String Tab;
    private String league;
    private String Android_banner;
    private String Android_full;
    private String Quiz_Banner;
    private String Quiz_Full;
    private String Text;
    private String tournamentStats;
    /**
     * tounamentPoint and tounamentPointTxt keep this spelling in their accessors too, while the
     * stats pair is spelled tournamentStats. Callers must match each spelling exactly.
     */
    private String tounamentPoint;
    /**
     * versioncode is a boxed Double, so it can be null. Unboxing it into a double, for example
     * comparing it with a number using <, throws NullPointerException when no value was set.
     */
    private Double versioncode;
    private String appUrl;
    private String tournamentBtns;

    private String tounamentPointTxt;
    private String tournamentStatsTxt;
    private String rankingBtn;
    private String playerStatsBtn;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }


    public String getText() {
        return Text;
    }

    public void setText(String text) {
        this.Text = text;
    }

    public Double getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(Double versioncode) {
        this.versioncode = versioncode;
    }

    public String getMA() {
        return MA;
    }

    public void setMA(String MA) {
        this.MA = MA;
    }

    public String getTab() {
        return Tab;
    }

    /**
     * Tab is assigned without this because its parameter tab differs in case. MA and Id, whose
     * parameters share the exact field name, need this.
     */
    public void setTab(String tab) {
        Tab = tab;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getAndroid_banner() {
        return Android_banner;
    }

    public void setAndroid_banner(String android_banner) {
        this.Android_banner = android_banner;
    }

    public String getAndroid_full() {
        return Android_full;
    }

    public void setAndroid_full(String android_full) {
        this.Android_full = android_full;
    }

    public String getQuiz_Banner() {
        return Quiz_Banner;
    }

    public void setQuiz_Banner(String quiz_Banner) {
        this.Quiz_Banner = quiz_Banner;
    }

    public String getQuiz_Full() {
        return Quiz_Full;
    }

    public void setQuiz_Full(String quiz_Full) {
        this.Quiz_Full = quiz_Full;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getTournamentStats() {
        return tournamentStats;
    }

    public void setTournamentStats(String tournamentStats) {
        this.tournamentStats = tournamentStats;
    }

    public String getTounamentPoint() {
        return tounamentPoint;
    }

    public void setTounamentPoint(String tounamentPoint) {
        this.tounamentPoint = tounamentPoint;
    }

    public String getTournamentBtns() {
        return tournamentBtns;
    }

    public void setTournamentBtns(String tournamentBtns) {
        this.tournamentBtns = tournamentBtns;
    }

    public String getTounamentPointTxt() {
        return tounamentPointTxt;
    }

    public void setTounamentPointTxt(String tounamentPointTxt) {
        this.tounamentPointTxt = tounamentPointTxt;
    }

    public String getTournamentStatsTxt() {
        return tournamentStatsTxt;
    }

    public void setTournamentStatsTxt(String tournamentStatsTxt) {
        this.tournamentStatsTxt = tournamentStatsTxt;
    }

    public String getRankingBtn() {
        return rankingBtn;
    }

    public void setRankingBtn(String rankingBtn) {
        this.rankingBtn = rankingBtn;
    }

    public String getPlayerStatsBtn() {
        return playerStatsBtn;
    }

    public void setPlayerStatsBtn(String playerStatsBtn) {
        this.playerStatsBtn = playerStatsBtn;
    }
}
