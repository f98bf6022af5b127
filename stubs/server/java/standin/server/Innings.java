// Stand-in for the app's server, written for this app (the real server cannot be had).
// Replays one innings of the data file ball by ball and keeps what the score screens ask for.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One innings, replayed from the data file. An innings there holds the batting order, one string
 * of ball codes per over, the bowler of each over and the dismissal text of each wicket in order.
 * Ball codes: "0".."6" runs off the bat, "W" the striker out, "wd" and "nb" one-run extras that
 * are not legal balls, "lbN" and "bN" leg-byes and byes. Odd runs and the end of an over change
 * the strike; a new batter comes in on strike.
 */
final class Innings {

    static final class Batter {
        final String name;
        int runs, balls, fours, sixes;
        boolean out;
        String how = "Not Out";

        Batter(String name) {
            this.name = name;
        }
    }

    static final class Bowler {
        final String name;
        int balls, maidens, runs, wickets;

        Bowler(String name) {
            this.name = name;
        }

        String figures() {
            return overs(balls) + "-" + maidens + "-" + runs + "-" + wickets;
        }

        String economy() {
            return balls == 0 ? "0.00" : String.format(Locale.US, "%.2f", runs * 6.0 / balls);
        }
    }

    static final class Wicket {
        final int number, score;
        final String batter, overs;

        Wicket(int number, String batter, int score, String overs) {
            this.number = number;
            this.batter = batter;
            this.score = score;
            this.overs = overs;
        }
    }

    static final class Over {
        final int number;
        final String bowler;
        final List<String> codes = new ArrayList<>();

        Over(int number, String bowler) {
            this.number = number;
            this.bowler = bowler;
        }
    }

    /** One delivery as the commentary shows it; batter figures are those after the ball. */
    static final class Ball {
        String number, detail, special, overRuns, total, bowler, bowlerFigures;
        String bat1, bat1Runs, bat1Balls, bat2, bat2Runs, bat2Balls;
    }

    final int number;
    final String team;
    final boolean declared;
    final List<Batter> batters = new ArrayList<>();
    final Map<String, Bowler> bowlers = new LinkedHashMap<>();
    final List<Wicket> fall = new ArrayList<>();
    final List<Over> overs = new ArrayList<>();
    final List<Ball> balls = new ArrayList<>();
    final List<String> yetToBat = new ArrayList<>();
    int runs, wickets, legalBalls, noBalls, wides, byes, legByes;
    int partnershipRuns, partnershipBalls;
    Batter striker, nonStriker;
    Bowler lastBowler;

