/*
 * Holds one record of text values and does nothing but store them. It has four info-prefixed
 * fields, three twelve-field Bat blocks with prefixes T, O and T2, three thirteen-field Bow blocks
 * with the same prefixes, and three two-field car blocks. Every field is a String, starts as null
 * and changes only through its setter or through a direct write from code in the same package,
 * since the fields have no access modifier. Within each group the blocks share suffixes, so the
 * same statistic under another prefix is reached by the accessor whose name differs only in that
 * prefix. Nothing parses, validates or cross-checks the values, so callers convert them to numbers
 * themselves.
 */
package com.cysavik.cricket.app.Model;

/**
 * No constructor is declared, so the implicit no-argument one yields an instance with every field
 * null, and a caller fills it one value at a time. Because equals is not overridden, two instances
 * holding identical strings still compare unequal.
 */
public class PlayerStatsItemsNew {

    /**
     * The info block holds four standalone values that, unlike the other groups, have no T, O or
     * T2 counterparts.
     */
    String infoBowStyle;
    String infoBatStyle;
    String infoPlayStyle;
    String infoDob;
    /**
     * This is the first Bat block, with prefix T. Its twelve fields run in the same suffix order
     * as the O and T2 blocks below, so the nth field of each block carries the same suffix.
     */
    String BatTMat;
    String BatTIng;
    String BatTNo;
    String BatTRuns;
    String BatTHs;
    /**
     * Avg is stored as its own string, and nothing here derives it from the other fields of the
     * block. Whoever changes Runs or Ing must also set this field to keep the block consistent.
     */
    String BatTAvg;
    String BatTBF;
    String BatTSR;
    String BatTHund;
    String BatTFifty;
    /**
     * The Fours and Sixs fields spell the prefix BAt rather than Bat, and their accessors keep
     * that spelling, so a search for Bat-prefixed accessors misses them.
     */
    String BAtTFours;
    String BAtTSixs;

    /**
     * This is the second Bat block, with prefix O, using the same twelve suffixes in the same
     * order as the T block.
     */
    String BatOMat;
    String BatOIng;
    String BatONo;
    String BatORuns;
    String BatOHs;
    String BatOAvg;
    String BatOBF;
    String BatOSR;
    String BatOHund;
    String BatOFifty;
    String BAtOFours;
    String BAtOSixs;

    /**
     * This is the third Bat block, with prefix T2; its Fours and Sixs fields again use the BAt
     * spelling.
     */
    String BatT2Mat;
    String BatT2Ing;
    String BatT2No;
    String BatT2Runs;
    String BatT2Hs;
    String BatT2Avg;
    String BatT2BF;
    String BatT2SR;
    String BatT2Hund;
    String BatT2Fifty;
    String BAtT2Fours;
    String BAtT2Sixs;


    /**
     * This is the first Bow block, with prefix T. It has thirteen fields, one more than a Bat
     * block, and its suffixes (Balls, Wiks, BBI, BBM, Ecn, TW, FrW, FiveW) do not line up with the
     * Bat suffixes, so a Bat block and a Bow block cannot be paired field by field.
     */
    String BowTMat;
    String BowTIng;
    String BowTBalls;
    String BowTRuns;
    String BowTWiks;
    /**
     * BBI and BBM are separate strings with no link to each other or to Wiks; whatever text the
     * setter receives is kept exactly as given.
     */
    String BowTBBI;
    String BowTBBM;
    /**
     * Avg, Ecn and Sr are stored, not computed from Balls, Runs or Wiks, so changing those fields
     * leaves these three untouched.
     */
    String BowTAvg;
    String BowTEcn;
    String BowTSr;
    String BowTTW;
    String BowTFrW;
    String BowTFiveW;

    /**
     * This is the second Bow block, with prefix O, mirroring the T block's thirteen suffixes in
     * the same order.
     */
    String BowOMat;
    String BowOIng;
    String BowOBalls;
    String BowORuns;
    String BowOWiks;
    String BowOBBI;
    String BowOBBM;
    String BowOAvg;
    String BowOEcn;
    String BowOSr;
    String BowOTW;
    String BowOFrW;
    String BowOFiveW;

