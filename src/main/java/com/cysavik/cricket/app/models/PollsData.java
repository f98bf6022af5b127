/*
 * Only the vote counts and the total have setters, so after Gson fills the object the question and
 * answers cannot change, while the counts can be adjusted in place.
 */
package com.cysavik.cricket.app.models;

/**
 * One poll: a question, up to four answers and a vote count per answer plus their total. The
 * counts are ints that read 0 when the body lacks them; the strings read null.
 */
public class PollsData {

    /**
     * No setter here; only Gson sets the id.
     */
    private int id;
    private String question;
    private String ans1;
    private String ans2;
    private String ans3;
    private String ans4;
    private int ans1Count;
    private int ans2Count;
    private int ans3Count;
    private int ans4Count;
    /**
     * Nothing here keeps totalCount equal to the sum of the four counts, so whoever changes one
     * count must also update the total. Example: counts 3, 1, 0, 0 with a total of 4; one more
     * vote for ans2 needs setAns2Count(2) and setTotalCount(5).
     */
    private int totalCount;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAns1() {
        return ans1;
    }

    public String getAns2() {
        return ans2;
    }

    public String getAns3() {
        return ans3;
    }

    public String getAns4() {
        return ans4;
    }

    public int getAns1Count() {
        return ans1Count;
    }

    public void setAns1Count(int ans1Count) {
        this.ans1Count = ans1Count;
    }

    public int getAns2Count() {
        return ans2Count;
    }

    public void setAns2Count(int ans2Count) {
        this.ans2Count = ans2Count;
    }

    public int getAns3Count() {
        return ans3Count;
    }

    public void setAns3Count(int ans3Count) {
        this.ans3Count = ans3Count;
    }

    public int getAns4Count() {
        return ans4Count;
    }

    public void setAns4Count(int ans4Count) {
        this.ans4Count = ans4Count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
