/*
 * Carries three strings, Id, tournament and details, with no logic beyond storing and returning
 * them. setId assigns without this because its parameter id differs from the field Id only in
 * case.
 */
package com.cysavik.cricket.app.models;

public class SeriesStats {

    private String details;
    private String Id;
    private String tournament;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTournament() {
        return tournament;
    }

    public void setTournament(String tournament) {
        this.tournament = tournament;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
