/*
 * Serializable holder for quiz statistics, kept as five package-private Strings with public
 * getters and setters. Rank and score are text, so ordering by them needs parsing first.
 */
package com.cysavik.cricket.app.Model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing the
 * fields can stop earlier serialized instances from reading back.
 */
public class IndvQuizStatsModel implements Serializable {

    /**
     * Package-private fields let other classes in Model set them without the setters.
     */
    String quizIndvName;
    String quizIndvcountry;
    String quizIndvrank;
    String quizIndvscore;
    String quizCountryUsers;

    public String getQuizCountryUsers() {
        return quizCountryUsers;
    }

    public void setQuizCountryUsers(String quizCountryUsers) {
        this.quizCountryUsers = quizCountryUsers;
    }

    public String getQuizIndvscore() {
        return quizIndvscore;
    }

    public void setQuizIndvscore(String quizIndvscore) {
        this.quizIndvscore = quizIndvscore;
    }

    public String getQuizIndvrank() {
        return quizIndvrank;
    }

    public void setQuizIndvrank(String quizIndvrank) {
        this.quizIndvrank = quizIndvrank;
    }

    public String getQuizIndvcountry() {
        return quizIndvcountry;
    }

    public void setQuizIndvcountry(String quizIndvcountry) {
        this.quizIndvcountry = quizIndvcountry;
    }

    public String getQuizIndvName() {
        return quizIndvName;
    }

    public void setQuizIndvName(String quizIndvName) {
        this.quizIndvName = quizIndvName;
    }
}
