/*
 * Holds one player's profile text and career figures as mutable string fields, each with its own
 * getter and setter, and does no computing, parsing or checking of its own. Apart from two
 * identifiers and the profile fields, the figures form three parallel groups prefixed T, O and
 * T20. Each group carries the same twenty-five suffixes in the same order: twelve fields from
 * match to Sixes, ten from Bowlmatch to BowlSr, and three ending in 4w, 5w and 10w. Every field is
 * null until its setter runs, and a caller must convert any figure it wants as a number.
 */
package com.cysavik.cricket.app.models;

public class PlayerStatData {

    /**
     * Two separate identifiers are kept, id and Player_Id. Nothing here links them or checks that
     * either is set, so callers decide which one identifies the record.
     */
    private String id;
    private String Player_Id;
    private String Name;
    /**
     * The six debut fields form Test, Odi and T20 pairs. Like every other field they are plain
     * strings, so no date format, and no order between a debut and its Last counterpart, is
     * checked.
     */
    private String TestDebut;
    private String LastTestDebut;
    private String OdiDebut;
    private String LastOdiDebut;
    private String T20Debut;
    private String LastT20Debut;
    private String Born;
    private String PlayingRole;
    /**
     * The spelling BatingStyle carries into getBatingStyle and setBatingStyle, and callers reach
     * the field only through those names.
     */
    private String BatingStyle;
    /**
     * Besides id, bowlingStyle is the only field with a lower-case first letter. Its parameter
     * therefore has exactly the same name, which is why its setter must write this.bowlingStyle.
     */
    private String bowlingStyle;

    /**
     * This starts the T group. Every figure is a String, so values such as TAvg or THighest keep
     * whatever text was stored, and comparing two of them as strings orders by characters, not
     * size: "9" sorts after "10".
     */
    private String Tmatch;
    private String Tinnings;
    private String TNotOut;
    private String TRun;
    private String THighest;
    private String TAvg;
    private String TBallFaced;
    private String TSr;
    private String Thun;
    private String Tfifity;
    private String Tfours;
    private String TSixes;

    /**
     * The ten fields from TBowlmatch to TBowlSr follow the twelve above within the T group. The O
     * and T20 groups repeat this block with the same suffixes, so adding a field to one group
     * breaks the parallel layout unless its counterparts are added too.
     */
    private String TBowlmatch;
    private String TBowlInnings;
    private String TBowlBalls;
    private String TBowlRuns;
    private String TBowlWickt;
    private String TBBI;
    private String TBBM;
    private String TbowlAvg;
    private String TEcn;
    private String TBowlSr;

    /**
     * T4w, T5w and T10w close the T group. Their counterparts are O4w to O10w and T204w to T2010w,
     * where the T20 prefix runs straight into the digits of the suffix.
     */
    private String T4w;
    private String T5w;
    private String T10w;

    /**
     * The O group mirrors the T group field for field, from Omatch through O10w, keeping the same
     * spellings such as Ofifity and OBowlWickt.
     */
    private String Omatch;
    private String Oinnings;
    private String ONotOut;
    private String ORun;
    private String OHighest;
    private String OAvg;
    private String OBallFaced;
    private String OSr;
    private String Ohun;
    private String Ofifity;
    private String Ofours;
    private String OSixes;

    private String OBowlmatch;
    private String OBowlInnings;
    private String OBowlBalls;
    private String OBowlRuns;
    private String OBowlWickt;
    private String OBBI;
    private String OBBM;
    private String ObowlAvg;
    private String OEcn;
    private String OBowlSr;

    private String O4w;
    private String O5w;
    private String O10w;

    /**
     * The T20 group begins here. Names such as TRun and T20Run share their leading T, so telling
     * the groups apart by name means testing for the T20 prefix before the bare T.
     */
    private String T20match;
    private String T20innings;
    private String T20NotOut;
    private String T20Run;
    private String T20Highest;
    private String T20Avg;
    private String T20BallFaced;
    private String T20Sr;
    private String T20hun;
    private String T20fifity;
    private String T20fours;
    private String T20Sixes;

    private String T20Bowlmatch;
    private String T20BowlInnings;
    private String T20BowlBalls;
    private String T20BowlRuns;
    private String T20BowlWickt;
    private String T20BBI;
    private String T20BBM;
    private String T20bowlAvg;
    private String T20Ecn;
    private String T20BowlSr;

    /**
     * T204w reads as T20 plus 4w, matching T4w and O4w. Likewise T205w and T2010w pair with T5w
     * and O5w, and with T10w and O10w.
     */
    private String T204w;
    private String T205w;
    private String T2010w;

