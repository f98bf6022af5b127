/*
 * Holds one over of a match as text: its number, six per-ball strings Ball1 to Ball6, the team
 * name, the match key and an Id, each with a plain getter and setter. The six ball fields are
 * fixed, so anything past a sixth entry has no slot, and an unset ball stays null.
 */
package com.cysavik.cricket.app.models;

public class OverByOverData {
	private String Id;
	private String overno;
	private String Ball1;
	private String Ball2;
	private String Ball3;
	private String Ball4;
	private String Ball5;
	private String Ball6;
	private String match_key;
	
	
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getBall1() {
		return Ball1;
	}
	public void setBall1(String ball1) {
		Ball1 = ball1;
	}
	public String getBall2() {
		return Ball2;
	}
	public void setBall2(String ball2) {
		Ball2 = ball2;
	}
	public String getBall3() {
		return Ball3;
	}
	public void setBall3(String ball3) {
		Ball3 = ball3;
	}
	public String getBall4() {
		return Ball4;
	}
	public void setBall4(String ball4) {
		Ball4 = ball4;
	}
	public String getBall5() {
		return Ball5;
	}
	public void setBall5(String ball5) {
		Ball5 = ball5;
	}
	public String getBall6() {
		return Ball6;
	}
	public void setBall6(String ball6) {
		Ball6 = ball6;
	}
	public String getOverno() {
		return overno;
	}
	public void setOverno(String overno) {
		this.overno = overno;
	}
	public String getTeam_name() {
		return team_name;
	}
	public void setTeam_name(String team_name) {
		this.team_name = team_name;
	}
	/**
	 * team_name is declared after its accessors; Java resolves fields regardless of declaration
	 * order, so it is an ordinary instance field like the rest.
	 */
	private String team_name;
	public String getMatch_key() {
		return match_key;
	}
	public void setMatch_key(String match_key) {
		this.match_key = match_key;
	}
}
