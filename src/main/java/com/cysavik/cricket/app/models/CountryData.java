/*
 * Holds a single country name string with a plain getter and setter.
 */
package com.cysavik.cricket.app.models;

public class CountryData {
    private  String Country;

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }
}