    /**
     * The accessors run in a fixed order that differs from the field order above: identifiers
     * first, then the T, O and T20 groups, with the name, debut and profile accessors last.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlayer_Id() {
        return Player_Id;
    }

    /**
     * Player_Id is assigned without this because the parameter player_Id differs from the field
     * only in case, and Java treats the two as distinct names. The other capitalised fields follow
     * the same pattern.
     */
    public void setPlayer_Id(String player_Id) {
        Player_Id = player_Id;
    }

    public String getTmatch() {
        return Tmatch;
    }

    /**
     * Each setter stores the given reference as is, including null or an empty string, and
     * replaces any earlier value. No setter touches more than one field, so the groups can be
     * filled in any order.
     */
    public void setTmatch(String tmatch) {
        Tmatch = tmatch;
    }

    public String getTinnings() {
        return Tinnings;
    }

    public void setTinnings(String tinnings) {
        Tinnings = tinnings;
    }

    public String getTNotOut() {
        return TNotOut;
    }

    public void setTNotOut(String tNotOut) {
        TNotOut = tNotOut;
    }

    public String getTRun() {
        return TRun;
    }

    public void setTRun(String tRun) {
        TRun = tRun;
    }

    public String getTHighest() {
        return THighest;
    }

    public void setTHighest(String tHighest) {
        THighest = tHighest;
    }

    public String getTAvg() {
        return TAvg;
    }

    public void setTAvg(String tAvg) {
        TAvg = tAvg;
    }

    public String getTBallFaced() {
        return TBallFaced;
    }

    public void setTBallFaced(String tBallFaced) {
        TBallFaced = tBallFaced;
    }

    public String getTSr() {
        return TSr;
    }

    public void setTSr(String tSr) {
        TSr = tSr;
    }

    public String getThun() {
        return Thun;
    }

    public void setThun(String thun) {
        Thun = thun;
    }

    /**
     * getTfifity follows the field spelling Tfifity, and the O and T20 groups do the same with
     * getOfifity and getT20fifity. Code that reaches these accessors must use those exact names.
     */
    public String getTfifity() {
        return Tfifity;
    }

    public void setTfifity(String tfifity) {
        Tfifity = tfifity;
    }

    public String getTfours() {
        return Tfours;
    }

    public void setTfours(String tfours) {
        Tfours = tfours;
    }

    public String getTSixes() {
        return TSixes;
    }

    public void setTSixes(String tSixes) {
        TSixes = tSixes;
    }

    public String getTBowlmatch() {
        return TBowlmatch;
    }

    public void setTBowlmatch(String tBowlmatch) {
        TBowlmatch = tBowlmatch;
    }

    public String getTBowlInnings() {
        return TBowlInnings;
    }

    public void setTBowlInnings(String tBowlInnings) {
        TBowlInnings = tBowlInnings;
    }

    public String getTBowlBalls() {
        return TBowlBalls;
    }

    public void setTBowlBalls(String tBowlBalls) {
        TBowlBalls = tBowlBalls;
    }

    public String getTBowlRuns() {
        return TBowlRuns;
    }

    public void setTBowlRuns(String tBowlRuns) {
        TBowlRuns = tBowlRuns;
    }

    public String getTBowlWickt() {
        return TBowlWickt;
    }

    public void setTBowlWickt(String tBowlWickt) {
        TBowlWickt = tBowlWickt;
    }

    public String getTBBI() {
        return TBBI;
    }

    public void setTBBI(String tBBI) {
        TBBI = tBBI;
    }

    public String getTBBM() {
        return TBBM;
    }

    public void setTBBM(String tBBM) {
        TBBM = tBBM;
    }

    public String getTbowlAvg() {
        return TbowlAvg;
    }

    public void setTbowlAvg(String tbowlAvg) {
        TbowlAvg = tbowlAvg;
    }

    public String getTEcn() {
        return TEcn;
    }

    public void setTEcn(String tEcn) {
        TEcn = tEcn;
    }

    public String getTBowlSr() {
        return TBowlSr;
    }

    public void setTBowlSr(String tBowlSr) {
        TBowlSr = tBowlSr;
    }

    public String getT4w() {
        return T4w;
    }

    public void setT4w(String t4w) {
        T4w = t4w;
    }

    public String getT5w() {
        return T5w;
    }

    public void setT5w(String t5w) {
        T5w = t5w;
    }

    public String getT10w() {
        return T10w;
    }

    public void setT10w(String t10w) {
        T10w = t10w;
    }

    /**
     * The O-group accessors start here and mirror the T-group ones name for name, with O in place
     * of T.
     */
    public String getOmatch() {
        return Omatch;
    }

    public void setOmatch(String omatch) {
        Omatch = omatch;
    }

    public String getOinnings() {
        return Oinnings;
    }

    public void setOinnings(String oinnings) {
        Oinnings = oinnings;
    }

