/*
 * Holds one cricket match's details as a mutable bean: teams, venue, toss, result and the live
 * state of the current innings. Every property is a private String with a plain getter and setter,
 * and the class has only the implicit no-argument constructor. Each property is therefore null
 * until its setter runs, and any text is accepted. Runs, overs, wickets and run rate are stored as
 * text that a caller must parse before doing arithmetic. No method links one field to another, so
 * the fields can be set in any order.
 */
package com.cysavik.cricket.app.models;

public class MatchData {
	/**
	 * run_str2, run_str and run_st are three separate fields whose names differ by a character or
	 * two. Each has its own getter and setter, so a value written through setRun_st is never seen
	 * by getRun_str or getRun_str2.
	 */
	private String run_str2;
	private String run_str;
	private String run_st;
	private String msg;
	/**
	 * Link, Eco, Vs, MsgOther, TeamASquard, TeamBSquard and Day start upper-case, and their
	 * setters assign them without this; setMsgOther shows why that works.
	 */
	private String Link;
	private String Eco;
	/**
	 * A run rate of 7.25 (145 runs from 20 overs) exists here only as whatever string the setter
	 * was given. Readers must parse it, and an unset value is null, not zero.
	 */
	private String match_current_runrate;
	private String match_current_innings;
	private String current_bowl_team;
	private String current_bat_team;
	/**
	 * The five bowler fields, from bowler_overs to bowler_name, are independent. Moving to a new
	 * bowler takes a call to each setter, since any field left alone keeps the previous value.
	 */
	private String bowler_overs;
	private String bowlers_maiden;
	private String bowlers_wickets;
	private String bowler_runs;
	private String bowler_name;
	/**
	 * The non_str_* and str_* groups each keep a name, score and ball count as strings. Mixed
	 * casing such as str_Score beside str_ball carries into getStr_Score and getStr_ball, so
	 * callers must match it exactly.
	 */
	private String non_str_ball;
	private String non_str_score;
	private String non_str_name;
	private String str_ball;
	private String str_Score;
	private String str_Name;
	private String current_score;
	private String toss;
	private String Vs;
	private String date;
	private String MsgOther;
	private String format;
	/**
	 * expires is stored exactly as given; no method compares it with date, start_date or a clock.
	 */
	private String expires;
	private String winner_team;
	private String start_date;
	/**
	 * match_key and Id are separate fields; setting one never fills the other.
	 */
	private String match_key;
	private String teamBkey;
	private String teamBname;
	private String teamAkey;
	/**
	 * teamAname and teamBname are distinct from teamAName and teamBName declared below. The names
	 * differ only in the case of one letter, so getTeamAname and getTeamAName are two methods
	 * reading two fields, and a value set through one pair is invisible to the other.
	 */
	private String teamAname;
	private String venue;
	private String season_name;
	private String title;
	private String short_name;
	private String name;
	private String related_name;
	private String status;
	private String Id;
	/**
	 * TeamASquard and TeamBSquard each hold a single String rather than a collection. Any multiple
	 * entries are therefore encoded in that text, which this class never splits or reads.
	 */
	private String TeamASquard;
	private String TeamBSquard;
	private String Day;
	private String manofmatch;
	private String statusover;
	private String teamAName;
	private String teamBName;
	

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRelated_name() {
		return related_name;
	}

