/*
 * Holds one commentary entry in the same eight public String fields and accessors as
 * CommentarySetData, plus two private fields. Every field starts null and gets values only through
 * the setters or by direct assignment to the public fields.
 */
package com.cysavik.cricket.app.Model;

public class FullCommentarySet {


    private String name;
    private String address;

    /*
    *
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
     * The accessors for ballnumber are named Ball rather than after the field, so search for
     * getBall or setBall when tracing its use.
     */
    public String getBall() {
        return ballnumber;
    }

    public void setBall(String ballnumber) {
        this.ballnumber = ballnumber;
    }

    /**
     * For special, the setter is declared before the getter, unlike the other fields.
     */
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

    public void FullCommentarySet(){

    }
}
