/*
 * Holds one player's profile and statistics as plain text values, with each getter returning the
 * field it names and each setter overwriting it. Three parallel groups of 25 fields, with the
 * prefixes T, O and T20, use the same suffixes in the same order. Name, identifier, debut, birth
 * and style fields sit alongside them. No method reads or changes more than one field, so nothing
 * keeps related values consistent. A caller fills an instance field by field and reads back
 * exactly what it stored.
 */
package com.cysavik.cricket.app.models;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs. equals and hashCode are not overridden, so two instances holding identical values
 * are still unequal under equals.
 */
public class PlayerData {

    /**
     * PlayerName and Name are independent fields: setting one never fills the other, so a reader
     * may get null from one while the other has a value.
     */
    private String PlayerName;
    /**
     * Player_Id and Id are likewise separate, and the underscore carries into the accessor names
     * getPlayer_Id and setPlayer_Id.
     */
    private String Player_Id;
    private String Id;
    private String Country;
    /**
     * Start of the T group. Every count and rate here is a String, so any arithmetic needs parsing
     * first, and comparing the raw text misorders numbers: "9".compareTo("10") is positive because
     * '9' sorts after '1'.
     */
    private String Tmatch;
    private String Tinnings;
    private String TNotOut;
    private String TRun;
    private String THighest;
    /**
     * Averages and rates are kept exactly as given, so "45.20" stays "45.20" and is not normalised
     * to 45.2.
     */
    private String TAvg;
    private String TBallFaced;
    private String TSr;
    /**
     * The accessors repeat the field spellings exactly, including Thun and Tfifity, so callers
     * must use those spellings.
     */
    private String Thun;
    private String Tfifity;
    private String Tfours;
    private String TSixes;
    /**
     * The Bowl fields are counted apart from the plain match and innings fields, and no code
     * checks one against the other.
     */
    private String TBowlmatch;
    private String TBowlInnings;
    private String TBowlBalls;
    private String TBowlRuns;
    private String TBowlWickt;
    /**
     * TBBI and TBBM are free text like the rest, and no format is enforced on them.
     */
    private String TBBI;
    private String TBBM;
    private String TbowlAvg;
    private String TEcn;
    private String TBowlSr;
    /**
     * The number here follows the prefix directly. In the T20 group that yields T204w, T205w and
     * T2010w, which are the T20 prefix plus 4w, 5w and 10w.
     */
    private String T4w;
    private String T5w;
    private String T10w;
    /**
     * The O group repeats the T group's 25 suffixes one for one, so a new statistic added to one
     * group needs a matching field and accessor pair in the other two.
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
     * Because this prefix begins with T, names such as T20match and Tmatch differ only by "20",
     * and picking the wrong one silently reads the other group.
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
    private String T204w;
    private String T205w;
    private String T2010w;


    /**
     * Profile fields, also stored as unparsed text.
     */
    private String Name;
    private String OdiDebut;
    /**
     * Each Last field pairs with the Debut field above it, and nothing checks that the two values
     * are ordered.
     */
    private String LastOdiDebut;
    private String TestDebut;
    private String LastTestDebut;
    private String T20Debut;
    private String LastT20Debut;
    private String Born;

    /**
     * These three fields start in lower case, unlike the others, and their setters take parameters
     * with the same names.
     */
    private String playingRole;
    private String batingStyle;
    private String bowlingStyle;

    /**
     * The accessors do not follow field order; getId comes first here, which has no effect on
     * behaviour.
     */
    public String getId() {
        return Id;
    }

    /**
     * Setters store the argument with no check, so null or an empty string is kept and returned
     * unchanged by the getter.
     */
    public void setId(String value) {
        this.Id = value;
    }

    public String getPlayerName() {
        return PlayerName;
    }

    public void setPlayerName(String value) {
        this.PlayerName = value;
    }

    public String getPlayer_Id() {
        return Player_Id;
    }

    public void setPlayer_Id(String value) {
        this.Player_Id = value;
    }


    public String getCountry() {
        return Country;
    }

    public void setCountry(String value) {
        this.Country = value;
    }

    /**
     * Returns null when setTmatch was never called, so display or parsing code must allow for
     * that.
     */
    public String getTmatch() {
        return Tmatch;
    }