    /**
     * Third bowling block, T2 prefix.
     */
    String BowT2Mat;
    String BowT2Ing;
    String BowT2Balls;
    String BowT2Runs;
    String BowT2Wiks;
    String BowT2BBI;
    String BowT2BBM;
    String BowT2Avg;
    String BowT2Ecn;
    String BowT2Sr;
    String BowT2TW;
    String BowT2FrW;
    String BowT2FiveW;

    /**
     * Each car block holds two values, Deb and Last, one pair for each of the prefixes T, O and
     * T2. Nothing orders or compares the pair, so Last can be set while Deb is still null.
     */
    String carTDeb;
    String carTLast;

    String carODeb;
    String carOLast;

    String carT2Deb;
    String carT2Last;

    /**
     * Each getter returns the field's current reference as is. Before the matching setter has run
     * it returns null, so a caller that reads before filling gets null rather than an empty value.
     */
    public String getInfoBowStyle() {
        return infoBowStyle;
    }

    /**
     * Setters overwrite the previous value unconditionally and accept null, which puts the field
     * back into its initial unset state.
     */
    public void setInfoBowStyle(String infoBowStyle) {
        // The parameter has exactly the field's name and shadows it, so the this qualifier is what
        // makes the assignment reach the field. Without it the parameter would be assigned to
        // itself and the field would stay null.
        this.infoBowStyle = infoBowStyle;
    }

    public String getInfoBatStyle() {
        return infoBatStyle;
    }

    public void setInfoBatStyle(String infoBatStyle) {
        this.infoBatStyle = infoBatStyle;
    }

    public String getInfoPlayStyle() {
        return infoPlayStyle;
    }

    public void setInfoPlayStyle(String infoPlayStyle) {
        this.infoPlayStyle = infoPlayStyle;
    }

    public String getInfoDob() {
        return infoDob;
    }

    public void setInfoDob(String infoDob) {
        this.infoDob = infoDob;
    }

    public String getBatTMat() {
        return BatTMat;
    }

    public void setBatTMat(String batTMat) {
        // Here the parameter begins in lower case and the field in upper case, so the names differ
        // and a plain assignment writes the field without needing this.
        BatTMat = batTMat;
    }

    public String getBatTIng() {
        return BatTIng;
    }

    public void setBatTIng(String batTIng) {
        BatTIng = batTIng;
    }

    public String getBatTNo() {
        return BatTNo;
    }

    public void setBatTNo(String batTNo) {
        BatTNo = batTNo;
    }

    public String getBatTRuns() {
        return BatTRuns;
    }

    public void setBatTRuns(String batTRuns) {
        BatTRuns = batTRuns;
    }

    public String getBatTHs() {
        return BatTHs;
    }

    public void setBatTHs(String batTHs) {
        BatTHs = batTHs;
    }

    public String getBatTAvg() {
        return BatTAvg;
    }

    public void setBatTAvg(String batTAvg) {
        BatTAvg = batTAvg;
    }

    public String getBatTBF() {
        return BatTBF;
    }

    public void setBatTBF(String batTBF) {
        BatTBF = batTBF;
    }

    public String getBatTSR() {
        return BatTSR;
    }

    public void setBatTSR(String batTSR) {
        BatTSR = batTSR;
    }

    public String getBatTHund() {
        return BatTHund;
    }

    public void setBatTHund(String batTHund) {
        BatTHund = batTHund;
    }

    public String getBatTFifty() {
        return BatTFifty;
    }

    public void setBatTFifty(String batTFifty) {
        BatTFifty = batTFifty;
    }

    /**
     * The getter name copies the field's BAt spelling, so getBAtTFours exists and getBatTFours
     * does not.
     */
    public String getBAtTFours() {
        return BAtTFours;
    }

    public void setBAtTFours(String bAtTFours) {
        BAtTFours = bAtTFours;
    }

    public String getBAtTSixs() {
        return BAtTSixs;
    }

    public void setBAtTSixs(String bAtTSixs) {
        BAtTSixs = bAtTSixs;
    }