    public String getONotOut() {
        return ONotOut;
    }

    public void setONotOut(String oNotOut) {
        ONotOut = oNotOut;
    }

    public String getORun() {
        return ORun;
    }

    public void setORun(String oRun) {
        ORun = oRun;
    }

    public String getOHighest() {
        return OHighest;
    }

    public void setOHighest(String oHighest) {
        OHighest = oHighest;
    }

    public String getOAvg() {
        return OAvg;
    }

    public void setOAvg(String oAvg) {
        OAvg = oAvg;
    }

    public String getOBallFaced() {
        return OBallFaced;
    }

    public void setOBallFaced(String oBallFaced) {
        OBallFaced = oBallFaced;
    }

    public String getOSr() {
        return OSr;
    }

    public void setOSr(String oSr) {
        OSr = oSr;
    }

    public String getOhun() {
        return Ohun;
    }

    public void setOhun(String ohun) {
        Ohun = ohun;
    }

    public String getOfifity() {
        return Ofifity;
    }

    public void setOfifity(String ofifity) {
        Ofifity = ofifity;
    }

    public String getOfours() {
        return Ofours;
    }

    public void setOfours(String ofours) {
        Ofours = ofours;
    }

    public String getOSixes() {
        return OSixes;
    }

    public void setOSixes(String oSixes) {
        OSixes = oSixes;
    }

    public String getOBowlmatch() {
        return OBowlmatch;
    }

    public void setOBowlmatch(String oBowlmatch) {
        OBowlmatch = oBowlmatch;
    }

    public String getOBowlInnings() {
        return OBowlInnings;
    }

    public void setOBowlInnings(String oBowlInnings) {
        OBowlInnings = oBowlInnings;
    }

    public String getOBowlBalls() {
        return OBowlBalls;
    }

    public void setOBowlBalls(String oBowlBalls) {
        OBowlBalls = oBowlBalls;
    }

    public String getOBowlRuns() {
        return OBowlRuns;
    }

    public void setOBowlRuns(String oBowlRuns) {
        OBowlRuns = oBowlRuns;
    }

    public String getOBowlWickt() {
        return OBowlWickt;
    }

    public void setOBowlWickt(String oBowlWickt) {
        OBowlWickt = oBowlWickt;
    }

    public String getOBBI() {
        return OBBI;
    }

    public void setOBBI(String oBBI) {
        OBBI = oBBI;
    }

    public String getOBBM() {
        return OBBM;
    }

    public void setOBBM(String oBBM) {
        OBBM = oBBM;
    }

    public String getObowlAvg() {
        return ObowlAvg;
    }

    public void setObowlAvg(String obowlAvg) {
        ObowlAvg = obowlAvg;
    }

    public String getOEcn() {
        return OEcn;
    }

    public void setOEcn(String oEcn) {
        OEcn = oEcn;
    }

    public String getOBowlSr() {
        return OBowlSr;
    }

    public void setOBowlSr(String oBowlSr) {
        OBowlSr = oBowlSr;
    }

    public String getO4w() {
        return O4w;
    }

    public void setO4w(String o4w) {
        O4w = o4w;
    }

    public String getO5w() {
        return O5w;
    }

    public void setO5w(String o5w) {
        O5w = o5w;
    }

    public String getO10w() {
        return O10w;
    }

    public void setO10w(String o10w) {
        O10w = o10w;
    }

    /**
     * The T20-group accessors mirror the T ones with T20 in place of T. getT20match and getTmatch
     * are separate getters over separate fields.
     */
    public String getT20match() {
        return T20match;
    }

    public void setT20match(String t20match) {
        T20match = t20match;
    }

    public String getT20innings() {
        return T20innings;
    }

    public void setT20innings(String t20innings) {
        T20innings = t20innings;
    }

    public String getT20NotOut() {
        return T20NotOut;
    }

    public void setT20NotOut(String t20NotOut) {
        T20NotOut = t20NotOut;
    }

    public String getT20Run() {
        return T20Run;
    }

    public void setT20Run(String t20Run) {
        T20Run = t20Run;
    }

    public String getT20Highest() {
        return T20Highest;
    }

    public void setT20Highest(String t20Highest) {
        T20Highest = t20Highest;
    }

    public String getT20Avg() {
        return T20Avg;
    }

    public void setT20Avg(String t20Avg) {
        T20Avg = t20Avg;
    }

    public String getT20BallFaced() {
        return T20BallFaced;
    }

    public void setT20BallFaced(String t20BallFaced) {
        T20BallFaced = t20BallFaced;
    }

    public String getT20Sr() {
        return T20Sr;
    }

    public void setT20Sr(String t20Sr) {
        T20Sr = t20Sr;
    }

