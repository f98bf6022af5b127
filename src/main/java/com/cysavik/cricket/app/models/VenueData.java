/*
 * Holds one venue record as four strings, Id, City, Venue and Link, set and read through plain
 * accessors with no checks, so any of them may be null or empty.
 */
package com.cysavik.cricket.app.models;

public class VenueData {

    private String Id;
    private String City;
    private String Venue;
    private String Link;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getVenue() {
        return Venue;
    }

    public void setVenue(String venue) {
        this.Venue = venue;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        this.Link = link;
    }
}
