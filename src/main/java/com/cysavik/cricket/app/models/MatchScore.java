/*
 * Holds the live score of one cricket match as a mutable bean of private String properties, with
 * plain getters and setters, no validation and only the implicit constructor, so every property
 * starts null. It repeats MatchData's live-innings fields, from run_str2 through Vs, under the
 * same names. It is an unrelated type, however, so nothing set on one object appears in the other.
 * It adds TeamASquardPlaying, TeamBSquardPlaying, first_batting, target_runs, _break and
 * partnershipsScore, and keeps one pair of team-name fields instead of two.
 */
package com.cysavik.cricket.app.models;

public class MatchScore {
	/**
	 * As in MatchData, run_str2, run_str and run_st are three independent fields, each with its
	 * own accessor pair.
	 */
	private String run_str2;
	private String run_str;
	private String run_st;
	private String msg;
	private String Link;
	private String Eco;
	private String match_current_runrate;
	private String match_current_innings;
	private String current_bowl_team;
	private String current_bat_team;
	private String bowler_overs;
	private String bowlers_maiden;
	private String bowlers_wickets;
	private String bowler_runs;
	private String bowler_name;
	private String non_str_ball;
	private String non_str_score;
	private String non_str_name;
	private String str_ball;
	private String str_Score;
	private String str_Name;
	private String current_score;
	private String toss;
	private String Vs;
	/**
	 * The key accessors here are getTeamAKey and getTeamBKey with a capital K, whereas MatchData
	 * uses getTeamAkey and getTeamBkey. Code moving between the two classes must use each class's
	 * own spelling.
	 */
	private String teamAKey;
	private String teamAName;
	private String teamBKey;
	private String teamBName;
	private String match_key;
	private String Id;
	private String TeamASquard;
	private String TeamBSquard;
	private String Day;
	private String manofmatch;
	private String statusover;
	/**
	 * TeamASquardPlaying and TeamBSquardPlaying are separate from TeamASquard and TeamBSquard, and
	 * setting either pair leaves the other unchanged. Each is one String, not a list.
	 */
	private String TeamASquardPlaying;
	private String TeamBSquardPlaying;
	private String first_batting;
	/**
	 * target_runs is text: a target of 151 is whatever string the setter received. Readers parse
	 * it and must handle null when no target has been set.
	 */
	private String target_runs;
	/**
	 * break is a reserved word in Java and cannot name a field, so this one carries a leading
	 * underscore, which also gives its accessors the names get_break and set_break.
	 */
	private String _break;
	private String partnershipsScore;

	

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		// Unlike MatchData's setId, this assigns without this. The parameter id differs from the
		// field Id by case, so the bare name still refers to the field.
		Id = id;
	}
	
	public String getMatch_key() {
		return match_key;
	}

	public void setMatch_key(String match_key) {
		this.match_key = match_key;
	}

	public String getTeamAName() {
		return teamAName;
	}

	public void setTeamAName(String teamAName) {
		this.teamAName = teamAName;
	}

	public String getTeamAKey() {
		return teamAKey;
	}

	public void setTeamAKey(String teamAKey) {
		this.teamAKey = teamAKey;
	}

	public String getTeamBName() {
		return teamBName;
	}

	public void setTeamBName(String teamBName) {
		this.teamBName = teamBName;
	}

	public String getTeamBKey() {
		return teamBKey;
	}

	public void setTeamBKey(String teamBKey) {
		this.teamBKey = teamBKey;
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

	/**
	 * The accessor keeps the underscore from _break, so callers look for get_break rather than
	 * getBreak.
	 */
	public String get_break() {
		return _break;
	}

	public void set_break(String _break) {
		this._break = _break;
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

	public String getTeamASquardPlaying() {
		return TeamASquardPlaying;
	}

	public void setTeamASquardPlaying(String teamASquardPlaying) {
		TeamASquardPlaying = teamASquardPlaying;
	}

	public String getTeamBSquardPlaying() {
		return TeamBSquardPlaying;
	}

	public void setTeamBSquardPlaying(String teamBSquardPlaying) {
		TeamBSquardPlaying = teamBSquardPlaying;
	}

	public String getFirst_batting() {
		return first_batting;
	}

	public void setFirst_batting(String first_batting) {
		this.first_batting = first_batting;
	}

	public String getTarget_runs() {
		return target_runs;
	}

	public void setTarget_runs(String target_runs) {
		this.target_runs = target_runs;
	}

	public String getPartnershipsScore() {
		return partnershipsScore;
	}

	/**
	 * Replaces the stored text outright; no earlier partnership value is kept or combined.
	 */
	public void setPartnershipsScore(String partnershipsScore) {
		this.partnershipsScore = partnershipsScore;
	}
	

}