    public void setTmatch(String value) {
        this.Tmatch = value;
    }

    public String getTinnings() {
        return Tinnings;
    }

    public void setTinnings(String value) {
        this.Tinnings = value;
    }

    public String getTNotOut() {
        return TNotOut;
    }

    public void setTNotOut(String value) {
        this.TNotOut = value;
    }

    public String getTRun() {
        return TRun;
    }

    public void setTRun(String value) {
        this.TRun = value;
    }

    public String getTHighest() {
        return THighest;
    }

    public void setTHighest(String value) {
        this.THighest = value;
    }

    public String getTAvg() {
        return TAvg;
    }

    public void setTAvg(String value) {
        this.TAvg = value;
    }

    public String getTBallFaced() {
        return TBallFaced;
    }

    public void setTBallFaced(String value) {
        this.TBallFaced = value;
    }

    public String getTSr() {
        return TSr;
    }

    public void setTSr(String value) {
        this.TSr = value;
    }

    public String getThun() {
        return Thun;
    }

    public void setThun(String value) {
        this.Thun = value;
    }

    public String getTfifity() {
        return Tfifity;
    }

    public void setTfifity(String value) {
        this.Tfifity = value;
    }

    public String getTfours() {
        return Tfours;
    }

    public void setTfours(String value) {
        this.Tfours = value;
    }

    public String getTSixes() {
        return TSixes;
    }

    public void setTSixes(String value) {
        this.TSixes = value;
    }

    /**
     * The bowling getters return their own fields only; getTBowlmatch is not derived from
     * getTmatch.
     */
    public String getTBowlmatch() {
        return TBowlmatch;
    }

    public void setTBowlmatch(String value) {
        this.TBowlmatch = value;
    }

    public String getTBowlInnings() {
        return TBowlInnings;
    }

    public void setTBowlInnings(String value) {
        this.TBowlInnings = value;
    }

    public String getTBowlBalls() {
        return TBowlBalls;
    }

    public void setTBowlBalls(String value) {
        this.TBowlBalls = value;
    }

    public String getTBowlRuns() {
        return TBowlRuns;
    }

    public void setTBowlRuns(String value) {
        this.TBowlRuns = value;
    }

    public String getTBowlWickt() {
        return TBowlWickt;
    }

    public void setTBowlWickt(String value) {
        this.TBowlWickt = value;
    }

    public String getTBBI() {
        return TBBI;
    }

    public void setTBBI(String value) {
        this.TBBI = value;
    }

    public String getTBBM() {
        return TBBM;
    }

    public void setTBBM(String value) {
        this.TBBM = value;
    }

    public String getTbowlAvg() {
        return TbowlAvg;
    }

    public void setTbowlAvg(String value) {
        this.TbowlAvg = value;
    }

    public String getTEcn() {
        return TEcn;
    }

    public void setTEcn(String value) {
        this.TEcn = value;
    }

    public String getTBowlSr() {
        return TBowlSr;
    }

    public void setTBowlSr(String value) {
        this.TBowlSr = value;
    }

    /**
     * The digit after the prefix is part of the name, so getT4w, getT5w and getT10w are three
     * separate values.
     */
    public String getT4w() {
        return T4w;
    }

    public void setT4w(String value) {
        this.T4w = value;
    }

    public String getT5w() {
        return T5w;
    }

    public void setT5w(String value) {
        this.T5w = value;
    }

    public String getT10w() {
        return T10w;
    }

    public void setT10w(String value) {
        this.T10w = value;
    }

    /**
     * The O accessors mirror the T accessors suffix for suffix.
     */
    public String getOmatch() {
        return Omatch;
    }

    public void setOmatch(String value) {
        this.Omatch = value;
    }

    public String getOinnings() {
        return Oinnings;
    }

    public void setOinnings(String value) {
        this.Oinnings = value;
    }

    public String getONotOut() {
        return ONotOut;
    }

    public void setONotOut(String value) {
        this.ONotOut = value;
    }

    public String getORun() {
        return ORun;
    }

    public void setORun(String value) {
        this.ORun = value;
    }

    public String getOHighest() {
        return OHighest;
    }

    public void setOHighest(String value) {
        this.OHighest = value;
    }

    public String getOAvg() {
        return OAvg;
    }