    public String getBatOMat() {
        return BatOMat;
    }

    public void setBatOMat(String batOMat) {
        BatOMat = batOMat;
    }

    public String getBatOIng() {
        return BatOIng;
    }

    public void setBatOIng(String batOIng) {
        BatOIng = batOIng;
    }

    public String getBatONo() {
        return BatONo;
    }

    public void setBatONo(String batONo) {
        BatONo = batONo;
    }

    public String getBatORuns() {
        return BatORuns;
    }

    public void setBatORuns(String batORuns) {
        BatORuns = batORuns;
    }

    public String getBatOHs() {
        return BatOHs;
    }

    public void setBatOHs(String batOHs) {
        BatOHs = batOHs;
    }

    public String getBatOAvg() {
        return BatOAvg;
    }

    public void setBatOAvg(String batOAvg) {
        BatOAvg = batOAvg;
    }

    public String getBatOBF() {
        return BatOBF;
    }

    public void setBatOBF(String batOBF) {
        BatOBF = batOBF;
    }

    public String getBatOSR() {
        return BatOSR;
    }

    public void setBatOSR(String batOSR) {
        BatOSR = batOSR;
    }

    public String getBatOHund() {
        return BatOHund;
    }

    public void setBatOHund(String batOHund) {
        BatOHund = batOHund;
    }

    public String getBatOFifty() {
        return BatOFifty;
    }

    public void setBatOFifty(String batOFifty) {
        BatOFifty = batOFifty;
    }

    public String getBAtOFours() {
        return BAtOFours;
    }

    public void setBAtOFours(String bAtOFours) {
        BAtOFours = bAtOFours;
    }

    public String getBAtOSixs() {
        return BAtOSixs;
    }

    public void setBAtOSixs(String bAtOSixs) {
        BAtOSixs = bAtOSixs;
    }

    /**
     * Accessor names embed the prefix verbatim; for the suffix Mat, the three Bat getters are
     * getBatTMat, getBatOMat and getBatT2Mat.
     */
    public String getBatT2Mat() {
        return BatT2Mat;
    }

    public void setBatT2Mat(String batT2Mat) {
        BatT2Mat = batT2Mat;
    }

    public String getBatT2Ing() {
        return BatT2Ing;
    }

    public void setBatT2Ing(String batT2Ing) {
        BatT2Ing = batT2Ing;
    }

    public String getBatT2No() {
        return BatT2No;
    }

    public void setBatT2No(String batT2No) {
        BatT2No = batT2No;
    }

    public String getBatT2Runs() {
        return BatT2Runs;
    }

    public void setBatT2Runs(String batT2Runs) {
        BatT2Runs = batT2Runs;
    }

    public String getBatT2Hs() {
        return BatT2Hs;
    }

    public void setBatT2Hs(String batT2Hs) {
        BatT2Hs = batT2Hs;
    }

    public String getBatT2Avg() {
        return BatT2Avg;
    }

    public void setBatT2Avg(String batT2Avg) {
        BatT2Avg = batT2Avg;
    }

    public String getBatT2BF() {
        return BatT2BF;
    }

    public void setBatT2BF(String batT2BF) {
        BatT2BF = batT2BF;
    }

    public String getBatT2SR() {
        return BatT2SR;
    }

    public void setBatT2SR(String batT2SR) {
        BatT2SR = batT2SR;
    }

    public String getBatT2Hund() {
        return BatT2Hund;
    }

    public void setBatT2Hund(String batT2Hund) {
        BatT2Hund = batT2Hund;
    }

    public String getBatT2Fifty() {
        return BatT2Fifty;
    }

    public void setBatT2Fifty(String batT2Fifty) {
        BatT2Fifty = batT2Fifty;
    }

    public String getBAtT2Fours() {
        return BAtT2Fours;
    }

    public void setBAtT2Fours(String bAtT2Fours) {
        BAtT2Fours = bAtT2Fours;
    }

    public String getBAtT2Sixs() {
        return BAtT2Sixs;
    }