    public String getT20hun() {
        return T20hun;
    }

    public void setT20hun(String t20hun) {
        T20hun = t20hun;
    }

    public String getT20fifity() {
        return T20fifity;
    }

    public void setT20fifity(String t20fifity) {
        T20fifity = t20fifity;
    }

    public String getT20fours() {
        return T20fours;
    }

    public void setT20fours(String t20fours) {
        T20fours = t20fours;
    }

    public String getT20Sixes() {
        return T20Sixes;
    }

    public void setT20Sixes(String t20Sixes) {
        T20Sixes = t20Sixes;
    }

    public String getT20Bowlmatch() {
        return T20Bowlmatch;
    }

    public void setT20Bowlmatch(String t20Bowlmatch) {
        T20Bowlmatch = t20Bowlmatch;
    }

    public String getT20BowlInnings() {
        return T20BowlInnings;
    }

    public void setT20BowlInnings(String t20BowlInnings) {
        T20BowlInnings = t20BowlInnings;
    }

    public String getT20BowlBalls() {
        return T20BowlBalls;
    }

    public void setT20BowlBalls(String t20BowlBalls) {
        T20BowlBalls = t20BowlBalls;
    }

    public String getT20BowlRuns() {
        return T20BowlRuns;
    }

    public void setT20BowlRuns(String t20BowlRuns) {
        T20BowlRuns = t20BowlRuns;
    }

    public String getT20BowlWickt() {
        return T20BowlWickt;
    }

    public void setT20BowlWickt(String t20BowlWickt) {
        T20BowlWickt = t20BowlWickt;
    }

    public String getT20BBI() {
        return T20BBI;
    }

    public void setT20BBI(String t20BBI) {
        T20BBI = t20BBI;
    }

    public String getT20BBM() {
        return T20BBM;
    }

    public void setT20BBM(String t20BBM) {
        T20BBM = t20BBM;
    }

    public String getT20bowlAvg() {
        return T20bowlAvg;
    }

    public void setT20bowlAvg(String t20bowlAvg) {
        T20bowlAvg = t20bowlAvg;
    }

    public String getT20Ecn() {
        return T20Ecn;
    }

    public void setT20Ecn(String t20Ecn) {
        T20Ecn = t20Ecn;
    }

    public String getT20BowlSr() {
        return T20BowlSr;
    }

    public void setT20BowlSr(String t20BowlSr) {
        T20BowlSr = t20BowlSr;
    }

    /**
     * getT204w reads field T204w, the T20 counterpart of T4w, not a field of the T group.
     */
    public String getT204w() {
        return T204w;
    }

    public void setT204w(String t204w) {
        T204w = t204w;
    }

    public String getT205w() {
        return T205w;
    }

    public void setT205w(String t205w) {
        T205w = t205w;
    }

    public String getT2010w() {
        return T2010w;
    }

    public void setT2010w(String t2010w) {
        T2010w = t2010w;
    }

    /**
     * The name and profile accessors come last, even though their fields are declared first.
     */
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTestDebut() {
        return TestDebut;
    }

    public void setTestDebut(String testDebut) {
        TestDebut = testDebut;
    }

    public String getLastTestDebut() {
        return LastTestDebut;
    }

    public void setLastTestDebut(String lastTestDebut) {
        LastTestDebut = lastTestDebut;
    }

    public String getOdiDebut() {
        return OdiDebut;
    }

    public void setOdiDebut(String odiDebut) {
        OdiDebut = odiDebut;
    }

    public String getLastOdiDebut() {
        return LastOdiDebut;
    }

    public void setLastOdiDebut(String lastOdiDebut) {
        LastOdiDebut = lastOdiDebut;
    }

    public String getT20Debut() {
        return T20Debut;
    }

    public void setT20Debut(String t20Debut) {
        T20Debut = t20Debut;
    }

    public String getLastT20Debut() {
        return LastT20Debut;
    }

    public void setLastT20Debut(String lastT20Debut) {
        LastT20Debut = lastT20Debut;
    }

    public String getBorn() {
        return Born;
    }

    public void setBorn(String born) {
        Born = born;
    }

    public String getPlayingRole() {
        return PlayingRole;
    }

    public void setPlayingRole(String playingRole) {
        PlayingRole = playingRole;
    }

    public String getBatingStyle() {
        return BatingStyle;
    }

    public void setBatingStyle(String batingStyle) {
        BatingStyle = batingStyle;
    }

    public String getBowlingStyle() {
        return bowlingStyle;
    }

    /**
     * The explicit this is required here. Without it, the assignment would set the parameter to
     * itself and leave the field null.
     */
    public void setBowlingStyle(String bowlingStyle) {
        this.bowlingStyle = bowlingStyle;
    }
}
