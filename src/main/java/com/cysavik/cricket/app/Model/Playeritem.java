/*
 * Mutable record of five private String fields (Rank, Name, Country, Rating and Id), each reached
 * only through its getter and setter. All five start null and are stored exactly as given, so
 * numeric values stay text until the caller parses them.
 */
package com.cysavik.cricket.app.Model;

public class Playeritem {

    private String Rank;
    private String Name;
    private String Country;
    private String Rating;
    private String Id;

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
