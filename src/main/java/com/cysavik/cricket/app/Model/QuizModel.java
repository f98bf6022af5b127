/*
 * A mutable holder for one question. Each setter stores its value as given, and each getter
 * returns it unchanged.
 */
package com.cysavik.cricket.app.Model;

/**
 * One quiz question with five options and the correct answer, filled from the quiz list. The
 * answer is compared with the option text; unset fields read null.
 */
public class QuizModel {

    private String ques;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    /**
     * optionE is a fifth slot and reads null when unset, like the other options.
     */
    private String optionE;
    /**
     * Because the answer is compared with option text, ans must hold exactly the text of the
     * correct option; if it matches none, no option counts as correct.
     */
    private String ans;

    public String getQues() {
        return ques;
    }

    public void setQues(String ques) {
        this.ques = ques;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public void setOptionE(String optionE) {
        this.optionE = optionE;
    }

    public String getAns() {
        return ans;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }
}