    Innings(int number, JsonObject data) {
        this.number = number;
        this.team = data.get("team").getAsString();
        this.declared = data.has("declared") && data.get("declared").getAsBoolean();
        List<String> order = strings(data.getAsJsonArray("order"));
        List<String> overCodes = strings(data.getAsJsonArray("overs"));
        List<String> overBowlers = strings(data.getAsJsonArray("bowlers"));
        List<String> dismissals = strings(data.getAsJsonArray("dismissals"));

        int next = 0;
        Batter st = arrive(order.get(next++));
        Batter ns = arrive(order.get(next++));
        int dismissal = 0;
        for (int o = 0; o < overCodes.size(); o++) {
            Bowler bowler = bowlers.computeIfAbsent(overBowlers.get(o), Bowler::new);
            lastBowler = bowler;
            Over over = new Over(o + 1, bowler.name);
            int legalInOver = 0, overRuns = 0, conceded = 0;
            for (String code : overCodes.get(o).trim().split("\\s+")) {
                if (code.isEmpty()) {
                    continue;
                }
                Batter faced = st;
                Batter other = ns;
                boolean legal = true, wicket = false, rotate = false;
                int total;
                String special, text, shown;
                if (code.equals("W")) {
                    String how = dismissals.get(dismissal++);
                    st.balls++;
                    st.out = true;
                    st.how = how;
                    if (!how.startsWith("run out")) {
                        bowler.wickets++;
                    }
                    wickets++;
                    wicket = true;
                    total = 0;
                    special = "w";
                    text = "OUT! " + st.name + " " + how;
                    shown = "w";
                } else if (code.equals("wd") || code.equals("nb")) {
                    legal = false;
                    total = 1;
                    bowler.runs++;
                    conceded++;
                    if (code.equals("wd")) {
                        wides++;
                        text = "wide";
                    } else {
                        noBalls++;
                        st.balls++;
                        text = "no ball";
                    }
                    special = code;
                    shown = "e1," + code;
                } else if (code.startsWith("lb") || code.startsWith("b")) {
                    boolean legBye = code.startsWith("lb");
                    total = Integer.parseInt(code.substring(legBye ? 2 : 1));
                    if (legBye) {
                        legByes += total;
                    } else {
                        byes += total;
                    }
                    st.balls++;
                    rotate = total % 2 == 1;
                    String kind = legBye ? "leg bye" : "bye";
                    text = total + " " + kind + (total == 1 ? "" : "s");
                    special = legBye ? "lb" : "b";
                    shown = "e" + total + "," + special;
                } else {
                    total = Integer.parseInt(code);
                    st.runs += total;
                    st.balls++;
                    bowler.runs += total;
                    conceded += total;
                    if (total == 4) {
                        st.fours++;
                    } else if (total == 6) {
                        st.sixes++;
                    }
                    rotate = total % 2 == 1;
                    text = total == 0 ? "no run" : total == 4 ? "FOUR" : total == 6 ? "SIX"
                            : total + (total == 1 ? " run" : " runs");
                    special = String.valueOf(total);
                    shown = (total == 4 || total == 6) ? "b" + total : "r" + total;
                }
                runs += total;
                overRuns += total;
                partnershipRuns += total;
                if (legal) {
                    legalBalls++;
                    legalInOver++;
                    bowler.balls++;
                    partnershipBalls++;
                }
                over.codes.add(shown);
                if (wicket) {
                    fall.add(new Wicket(wickets, faced.name, runs, overs(legalBalls)));
                    partnershipRuns = 0;
                    partnershipBalls = 0;
                    if (wickets < 10 && next < order.size()) {
                        st = arrive(order.get(next++));
                    }
                } else if (rotate) {
                    Batter swap = st;
                    st = ns;
                    ns = swap;
                }

                Ball ball = new Ball();
                ball.number = o + "." + legalInOver;
                ball.detail = bowler.name + " to " + faced.name + ", " + text;
                ball.special = special;
                ball.overRuns = String.valueOf(overRuns);
                ball.total = team + " " + runs + "/" + wickets;
                ball.bowler = bowler.name;
                ball.bowlerFigures = bowler.figures();
                ball.bat1 = faced.name;
                ball.bat1Runs = String.valueOf(faced.runs);
                ball.bat1Balls = String.valueOf(faced.balls);
                ball.bat2 = other.name;
                ball.bat2Runs = String.valueOf(other.runs);
                ball.bat2Balls = String.valueOf(other.balls);
                balls.add(ball);
            }
            if (legalInOver == 6) {
                if (conceded == 0) {
                    bowler.maidens++;
                }
                Batter swap = st;
                st = ns;
                ns = swap;
            }
            overs.add(over);
        }
        striker = st.out ? null : st;
        nonStriker = ns.out ? null : ns;
        yetToBat.addAll(order.subList(next, order.size()));
    }

    private Batter arrive(String name) {
        Batter batter = new Batter(name);
        batters.add(batter);
        return batter;
    }

    int extras() {
        return noBalls + wides + byes + legByes;
    }

    /** "287/6", "233" when all out, "211/8 d" when declared. */
    String score() {
        return runs + (wickets == 10 ? "" : "/" + wickets) + (declared ? " d" : "");
    }

    /** "India 287/6 (50.0 Ov)". */
    String label() {
        return team + " " + score() + " (" + overs(legalBalls) + " Ov)";
    }

    static String overs(int legalBalls) {
        return legalBalls / 6 + "." + legalBalls % 6;
    }

    static String strikeRate(int runs, int balls) {
        return balls == 0 ? "0.00" : String.format(Locale.US, "%.2f", runs * 100.0 / balls);
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement element : array) {
                list.add(element.getAsString());
            }
        }
        return list;
    }
}