    public void setOAvg(String value) {
        this.OAvg = value;
    }

    public String getOBallFaced() {
        return OBallFaced;
    }

    public void setOBallFaced(String value) {
        this.OBallFaced = value;
    }

    public String getOSr() {
        return OSr;
    }

    public void setOSr(String value) {
        this.OSr = value;
    }

    public String getOhun() {
        return Ohun;
    }

    public void setOhun(String value) {
        this.Ohun = value;
    }

    public String getOfifity() {
        return Ofifity;
    }

    public void setOfifity(String value) {
        this.Ofifity = value;
    }

    public String getOfours() {
        return Ofours;
    }

    public void setOfours(String value) {
        this.Ofours = value;
    }

    public String getOSixes() {
        return OSixes;
    }

    public void setOSixes(String value) {
        this.OSixes = value;
    }

    public String getOBowlmatch() {
        return OBowlmatch;
    }

    public void setOBowlmatch(String value) {
        this.OBowlmatch = value;
    }

    public String getOBowlInnings() {
        return OBowlInnings;
    }

    public void setOBowlInnings(String value) {
        this.OBowlInnings = value;
    }

    public String getOBowlBalls() {
        return OBowlBalls;
    }

    public void setOBowlBalls(String value) {
        this.OBowlBalls = value;
    }

    public String getOBowlRuns() {
        return OBowlRuns;
    }

    public void setOBowlRuns(String value) {
        this.OBowlRuns = value;
    }

    public String getOBowlWickt() {
        return OBowlWickt;
    }

    public void setOBowlWickt(String value) {
        this.OBowlWickt = value;
    }

    public String getOBBI() {
        return OBBI;
    }

    public void setOBBI(String value) {
        this.OBBI = value;
    }

    public String getOBBM() {
        return OBBM;
    }

    public void setOBBM(String value) {
        this.OBBM = value;
    }

    public String getObowlAvg() {
        return ObowlAvg;
    }

    public void setObowlAvg(String value) {
        this.ObowlAvg = value;
    }

    public String getOEcn() {
        return OEcn;
    }

    public void setOEcn(String value) {
        this.OEcn = value;
    }

    public String getOBowlSr() {
        return OBowlSr;
    }

    public void setOBowlSr(String value) {
        this.OBowlSr = value;
    }

    public String getO4w() {
        return O4w;
    }

    public void setO4w(String value) {
        this.O4w = value;
    }

    public String getO5w() {
        return O5w;
    }

    public void setO5w(String value) {
        this.O5w = value;
    }

    public String getO10w() {
        return O10w;
    }

    public void setO10w(String value) {
        this.O10w = value;
    }

    /**
     * The T20 accessors follow the same pattern. Their names begin with getT20 and not getT, which
     * is worth checking when choosing between the two groups.
     */
    public String getT20match() {
        return T20match;
    }

    public void setT20match(String value) {
        this.T20match = value;
    }

    public String getT20innings() {
        return T20innings;
    }

    public void setT20innings(String value) {
        this.T20innings = value;
    }

    public String getT20NotOut() {
        return T20NotOut;
    }

    public void setT20NotOut(String value) {
        this.T20NotOut = value;
    }

    public String getT20Run() {
        return T20Run;
    }

    public void setT20Run(String value) {
        this.T20Run = value;
    }

    public String getT20Highest() {
        return T20Highest;
    }

    public void setT20Highest(String value) {
        this.T20Highest = value;
    }

    public String getT20Avg() {
        return T20Avg;
    }

    public void setT20Avg(String value) {
        this.T20Avg = value;
    }

    public String getT20BallFaced() {
        return T20BallFaced;
    }

    public void setT20BallFaced(String value) {
        this.T20BallFaced = value;
    }

    public String getT20Sr() {
        return T20Sr;
    }

    public void setT20Sr(String value) {
        this.T20Sr = value;
    }

    public String getT20hun() {
        return T20hun;
    }

    public void setT20hun(String value) {
        this.T20hun = value;
    }

    public String getT20fifity() {
        return T20fifity;
    }

    public void setT20fifity(String value) {
        this.T20fifity = value;
    }

    public String getT20fours() {
        return T20fours;
    }

    public void setT20fours(String value) {
        this.T20fours = value;
    }