	public void setRelated_name(String related_name) {
		this.related_name = related_name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShort_name() {
		return short_name;
	}

	public void setShort_name(String short_name) {
		this.short_name = short_name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSeason_name() {
		return season_name;
	}

	public void setSeason_name(String season_name) {
		this.season_name = season_name;
	}

	public String getVenue() {
		return venue;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	/**
	 * Reads teamAname with a lower-case n; getTeamAName further down reads a different field.
	 */
	public String getTeamAname() {
		return teamAname;
	}

	public void setTeamAname(String teamAname) {
		this.teamAname = teamAname;
	}

	public String getTeamAkey() {
		return teamAkey;
	}

	public void setTeamAkey(String teamAkey) {
		this.teamAkey = teamAkey;
	}

	public String getTeamBname() {
		return teamBname;
	}

	public void setTeamBname(String teamBname) {
		this.teamBname = teamBname;
	}

	public String getTeamBkey() {
		return teamBkey;
	}

	public void setTeamBkey(String teamBkey) {
		this.teamBkey = teamBkey;
	}

	public String getMatch_key() {
		return match_key;
	}

	public void setMatch_key(String match_key) {
		this.match_key = match_key;
	}

	public String getStart_date() {
		return start_date;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public String getWinner_team() {
		return winner_team;
	}

	public void setWinner_team(String winner_team) {
		this.winner_team = winner_team;
	}

	public String getExpires() {
		return expires;
	}

	public void setExpires(String expires) {
		this.expires = expires;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getMsgOther() {
		return MsgOther;
	}

	/**
	 * The parameter msgOther differs from the field MsgOther only in case, and Java names are
	 * case-sensitive, so this bare assignment targets the field. Renaming the parameter to
	 * MsgOther would shadow the field and make this a self-assignment that leaves the field
	 * unchanged.
	 */
	public void setMsgOther(String msgOther) {
		MsgOther = msgOther;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getVs() {
		return Vs;
	}

	public void setVs(String vs) {
		Vs = vs;
	}

	public String getToss() {
		return toss;
	}

	public void setToss(String toss) {
		this.toss = toss;
	}

	public String getCurrent_score() {
		return current_score;
	}

	public void setCurrent_score(String current_score) {
		this.current_score = current_score;
	}

	public String getStr_Name() {
		return str_Name;
	}

	public void setStr_Name(String str_Name) {
		this.str_Name = str_Name;
	}

	public String getStr_Score() {
		return str_Score;
	}

	public void setStr_Score(String str_Score) {
		this.str_Score = str_Score;
	}

	public String getStr_ball() {
		return str_ball;
	}

	public void setStr_ball(String str_ball) {
		this.str_ball = str_ball;
	}

	public String getNon_str_name() {
		return non_str_name;
	}

	public void setNon_str_name(String non_str_name) {
		this.non_str_name = non_str_name;
	}

	public String getNon_str_score() {
		return non_str_score;
	}

	public void setNon_str_score(String non_str_score) {
		this.non_str_score = non_str_score;
	}

	public String getNon_str_ball() {
		return non_str_ball;
	}

	public void setNon_str_ball(String non_str_ball) {
		this.non_str_ball = non_str_ball;
	}

	public String getBowler_name() {
		return bowler_name;
	}

	public void setBowler_name(String bowler_name) {
		this.bowler_name = bowler_name;
	}

	public String getBowler_runs() {
		return bowler_runs;
	}

	public void setBowler_runs(String bowler_runs) {
		this.bowler_runs = bowler_runs;
	}

	public String getBowlers_wickets() {
		return bowlers_wickets;
	}

	public void setBowlers_wickets(String bowlers_wickets) {
		this.bowlers_wickets = bowlers_wickets;
	}

	public String getBowlers_maiden() {
		return bowlers_maiden;
	}

	public void setBowlers_maiden(String bowlers_maiden) {
		this.bowlers_maiden = bowlers_maiden;
	}

	public String getBowler_overs() {
		return bowler_overs;
	}

	public void setBowler_overs(String bowler_overs) {
		this.bowler_overs = bowler_overs;
	}

	public String getCurrent_bat_team() {
		return current_bat_team;
	}

	public void setCurrent_bat_team(String current_bat_team) {
		this.current_bat_team = current_bat_team;
	}

	public String getCurrent_bowl_team() {
		return current_bowl_team;
	}

	public void setCurrent_bowl_team(String current_bowl_team) {
		this.current_bowl_team = current_bowl_team;
	}

	public String getMatch_current_innings() {
		return match_current_innings;
	}

	public void setMatch_current_innings(String match_current_innings) {
		this.match_current_innings = match_current_innings;
	}

	public String getMatch_current_runrate() {
		return match_current_runrate;
	}

	public void setMatch_current_runrate(String match_current_runrate) {
		this.match_current_runrate = match_current_runrate;
	}

	public String getEco() {
		return Eco;
	}

	public void setEco(String eco) {
		Eco = eco;
	}

	public String getLink() {
		return Link;
	}

	public void setLink(String link) {
		Link = link;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getRun_st() {
		return run_st;
	}

	public void setRun_st(String run_st) {
		this.run_st = run_st;
	}

	public String getTeamASquard() {
		return TeamASquard;
	}

	public void setTeamASquard(String teamASquard) {
		TeamASquard = teamASquard;
	}

	public String getTeamBSquard() {
		return TeamBSquard;
	}

	public void setTeamBSquard(String teamBSquard) {
		TeamBSquard = teamBSquard;
	}

	public String getDay() {
		return Day;
	}

	public void setDay(String day) {
		Day = day;
	}

	public String getRun_str() {
		return run_str;
	}

	public void setRun_str(String run_str) {
		this.run_str = run_str;
	}

	public String getRun_str2() {
		return run_str2;
	}

	public void setRun_str2(String run_str2) {
		this.run_str2 = run_str2;
	}

	public String getManofmatch() {
		return manofmatch;
	}

	public void setManofmatch(String manofmatch) {
		this.manofmatch = manofmatch;
	}

	public String getStatusover() {
		return statusover;
	}

	public void setStatusover(String statusover) {
		this.statusover = statusover;
	}

	/**
	 * Reads teamAName with a capital N, not the teamAname field behind getTeamAname.
	 */
	public String getTeamAName() {
		return teamAName;
	}

	public void setTeamAName(String teamAName) {
		this.teamAName = teamAName;
	}

	public String getTeamBName() {
		return teamBName;
	}

	public void setTeamBName(String teamBName) {
		this.teamBName = teamBName;
	}

}
