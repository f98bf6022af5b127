/*
 * Groups per-over records into four lists, Team1 to Team4, alongside two text fields, run_str1 and
 * run_str2. Getters return the stored ArrayList itself and setters keep the caller's list, so
 * changes made through either reference show up in this object. Each list is null until set.
 */
package com.cysavik.cricket.app.models;

import java.util.ArrayList;

public class OverByOverDataArray {
	private ArrayList<OverByOverData> Team1;
	private ArrayList<OverByOverData> Team2;
	private String run_str1;
	private String run_str2;
	
	/**
	 * Team3 and Team4 are declared apart from Team1 and Team2 but are stored and accessed the same
	 * way.
	 */
	private ArrayList<OverByOverData> Team3;
	private ArrayList<OverByOverData> Team4;
	
	public ArrayList<OverByOverData> getTeam1() {
		return Team1;
	}
	public void setTeam1(ArrayList<OverByOverData> team1) {
		Team1 = team1;
	}
	public ArrayList<OverByOverData> getTeam2() {
		return Team2;
	}
	public void setTeam2(ArrayList<OverByOverData> team2) {
		Team2 = team2;
	}
	public String getRun_str1() {
		return run_str1;
	}
	public void setRun_str1(String run_str1) {
		this.run_str1 = run_str1;
	}
	public String getRun_str2() {
		return run_str2;
	}
	public void setRun_str2(String run_str2) {
		this.run_str2 = run_str2;
	}
	public ArrayList<OverByOverData> getTeam3() {
		return Team3;
	}
	public void setTeam3(ArrayList<OverByOverData> team3) {
		Team3 = team3;
	}
	public ArrayList<OverByOverData> getTeam4() {
		return Team4;
	}
	public void setTeam4(ArrayList<OverByOverData> team4) {
		Team4 = team4;
	}
}