    public String getT20Sixes() {
        return T20Sixes;
    }

    public void setT20Sixes(String value) {
        this.T20Sixes = value;
    }

    public String getT20Bowlmatch() {
        return T20Bowlmatch;
    }

    public void setT20Bowlmatch(String value) {
        this.T20Bowlmatch = value;
    }

    public String getT20BowlInnings() {
        return T20BowlInnings;
    }

    public void setT20BowlInnings(String value) {
        this.T20BowlInnings = value;
    }

    public String getT20BowlBalls() {
        return T20BowlBalls;
    }

    public void setT20BowlBalls(String value) {
        this.T20BowlBalls = value;
    }

    public String getT20BowlRuns() {
        return T20BowlRuns;
    }

    public void setT20BowlRuns(String value) {
        this.T20BowlRuns = value;
    }

    public String getT20BowlWickt() {
        return T20BowlWickt;
    }

    public void setT20BowlWickt(String value) {
        this.T20BowlWickt = value;
    }

    public String getT20BBI() {
        return T20BBI;
    }

    public void setT20BBI(String value) {
        this.T20BBI = value;
    }

    public String getT20BBM() {
        return T20BBM;
    }

    public void setT20BBM(String value) {
        this.T20BBM = value;
    }

    public String getT20bowlAvg() {
        return T20bowlAvg;
    }

    public void setT20bowlAvg(String value) {
        this.T20bowlAvg = value;
    }

    public String getT20Ecn() {
        return T20Ecn;
    }

    public void setT20Ecn(String value) {
        this.T20Ecn = value;
    }

    public String getT20BowlSr() {
        return T20BowlSr;
    }

    public void setT20BowlSr(String value) {
        this.T20BowlSr = value;
    }

    /**
     * getT204w reads the T20 prefix plus 4w, not a field named T2 or T204.
     */
    public String getT204w() {
        return T204w;
    }

    public void setT204w(String value) {
        this.T204w = value;
    }

    public String getT205w() {
        return T205w;
    }

    public void setT205w(String value) {
        this.T205w = value;
    }

    /**
     * Likewise T20 plus 10w.
     */
    public String getT2010w() {
        return T2010w;
    }

    public void setT2010w(String value) {
        this.T2010w = value;
    }


    /**
     * Returns Name, not PlayerName. The two are set independently.
     */
    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    /**
     * The debut accessors list Test before Odi, unlike the field order. Only the order in the
     * source differs.
     */
    public String getTestDebut() {
        return TestDebut;
    }

    public void setTestDebut(String value) {
        this.TestDebut = value;
    }

    public String getLastTestDebut() {
        return LastTestDebut;
    }

    public void setLastTestDebut(String value) {
        this.LastTestDebut = value;
    }

    public String getOdiDebut() {
        return OdiDebut;
    }

    public void setOdiDebut(String value) {
        this.OdiDebut = value;
    }

    public String getLastOdiDebut() {
        return LastOdiDebut;
    }

    public void setLastOdiDebut(String value) {
        this.LastOdiDebut = value;
    }

    public String getT20Debut() {
        return T20Debut;
    }

    public void setT20Debut(String value) {
        this.T20Debut = value;
    }

    public String getLastT20Debut() {
        return LastT20Debut;
    }

    public void setLastT20Debut(String value) {
        this.LastT20Debut = value;
    }

    public String getBorn() {
        return Born;
    }

    public void setBorn(String value) {
        this.Born = value;
    }

    public String getPlayingRole() {
        return playingRole;
    }

    /**
     * The parameter has the field's name, so the this. qualifier is what makes the assignment
     * reach the field. Without it the parameter would be assigned to itself and the field would
     * stay null.
     */
    public void setPlayingRole(String playingRole) {
        this.playingRole = playingRole;
    }

    public String getBatingStyle() {
        return batingStyle;
    }

    /**
     * The spelling batingStyle is kept in the accessor names getBatingStyle and setBatingStyle.
     */
    public void setBatingStyle(String batingStyle) {
        this.batingStyle = batingStyle;
    }

    public String getBowlingStyle() {
        return bowlingStyle;
    }

    public void setBowlingStyle(String bowlingStyle) {
        this.bowlingStyle = bowlingStyle;
    }


}
