/*
 * Plain holder for a franchise's descriptive details as seven public String fields, each with a
 * getter and setter. The accessors appear in reverse field order. Since the fields are public,
 * callers can bypass the accessors entirely.
 */
package com.cysavik.cricket.app.Model;

public class FranchiseModel {

    /**
     * No constructor is declared, so the default one leaves every field null until assigned.
     */
    public String teamFranchise;
    public String cityFranchise;
    public String ownerFranchise;
    /**
     * The price is stored as text, so any arithmetic or sorting on it needs parsing by the caller.
     */
    public String priceFranchise;
    /**
     * The agreement is free text; no format is enforced by the setter.
     */
    public String agreementFranchise;
    public String captainFranchise;
    public String coachFranchise;

    public String getCoachFranchise() {
        return coachFranchise;
    }

    public void setCoachFranchise(String coachFranchise) {
        this.coachFranchise = coachFranchise;
    }

    public String getCaptainFranchise() {
        return captainFranchise;
    }

    public void setCaptainFranchise(String captainFranchise) {
        this.captainFranchise = captainFranchise;
    }

    public String getAgreementFranchise() {
        return agreementFranchise;
    }

    public void setAgreementFranchise(String agreementFranchise) {
        this.agreementFranchise = agreementFranchise;
    }

    public String getPriceFranchise() {
        return priceFranchise;
    }

    public void setPriceFranchise(String priceFranchise) {
        this.priceFranchise = priceFranchise;

    }

    public String getOwnerFranchise() {
        return ownerFranchise;
    }

    public void setOwnerFranchise(String ownerFranchise) {
        this.ownerFranchise = ownerFranchise;
    }

    public String getCityFranchise() {
        return cityFranchise;
    }

    public void setCityFranchise(String cityFranchise) {
        this.cityFranchise = cityFranchise;
    }

    public String getTeamFranchise() {
        return teamFranchise;
    }

    public void setTeamFranchise(String teamFranchise) {
        this.teamFranchise = teamFranchise;
    }
}
