/*
 * Mutable holder for one commentary entry, kept as eight public String fields with matching
 * getters and setters. A second constructor fills only the ball number and detail text. Because
 * the fields are public, callers can read or change them directly as well as through the
 * accessors.
 */
package com.cysavik.cricket.app.Model;

public class CommentarySetData {

    /*
     * Commentary
     * */

    public String ballnumber;
    public String special;
    public String runstr;
    public String bats1;
    public String bats2;
    public String detail;
    public String postdesc;
    public String status;

    /**
     * No-argument constructor leaves every field null, so values arrive only through setters or
     * direct field assignment.
     */
    public CommentarySetData() {

    }

    /**
     * Sets only ballnumber and detail; the other six fields stay null until assigned.
     */
    public CommentarySetData(String ballnumber, String detail) {
        this.ballnumber = ballnumber;
        this.detail = detail;

    }

    /**
     * The accessors for ballnumber are named Ball rather than after the field, so search for
     * getBall or setBall when tracing its use.
     */
    public String getBall() {
        return ballnumber;
    }

    public void setBall(String ballnumber) {
        this.ballnumber = ballnumber;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getSpecial() {
        return special;
    }

    public String getRunstr() {
        return runstr;
    }

    public void setRunstr(String runstr) {
        this.runstr = runstr;
    }

    public String getBats1() {
        return bats1;
    }

    public void setBats1(String bats1) {
        this.bats1 = bats1;
    }

    public String getBats2() {
        return bats2;
    }

    public void setBats2(String bats2) {
        this.bats2 = bats2;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPostdesc() {
        return postdesc;
    }

    public void setPostdesc(String postdesc) {
        this.postdesc = postdesc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