    public void setBAtT2Sixs(String bAtT2Sixs) {
        BAtT2Sixs = bAtT2Sixs;
    }

    /**
     * The Bow accessors start here and mirror the field list, with a getter and setter pair for
     * each of the thirteen suffixes under each prefix.
     */
    public String getBowTMat() {
        return BowTMat;
    }

    public void setBowTMat(String bowTMat) {
        BowTMat = bowTMat;
    }

    public String getBowTIng() {
        return BowTIng;
    }

    public void setBowTIng(String bowTIng) {
        BowTIng = bowTIng;
    }

    public String getBowTBalls() {
        return BowTBalls;
    }

    public void setBowTBalls(String bowTBalls) {
        BowTBalls = bowTBalls;
    }

    public String getBowTRuns() {
        return BowTRuns;
    }

    public void setBowTRuns(String bowTRuns) {
        BowTRuns = bowTRuns;
    }

    public String getBowTWiks() {
        return BowTWiks;
    }

    public void setBowTWiks(String bowTWiks) {
        BowTWiks = bowTWiks;
    }

    public String getBowTBBI() {
        return BowTBBI;
    }

    public void setBowTBBI(String bowTBBI) {
        BowTBBI = bowTBBI;
    }

    public String getBowTBBM() {
        return BowTBBM;
    }

    public void setBowTBBM(String bowTBBM) {
        BowTBBM = bowTBBM;
    }

    public String getBowTAvg() {
        return BowTAvg;
    }

    public void setBowTAvg(String bowTAvg) {
        BowTAvg = bowTAvg;
    }

    public String getBowTEcn() {
        return BowTEcn;
    }

    public void setBowTEcn(String bowTEcn) {
        BowTEcn = bowTEcn;
    }

    public String getBowTSr() {
        return BowTSr;
    }

    public void setBowTSr(String bowTSr) {
        BowTSr = bowTSr;
    }

    public String getBowTTW() {
        return BowTTW;
    }

    public void setBowTTW(String bowTTW) {
        BowTTW = bowTTW;
    }

    public String getBowTFrW() {
        return BowTFrW;
    }

    public void setBowTFrW(String bowTFrW) {
        BowTFrW = bowTFrW;
    }

    public String getBowTFiveW() {
        return BowTFiveW;
    }

    public void setBowTFiveW(String bowTFiveW) {
        BowTFiveW = bowTFiveW;
    }

    public String getBowOMat() {
        return BowOMat;
    }

    public void setBowOMat(String bowOMat) {
        BowOMat = bowOMat;
    }

    public String getBowOIng() {
        return BowOIng;
    }

    public void setBowOIng(String bowOIng) {
        BowOIng = bowOIng;
    }

    public String getBowOBalls() {
        return BowOBalls;
    }

    public void setBowOBalls(String bowOBalls) {
        BowOBalls = bowOBalls;
    }

    public String getBowORuns() {
        return BowORuns;
    }

    public void setBowORuns(String bowORuns) {
        BowORuns = bowORuns;
    }

    public String getBowOWiks() {
        return BowOWiks;
    }

    public void setBowOWiks(String bowOWiks) {
        BowOWiks = bowOWiks;
    }

    public String getBowOBBI() {
        return BowOBBI;
    }

    public void setBowOBBI(String bowOBBI) {
        BowOBBI = bowOBBI;
    }

    public String getBowOBBM() {
        return BowOBBM;
    }

    public void setBowOBBM(String bowOBBM) {
        BowOBBM = bowOBBM;
    }

    public String getBowOAvg() {
        return BowOAvg;
    }

    public void setBowOAvg(String bowOAvg) {
        BowOAvg = bowOAvg;
    }

    public String getBowOEcn() {
        return BowOEcn;
    }

    public void setBowOEcn(String bowOEcn) {
        BowOEcn = bowOEcn;
    }

    public String getBowOSr() {
        return BowOSr;
    }

    public void setBowOSr(String bowOSr) {
        BowOSr = bowOSr;
    }

    public String getBowOTW() {
        return BowOTW;
    }

    public void setBowOTW(String bowOTW) {
        BowOTW = bowOTW;
    }

    public String getBowOFrW() {
        return BowOFrW;
    }

    public void setBowOFrW(String bowOFrW) {
        BowOFrW = bowOFrW;
    }

    public String getBowOFiveW() {
        return BowOFiveW;
    }

    public void setBowOFiveW(String bowOFiveW) {
        BowOFiveW = bowOFiveW;
    }

    /**
     * These accessors read the T2 Bow block, whose thirteen fields change only through the setters
     * below or through direct writes from within the package.
     */
    public String getBowT2Mat() {
        return BowT2Mat;
    }

    public void setBowT2Mat(String bowT2Mat) {
        BowT2Mat = bowT2Mat;
    }

    public String getBowT2Ing() {
        return BowT2Ing;
    }

    public void setBowT2Ing(String bowT2Ing) {
        BowT2Ing = bowT2Ing;
    }

    public String getBowT2Balls() {
        return BowT2Balls;
    }

    public void setBowT2Balls(String bowT2Balls) {
        BowT2Balls = bowT2Balls;
    }

    public String getBowT2Runs() {
        return BowT2Runs;
    }

    public void setBowT2Runs(String bowT2Runs) {
        BowT2Runs = bowT2Runs;
    }

    public String getBowT2Wiks() {
        return BowT2Wiks;
    }

    public void setBowT2Wiks(String bowT2Wiks) {
        BowT2Wiks = bowT2Wiks;
    }

    public String getBowT2BBI() {
        return BowT2BBI;
    }

    public void setBowT2BBI(String bowT2BBI) {
        BowT2BBI = bowT2BBI;
    }

    public String getBowT2BBM() {
        return BowT2BBM;
    }

    public void setBowT2BBM(String bowT2BBM) {
        BowT2BBM = bowT2BBM;
    }

    public String getBowT2Avg() {
        return BowT2Avg;
    }

    public void setBowT2Avg(String bowT2Avg) {
        BowT2Avg = bowT2Avg;
    }

    public String getBowT2Ecn() {
        return BowT2Ecn;
    }

    public void setBowT2Ecn(String bowT2Ecn) {
        BowT2Ecn = bowT2Ecn;
    }

    public String getBowT2Sr() {
        return BowT2Sr;
    }

    public void setBowT2Sr(String bowT2Sr) {
        BowT2Sr = bowT2Sr;
    }

    public String getBowT2TW() {
        return BowT2TW;
    }

    public void setBowT2TW(String bowT2TW) {
        BowT2TW = bowT2TW;
    }

    public String getBowT2FrW() {
        return BowT2FrW;
    }

    public void setBowT2FrW(String bowT2FrW) {
        BowT2FrW = bowT2FrW;
    }

    public String getBowT2FiveW() {
        return BowT2FiveW;
    }

    public void setBowT2FiveW(String bowT2FiveW) {
        BowT2FiveW = bowT2FiveW;
    }

    public String getCarTDeb() {
        return carTDeb;
    }

    public void setCarTDeb(String carTDeb) {
        // The car setters shadow in the same way as the info setters: the parameter matches the
        // field name, so this is required for the write to land on the field.
        this.carTDeb = carTDeb;
    }

    public String getCarTLast() {
        return carTLast;
    }

    public void setCarTLast(String carTLast) {
        this.carTLast = carTLast;
    }

    public String getCarODeb() {
        return carODeb;
    }

    public void setCarODeb(String carODeb) {
        this.carODeb = carODeb;
    }

    public String getCarOLast() {
        return carOLast;
    }

    public void setCarOLast(String carOLast) {
        this.carOLast = carOLast;
    }

    public String getCarT2Deb() {
        return carT2Deb;
    }

    public void setCarT2Deb(String carT2Deb) {
        this.carT2Deb = carT2Deb;
    }

    public String getCarT2Last() {
        return carT2Last;
    }

    /**
     * None of the setters returns this, so calls cannot be chained, and each value is set in its
     * own statement.
     */
    public void setCarT2Last(String carT2Last) {
        this.carT2Last = carT2Last;
    }
}
