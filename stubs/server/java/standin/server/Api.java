// Stand-in for the app's server, written for this app (the real server cannot be had).
// Answers the /api/*.php requests from the data file and the state that requests change.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The endpoints. Each takes the request's parameters (query and form fields together) and the
 * address the client used for this server, and gives the JSON to answer, or null for an unknown
 * endpoint. Callers hold the instance's lock, so state changes are seen whole.
 */
final class Api {

    private static final DateTimeFormatter CHAT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, String> VENUE_PAGES = Map.of(
            "aus.php", "aus", "Ban.php", "Ban", "eng.php", "eng", "in.php", "in", "nz.php", "nz",
            "pak.php", "pak", "sa.php", "sa", "sl.php", "sl", "uae.php", "uae", "zim.php", "zim");

    static final class Match {
        final JsonObject data;
        final String key, state, format, teamA, teamB;
        final List<Innings> innings = new ArrayList<>();

        Match(JsonObject data) {
            this.data = data;
            key = text(data, "match_key");
            state = text(data, "state");
            format = text(data, "format");
            teamA = text(data, "teamA");
            teamB = text(data, "teamB");
            JsonArray list = data.getAsJsonArray("innings");
            for (int i = 0; i < list.size(); i++) {
                innings.add(new Innings(i + 1, list.get(i).getAsJsonObject()));
            }
        }

        boolean test() {
            return format.equalsIgnoreCase("test");
        }

        int maxOvers() {
            return format.equalsIgnoreCase("t20") ? 20 : 50;
        }

        String other(String team) {
            return team.equals(teamA) ? teamB : teamA;
        }

        Innings current() {
            return innings.isEmpty() ? null : innings.get(innings.size() - 1);
        }

        int total(String team, int beforeInnings) {
            int sum = 0;
            for (Innings inn : innings) {
                if (inn.number < beforeInnings && inn.team.equals(team)) {
                    sum += inn.runs;
                }
            }
            return sum;
        }
    }

    static final class Poll {
        final int id;
        final String question;
        final String[] answers = new String[4];
        final int[] counts = new int[4];
        int total;

        Poll(JsonObject data) {
            id = data.get("id").getAsInt();
            question = text(data, "question");
            for (int i = 0; i < 4; i++) {
                answers[i] = text(data, "ans" + (i + 1));
                counts[i] = data.get("ans" + (i + 1) + "Count").getAsInt();
                total += counts[i];
            }
        }
    }

    static final class QuizUser {
        final String username, email, country, password;
        int score;

        QuizUser(String username, String email, String country, String password, int score) {
            this.username = username;
            this.email = email;
            this.country = country;
            this.password = password;
            this.score = score;
        }
    }

    private final JsonObject root;
    private final JsonObject teams;
    final Map<String, Match> matches = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> chat = new LinkedHashMap<>();
    final Map<Integer, Poll> polls = new LinkedHashMap<>();
    final Map<String, String> devices = new LinkedHashMap<>();
    final List<QuizUser> quizUsers = new ArrayList<>();

    Api(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }
        teams = root.getAsJsonObject("teams");
        for (JsonElement element : root.getAsJsonArray("matches")) {
            Match match = new Match(element.getAsJsonObject());
            matches.put(match.key, match);
            chat.put(match.key, new ArrayList<>());
        }
        for (JsonElement element : root.getAsJsonArray("chat")) {
            JsonObject message = element.getAsJsonObject();
            chat.get(text(message, "fixture_id")).add(message);
        }
        for (JsonElement element : root.getAsJsonArray("polls")) {
            Poll poll = new Poll(element.getAsJsonObject());
            polls.put(poll.id, poll);
        }
        for (JsonElement element : root.getAsJsonObject("quiz").getAsJsonArray("users")) {
            JsonObject u = element.getAsJsonObject();
            quizUsers.add(new QuizUser(text(u, "username"), text(u, "email"), text(u, "country"),
                    text(u, "password"), u.get("score").getAsInt()));
        }
    }

    /** The answer of /api/name, or null when no such endpoint exists. */
    JsonElement handle(String name, Map<String, String> p, String host) {
        if (VENUE_PAGES.containsKey(name)) {
            return venues(VENUE_PAGES.get(name));
        }
        switch (name) {
            case "get_settings.php":
                return ok("Settings", root.getAsJsonObject("settings").deepCopy());
            case "register_device.php":
                return registerDevice(p.get("token"), p.get("device_id"));
            case "get_news.php":
                return news(host);
            case "get_polls.php":
                return ok("Polls", pollList(polls.values()));
            case "update_poll.php":
                return vote(p.get("id"), p.get("ans"), p.get("preAns"));
            case "get_history.php":
                return ok("History", copy(root.getAsJsonArray("history")));
            case "insert_chat.php":
                return insertChat(p.get("match_key"), p.get("message"), p.get("name"));
            case "get_player_stats.php":
                return playerStats(p.get("PID"));
            case "get_countries.php":
                return countries();
            case "get_players.php":
                return players(p.get("countryName"));
            case "team_ranking.php":
                return teamRanking();
            case "batting_ranking.php":
                return playerRanking("batting");
            case "bowling_ranking.php":
                return playerRanking("bowling");
            case "allrounder_ranking.php":
                return playerRanking("allrounder");
            case "get_worldcup.php":
                return worldCup();
            case "get_live_matches.php":
                return ok("Live matches", matchList("live"));
            case "get_recent_matches.php":
                return ok("Recent matches", matchList("recent"));
            case "get_fixtures.php":
                return ok("Fixtures", matchList("fixture"));
            case "get_live_score.php":
                return liveScore(p.get("match_key"));
            case "get_series_stats.php":
                return ok("Series stats", copy(root.getAsJsonArray("seriesStats")));
            case "get_points_table.php":
                return ok("Points table", pointsTable());
            case "get_over_by_over.php":
            case "get_over_by_over_test.php":
                return overByOver(p.get("match_key"), p.get("team1"), p.get("team2"));
            case "get_full_card.php":
            case "get_full_card_test.php":
                return fullCard(p.get("match_key"), p.get("team1"), p.get("team2"));
            case "get_fall_of_wickets.php":
            case "get_fall_of_wickets_test.php":
                return fallOfWickets(p.get("match_key"), p.get("team1"), p.get("team2"));
            case "get_Commentary.php":
                return commentary(p.get("match_key"));
            case "most_sixes.php":
            case "most_fours.php":
            case "most_fifties.php":
            case "most_hundreds.php":
            case "highest_scores.php":
            case "most_wickets.php":
            case "best_bowling.php":
            case "leading_runs.php":
                return stats(name);
            case "get_gallery.php":
                return gallery(host);
            case "get_analysis.php":
                return analysis(p.get("match_key"));
            case "quiz_countries.php":
                return quizCountries();
            case "quiz_register.php":
                return quizRegister(p.get("username"), p.get("email"), p.get("country"), p.get("password"));
            case "quiz_login.php":
                return quizLogin(p.get("email"), p.get("password"));
            case "quiz_questions.php":
                return quizQuestions(p.get("format"), p.get("period"));
            case "quiz_submit_score.php":
                return quizSubmit(p.get("email"), p.get("name"), p.get("score"), p.get("country"));
            case "quiz_stats.php":
                return quizStats();
            default:
                return null;
        }
    }

    // ---- common shapes -------------------------------------------------------------------------

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject o = status("1", message);
        o.add("data", data);
        return o;
    }

    private static JsonObject status(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonArray copy(JsonArray array) {
        return array.deepCopy();
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String imageUrl(String host, String file) {
        return "http://" + host + "/images/" + file;
    }

    private static String fmt2(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    // ---- settings, device, news, venues ---------------------------------------------------------

    private JsonObject registerDevice(String token, String deviceId) {
        if (blank(token) || blank(deviceId)) {
            return status("0", "token and device_id are required");
        }
        boolean known = devices.containsKey(deviceId);
        devices.put(deviceId, token);
        return status("1", known ? "Device registration updated" : "Device registered");
    }

    private JsonObject news(String host) {
        JsonArray list = new JsonArray();
        for (JsonElement element : root.getAsJsonArray("news")) {
            JsonObject n = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("Id", text(n, "Id"));
            row.addProperty("Title", text(n, "Title"));
            row.addProperty("Description", text(n, "Description"));
            row.addProperty("Image_Url", imageUrl(host, text(n, "image")));
            list.add(row);
        }
        return ok("News", list);
    }

    private JsonObject venues(String page) {
        JsonArray list = new JsonArray();
        for (JsonElement element : root.getAsJsonArray("venues")) {
            JsonObject v = element.getAsJsonObject();
            if (text(v, "page").equals(page)) {
                JsonObject row = new JsonObject();
                row.addProperty("Id", text(v, "Id"));
                row.addProperty("City", text(v, "City"));
                row.addProperty("Venue", text(v, "Venue"));
                row.addProperty("Link", text(v, "Link"));
                list.add(row);
            }
        }
        return ok("Venues", list);
    }

    private JsonObject gallery(String host) {
        JsonArray list = new JsonArray();
        for (JsonElement element : root.getAsJsonArray("gallery")) {
            JsonObject g = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("Title", text(g, "Title"));
            row.addProperty("Image_Url", imageUrl(host, text(g, "image")));
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("Marlow", list);
        return o;
    }

    // ---- polls ---------------------------------------------------------------------------------

    private static JsonArray pollList(Iterable<Poll> list) {
        JsonArray array = new JsonArray();
        for (Poll poll : list) {
            JsonObject row = new JsonObject();
            row.addProperty("id", poll.id);
            row.addProperty("question", poll.question);
            for (int i = 0; i < 4; i++) {
                row.addProperty("ans" + (i + 1), poll.answers[i]);
            }
            for (int i = 0; i < 4; i++) {
                row.addProperty("ans" + (i + 1) + "Count", poll.counts[i]);
            }
            row.addProperty("totalCount", poll.total);
            array.add(row);
        }
        return array;
    }

    /** "ans1Count".."ans4Count" to 0..3, anything else to -1. */
    private static int answerIndex(String key) {
        if (key != null && key.matches("ans[1-4]Count")) {
            return key.charAt(3) - '1';
        }
        return -1;
    }

    /**
     * A first vote sends the same key as ans and preAns (the adapter records the answer before
     * it sends), so a preAns equal to ans or empty adds a vote; a preAns naming another answer
     * moves the vote from it.
     */
    private JsonObject vote(String id, String ans, String preAns) {
        Poll poll;
        try {
            poll = polls.get(Integer.parseInt(id.trim()));
        } catch (RuntimeException e) {
            poll = null;
        }
        if (poll == null) {
            return status("0", "No poll with id " + id);
        }
        int chosen = answerIndex(ans);
        if (chosen < 0 || blank(poll.answers[chosen])) {
            return status("0", "Unknown answer " + ans);
        }
        int previous = answerIndex(preAns);
        if (previous >= 0 && previous != chosen && poll.counts[previous] > 0) {
            poll.counts[previous]--;
        } else {
            poll.total++;
        }
        poll.counts[chosen]++;
        return ok("Vote counted", pollList(List.of(poll)));
    }

    // ---- chat ----------------------------------------------------------------------------------

    private JsonObject insertChat(String matchKey, String message, String name) {
        if (matchKey == null || !matches.containsKey(matchKey)) {
            return status("0", "No match found for match_key " + matchKey);
        }
        if (blank(message)) {
            return status("0", "Message is empty");
        }
        JsonObject row = new JsonObject();
        row.addProperty("fixture_id", matchKey);
        row.addProperty("comment", message);
        row.addProperty("userName", blank(name) ? "Guest" : name);
        row.addProperty("dateTime", ZonedDateTime.now(ZoneOffset.UTC).format(CHAT_TIME));
        chat.get(matchKey).add(row);
        return status("1", "Message posted");
    }

    /** Newest first: the chat list is drawn bottom-up, so item 0 sits next to the input box. */
    private JsonArray chatOf(String matchKey) {
        JsonArray array = new JsonArray();
        List<JsonObject> list = chat.get(matchKey);
        for (int i = list.size() - 1; i >= 0; i--) {
            array.add(list.get(i).deepCopy());
        }
        return array;
    }

    // ---- players -------------------------------------------------------------------------------

    private JsonObject countries() {
        Set<String> names = new TreeSet<>();
        for (JsonElement element : root.getAsJsonArray("players")) {
            names.add(text(element.getAsJsonObject(), "Country"));
        }
        JsonArray list = new JsonArray();
        for (String name : names) {
            JsonObject row = new JsonObject();
            row.addProperty("Country", name);
            list.add(row);
        }
        return ok("Countries", list);
    }

    private JsonObject players(String country) {
        boolean all = blank(country) || country.trim().equalsIgnoreCase("All");
        JsonArray list = new JsonArray();
        for (JsonElement element : root.getAsJsonArray("players")) {
            JsonObject p = element.getAsJsonObject();
            if (all || text(p, "Country").equalsIgnoreCase(country.trim())) {
                JsonObject row = new JsonObject();
                row.addProperty("Id", text(p, "Player_Id"));
                row.addProperty("Player_Id", text(p, "Player_Id"));
                row.addProperty("PlayerName", text(p, "Name"));
                row.addProperty("Name", text(p, "Name"));
                row.addProperty("Country", text(p, "Country"));
                list.add(row);
            }
        }
        if (list.size() == 0) {
            return status("0", "No players found for " + country);
        }
        return ok("Players", list);
    }

    private JsonObject playerStats(String pid) {
        for (JsonElement element : root.getAsJsonArray("players")) {
            JsonObject p = element.getAsJsonObject();
            if (text(p, "Player_Id").equals(pid == null ? "" : pid.trim())) {
                JsonObject data = new JsonObject();
                data.addProperty("id", text(p, "Player_Id"));
                for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                    if (!e.getKey().equals("stats") && !e.getKey().equals("Country")) {
                        data.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
                for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("stats").entrySet()) {
                    data.add(e.getKey(), e.getValue().deepCopy());
                }
                return ok("Player stats", data);
            }
        }
        return status("0", "No player found with PID " + pid);
    }

    // ---- rankings and tables -------------------------------------------------------------------

    private static double number(JsonObject o, String key) {
        try {
            return Double.parseDouble(text(o, key).replace("+", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The rows sorted best first by the keys given, with the position written under rankKeys. */
    private static JsonArray ranked(JsonArray rows, String[] sortKeys, String... rankKeys) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : rows) {
            list.add(element.getAsJsonObject().deepCopy());
        }
        Comparator<JsonObject> order = null;
        for (String key : sortKeys) {
            Comparator<JsonObject> next = Comparator.comparingDouble((JsonObject o) -> number(o, key)).reversed();
            order = order == null ? next : order.thenComparing(next);
        }
        list.sort(order);
        JsonArray array = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            for (String key : rankKeys) {
                list.get(i).addProperty(key, String.valueOf(i + 1));
            }
            array.add(list.get(i));
        }
        return array;
    }

    private JsonObject teamRanking() {
        JsonObject source = root.getAsJsonObject("teamRanking");
        JsonObject data = new JsonObject();
        for (String format : new String[]{"test", "odi", "T20"}) {
            data.add(format, ranked(source.getAsJsonArray(format), new String[]{"Rating", "Points"}, "Id"));
        }
        return ok("Team ranking", data);
    }

    private JsonObject playerRanking(String kind) {
        JsonObject source = root.getAsJsonObject("playerRanking").getAsJsonObject(kind);
        JsonObject data = new JsonObject();
        for (String format : new String[]{"test", "odi", "t20"}) {
            data.add(format, ranked(source.getAsJsonArray(format), new String[]{"Rating"}, "Rank", "Id"));
        }
        return ok("Player ranking", data);
    }

    private JsonObject pointsTable() {
        JsonObject source = root.getAsJsonObject("points");
        JsonObject data = new JsonObject();
        data.add("PoolA", ranked(source.getAsJsonArray("PoolA"), new String[]{"Pts", "NRR"}));
        data.add("PoolB", ranked(source.getAsJsonArray("PoolB"), new String[]{"Pts", "NRR"}));
        data.add("PointsTable", ranked(source.getAsJsonArray("PointsTable"), new String[]{"Points", "NRR"}, "Id"));
        return data;
    }

    private JsonObject worldCup() {
        JsonObject table = pointsTable();
        JsonObject data = new JsonObject();
        data.add("Current_MatchWC", matchList("live"));
        data.add("Recent_Matchwc", matchList("recent"));
        data.add("FixtureWc", matchList("fixture"));
        data.add("PoolA", table.get("PoolA"));
        data.add("PoolB", table.get("PoolB"));
        data.add("PointsTable", table.get("PointsTable"));
        return ok("World cup", data);
    }

    // ---- match lists and the live score --------------------------------------------------------

    private String teamKey(String team) {
        JsonObject t = teams.getAsJsonObject(team);
        return t == null ? "" : text(t, "key");
    }

    private List<String> squad(String team) {
        List<String> list = new ArrayList<>();
        JsonObject t = teams.getAsJsonObject(team);
        if (t != null) {
            for (JsonElement element : t.getAsJsonArray("squad")) {
                list.add(element.getAsString());
            }
        }
        return list;
    }

    /** The eleven who play: the batting order when the team has batted, else the first eleven. */
    private List<String> playing(Match m, String team) {
        if (m.state.equals("fixture")) {
            return squad(team);
        }
        JsonArray innings = m.data.getAsJsonArray("innings");
        for (JsonElement element : innings) {
            JsonObject inn = element.getAsJsonObject();
            if (text(inn, "team").equals(team)) {
                List<String> order = new ArrayList<>();
                for (JsonElement name : inn.getAsJsonArray("order")) {
                    order.add(name.getAsString());
                }
                return order;
            }
        }
        List<String> all = squad(team);
        return all.subList(0, Math.min(11, all.size()));
    }

    private static String status(Match m) {
        switch (m.state) {
            case "live":
                return "started";
            case "recent":
                return "completed";
            default:
                return "notstarted";
        }
    }

    /** A team's score: "307/4 (50.0 Ov)" in limited overs, "233 & 211/8 d" in a test. */
    private static String teamScore(Match m, String team) {
        List<String> parts = new ArrayList<>();
        for (Innings inn : m.innings) {
            if (inn.team.equals(team)) {
                parts.add(m.test() ? inn.score() : inn.score() + " (" + Innings.overs(inn.legalBalls) + " Ov)");
            }
        }
        return parts.isEmpty() ? "Yet to bat" : String.join(" & ", parts);
    }

    private static String result(Match m) {
        String result = text(m.data, "result");
        return m.state.equals("recent") && !blank(result) ? result : "No";
    }

    /** Runs needed to win by the side batting in the last innings, or 0 when none is set yet. */
    private static int target(Match m) {
        Innings cur = m.current();
        if (cur == null) {
            return 0;
        }
        if (!m.test() && cur.number == 2) {
            return m.innings.get(0).runs + 1;
        }
        if (m.test() && cur.number == 4) {
            return m.total(m.other(cur.team), 5) - m.total(cur.team, 4) + 1;
        }
        return 0;
    }

    /** The line the score screens show under the score. */
    private static String situation(Match m) {
        Innings cur = m.current();
        if (cur == null) {
            return "Match starts on " + text(m.data, "date");
        }
        if (m.state.equals("recent")) {
            return result(m);
        }
        int target = target(m);
        if (!m.test()) {
            if (target > 0) {
                int balls = m.maxOvers() * 6 - cur.legalBalls;
                return cur.team + " need " + (target - cur.runs) + " runs in " + balls + " balls";
            }
            double rate = cur.legalBalls == 0 ? 0 : cur.runs * 6.0 / cur.legalBalls;
            return "Projected score: " + Math.round(rate * m.maxOvers()) + " at " + fmt2(rate) + " runs per over";
        }
        if (target > 0) {
            return cur.team + " need " + (target - cur.runs) + " runs to win";
        }
        if (cur.number == 1) {
            return "Day " + text(m.data, "day") + ": " + cur.label();
        }
        int lead = m.total(cur.team, 5) - m.total(m.other(cur.team), 5);
        if (lead == 0) {
            return "Scores level";
        }
        return cur.team + (lead > 0 ? " lead by " + lead : " trail by " + (-lead)) + " runs";
    }

    private JsonObject matchRow(Match m) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", text(m.data, "Id"));
        row.addProperty("match_key", m.key);
        row.addProperty("format", m.format);
        row.addProperty("status", status(m));
        row.addProperty("title", text(m.data, "title"));
        row.addProperty("short_name", text(m.data, "short_name"));
        row.addProperty("name", text(m.data, "title"));
        row.addProperty("related_name", text(m.data, "related_name"));
        row.addProperty("season_name", text(m.data, "season_name"));
        row.addProperty("venue", text(m.data, "venue"));
        row.addProperty("start_date", text(m.data, "start_date"));
        row.addProperty("date", text(m.data, "date"));
        row.addProperty("teamAname", m.teamA);
        row.addProperty("teamBname", m.teamB);
        row.addProperty("teamAkey", teamKey(m.teamA));
        row.addProperty("teamBkey", teamKey(m.teamB));
        String result = result(m);
        row.addProperty("MsgOther", m.state.equals("recent") ? result : situation(m));
        row.addProperty("msg", result);
        row.addProperty("winner_team", winner(m));
        row.addProperty("run_st", teamScore(m, m.teamA));
        row.addProperty("run_str2", teamScore(m, m.teamB));
        return row;
    }

    private static String winner(Match m) {
        String result = result(m);
        if (result.startsWith(m.teamA + " won")) {
            return m.teamA;
        }
        if (result.startsWith(m.teamB + " won")) {
            return m.teamB;
        }
        return "";
    }

    private JsonArray matchList(String state) {
        List<Match> list = new ArrayList<>();
        for (Match m : matches.values()) {
            if (m.state.equals(state)) {
                list.add(m);
            }
        }
        Comparator<Match> byStart = Comparator.comparing(m -> text(m.data, "start_date"));
        list.sort(state.equals("fixture") ? byStart : byStart.reversed());
        JsonArray array = new JsonArray();
        for (Match m : list) {
            array.add(matchRow(m));
        }
        return array;
    }

    private JsonObject snapshot(Match m) {
        Innings cur = m.current();
        JsonObject s = new JsonObject();
        s.addProperty("Id", text(m.data, "Id"));
        s.addProperty("match_key", m.key);
        s.addProperty("teamAName", m.teamA);
        s.addProperty("teamBName", m.teamB);
        s.addProperty("teamAKey", teamKey(m.teamA));
        s.addProperty("teamBKey", teamKey(m.teamB));
        s.addProperty("first_batting", m.innings.isEmpty() || m.innings.get(0).team.equals(m.teamA) ? "a" : "b");
        s.addProperty("current_bat_team", cur == null ? "" : cur.team);
        s.addProperty("current_bowl_team", cur == null ? "" : m.other(cur.team));
        s.addProperty("current_score", cur == null ? "0/0 (0.0 Ov)"
                : cur.runs + "/" + cur.wickets + " (" + Innings.overs(cur.legalBalls) + " Ov)");
        s.addProperty("match_current_innings", String.valueOf(cur == null ? 1 : cur.number));
        s.addProperty("match_current_runrate", cur == null || cur.legalBalls == 0 ? "0.00"
                : fmt2(cur.runs * 6.0 / cur.legalBalls));
        Innings.Batter st = cur == null ? null : cur.striker;
        Innings.Batter ns = cur == null ? null : cur.nonStriker;
        s.addProperty("str_Name", st == null ? "" : st.name);
        s.addProperty("str_Score", st == null ? "" : String.valueOf(st.runs));
        s.addProperty("str_ball", st == null ? "" : String.valueOf(st.balls));
        s.addProperty("non_str_name", ns == null ? "" : ns.name);
        s.addProperty("non_str_score", ns == null ? "" : String.valueOf(ns.runs));
        s.addProperty("non_str_ball", ns == null ? "" : String.valueOf(ns.balls));
        Innings.Bowler b = cur == null ? null : cur.lastBowler;
        s.addProperty("bowler_name", b == null ? "" : b.name);
        s.addProperty("bowler_overs", b == null ? "" : Innings.overs(b.balls));
        s.addProperty("bowlers_maiden", b == null ? "" : String.valueOf(b.maidens));
        s.addProperty("bowler_runs", b == null ? "" : String.valueOf(b.runs));
        s.addProperty("bowlers_wickets", b == null ? "" : String.valueOf(b.wickets));
        s.addProperty("Eco", b == null ? "" : b.economy());
        int target = target(m);
        s.addProperty("target_runs", target > 0 ? String.valueOf(target) : "");
        s.addProperty("partnershipsScore", cur != null && m.state.equals("live")
                ? cur.partnershipRuns + "(" + cur.partnershipBalls + ")" : "");
        s.addProperty("run_str", situation(m));
        s.addProperty("run_st", teamScore(m, m.teamA));
        s.addProperty("run_str2", teamScore(m, m.teamB));
        s.addProperty("msg", result(m));
        s.addProperty("manofmatch", m.state.equals("recent") ? text(m.data, "manofmatch") : "No");
        s.addProperty("toss", text(m.data, "toss"));
        s.addProperty("Vs", text(m.data, "toss"));
        s.addProperty("Day", m.test() ? text(m.data, "day") : "0");
        String pause = m.state.equals("live") ? text(m.data, "break") : "No";
        s.addProperty("statusover", pause);
        s.addProperty("_break", pause);
        s.addProperty("Link", "");
        s.addProperty("TeamASquard", String.join(",", squad(m.teamA)));
        s.addProperty("TeamBSquard", String.join(",", squad(m.teamB)));
        s.addProperty("TeamASquardPlaying", String.join(",", playing(m, m.teamA)));
        s.addProperty("TeamBSquardPlaying", String.join(",", playing(m, m.teamB)));
        return s;
    }

    private JsonObject liveScore(String matchKey) {
        Match m = matchKey == null ? null : matches.get(matchKey);
        if (m == null) {
            return status("0", "No match found for match_key " + matchKey);
        }
        JsonObject o = status("1", "Live score");
        JsonArray live = new JsonArray();
        live.add(snapshot(m));
        o.add("LiveData", live);
        o.add("ChatData", chatOf(m.key));
        JsonArray recent = new JsonArray();
        JsonArray all = commentaryRows(m);
        for (int i = 0; i < all.size() && i < 12; i++) {
            recent.add(all.get(i));
        }
        o.add("Commentary", recent);
        return o;
    }

    // ---- scorecard, fall of wickets, over by over, commentary, analysis -------------------------

    private int pages(Match m) {
        return m.test() ? 4 : 2;
    }

    /**
     * The innings of each page as the app asks for them: team1's first, team2's first, then in a
     * test team1's second and team2's second; null for a page whose innings has not been played.
     */
    private List<Innings> pageInnings(Match m, String team1, String team2) {
        List<Innings> list = new ArrayList<>();
        for (int i = 0; i < pages(m); i++) {
            String team = i % 2 == 0 ? team1 : team2;
            int seen = 0;
            Innings found = null;
            for (Innings inn : m.innings) {
                if (inn.team.equals(team) && seen++ == i / 2) {
                    found = inn;
                    break;
                }
            }
            list.add(found);
        }
        return list;
    }

    private JsonObject fullCard(String matchKey, String team1, String team2) {
        Match m = matchKey == null ? null : matches.get(matchKey);
        JsonObject o = new JsonObject();
        if (m == null) {
            return o;
        }
        List<Innings> pages = pageInnings(m, team1, team2);
        for (int i = 1; i <= pages.size(); i++) {
            JsonArray batting = new JsonArray();
            JsonArray bowling = new JsonArray();
            Innings inn = pages.get(i - 1);
            if (inn != null) {
                int id = 1;
                for (Innings.Batter b : inn.batters) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Id", String.valueOf(id++));
                    row.addProperty("Batsman_Name", b.name);
                    row.addProperty("Runs", String.valueOf(b.runs));
                    row.addProperty("Balls", String.valueOf(b.balls));
                    row.addProperty("Fours", String.valueOf(b.fours));
                    row.addProperty("Sixs", String.valueOf(b.sixes));
                    row.addProperty("Strike_Rate", Innings.strikeRate(b.runs, b.balls));
                    row.addProperty("dismissed", b.out ? b.how : "Not Out");
                    row.addProperty("teamname", inn.team);
                    row.addProperty("match_key", m.key);
                    row.addProperty("innings", String.valueOf(inn.number));
                    if (batting.size() == 0) {
                        row.addProperty("run_str", inn.label());
                        row.addProperty("extra", inn.noBalls + " " + inn.wides + " " + inn.byes + " "
                                + inn.legByes + " " + inn.extras());
                        row.addProperty("YetToBat", String.join(", ", inn.yetToBat));
                    }
                    batting.add(row);
                }
                for (Innings.Bowler b : inn.bowlers.values()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Id", String.valueOf(id++));
                    row.addProperty("Bowlsman_Name", b.name);
                    row.addProperty("Overs", Innings.overs(b.balls));
                    row.addProperty("Runs", String.valueOf(b.runs));
                    row.addProperty("Wickets", String.valueOf(b.wickets));
                    row.addProperty("Ecn", b.economy());
                    row.addProperty("teamname", m.other(inn.team));
                    row.addProperty("match_key", m.key);
                    row.addProperty("innings", String.valueOf(inn.number));
                    bowling.add(row);
                }
            }
            o.add("Batsman" + i, batting);
            o.add("Bowler" + i, bowling);
        }
        return o;
    }

    private JsonObject fallOfWickets(String matchKey, String team1, String team2) {
        Match m = matchKey == null ? null : matches.get(matchKey);
        JsonObject o = new JsonObject();
        if (m == null) {
            return o;
        }
        JsonObject data = new JsonObject();
        List<Innings> pages = pageInnings(m, team1, team2);
        for (int i = 1; i <= pages.size(); i++) {
            JsonArray list = new JsonArray();
            String label = "0";
            Innings inn = pages.get(i - 1);
            if (inn != null) {
                label = inn.label();
                for (Innings.Wicket w : inn.fall) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Id", String.valueOf(w.number));
                    row.addProperty("Fall_of_wicket", w.batter + " at " + w.score + " runs, in " + w.overs + " Ovs");
                    row.addProperty("team_name", inn.team);
                    row.addProperty("match_key", m.key);
                    row.addProperty("innings", String.valueOf(inn.number));
                    list.add(row);
                }
            }
            data.addProperty("run_str" + i, label);
            data.add("team" + i + "_wicket", list);
        }
        o.add("data", data);
        return o;
    }

    /** team1's and team2's names with their scores, "0" for a side that has not batted. */
    private static String[] sides(Match m, String team1, String team2) {
        String[] labels = new String[2];
        String[] names = {team1, team2};
        for (int i = 0; i < 2; i++) {
            boolean batted = false;
            for (Innings inn : m.innings) {
                batted |= inn.team.equals(names[i]);
            }
            if (!batted) {
                labels[i] = "0";
            } else {
                labels[i] = names[i] + " " + teamScore(m, names[i]);
            }
        }
        return labels;
    }

    private JsonObject overByOver(String matchKey, String team1, String team2) {
        Match m = matchKey == null ? null : matches.get(matchKey);
        if (m == null) {
            return status("0", "No match found for match_key " + matchKey);
        }
        JsonObject data = new JsonObject();
        List<Innings> pages = pageInnings(m, team1, team2);
        for (int i = 1; i <= pages.size(); i++) {
            JsonArray list = new JsonArray();
            Innings inn = pages.get(i - 1);
            if (inn != null) {
                for (int k = inn.overs.size() - 1; k >= 0; k--) {
                    Innings.Over over = inn.overs.get(k);
                    JsonObject row = new JsonObject();
                    row.addProperty("Id", String.valueOf(over.number));
                    row.addProperty("overno", String.valueOf(over.number));
                    for (int ball = 1; ball <= 6; ball++) {
                        row.addProperty("Ball" + ball, ball <= over.codes.size() ? over.codes.get(ball - 1) : "0");
                    }
                    row.addProperty("match_key", m.key);
                    row.addProperty("team_name", inn.team);
                    list.add(row);
                }
            }
            data.add("Team" + i, list);
        }
        String[] sides = sides(m, team1, team2);
        data.addProperty("run_str1", sides[0]);
        data.addProperty("run_str2", sides[1]);
        return ok("Over by over", data);
    }

    /** Every ball of the match's last innings, newest first. */
    private JsonArray commentaryRows(Match m) {
        JsonArray rows = new JsonArray();
        Innings inn = m.current();
        if (inn == null) {
            return rows;
        }
        for (int i = inn.balls.size() - 1; i >= 0; i--) {
            Innings.Ball b = inn.balls.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("Id", String.valueOf(i + 1));
            row.addProperty("Team", inn.team);
            row.addProperty("Ball_Numb", b.number);
            row.addProperty("Ball_Detail", b.detail);
            row.addProperty("Special_Info", b.special);
            row.addProperty("Run_Per_Over", b.overRuns);
            row.addProperty("Total_Run_Str", b.total);
            row.addProperty("Bats_1", b.bat1);
            row.addProperty("Bats_1_Score", b.bat1Runs);
            row.addProperty("Bats_1_ball", b.bat1Balls);
            row.addProperty("Bats_2", b.bat2);
            row.addProperty("Bats_2_Score", b.bat2Runs);
            row.addProperty("Bats_2_ball", b.bat2Balls);
            row.addProperty("Bowler_Name", b.bowler);
            row.addProperty("Bowler_Stats", b.bowlerFigures);
            row.addProperty("match_key", m.key);
            row.addProperty("Status", status(m));
            row.addProperty("date", text(m.data, "date"));
            rows.add(row);
        }
        return rows;
    }

    private JsonObject commentary(String matchKey) {
        Match m = matchKey == null ? null : matches.get(matchKey);
        JsonObject o = new JsonObject();
        JsonArray score = new JsonArray();
        if (m == null) {
            o.add("Commentary", new JsonArray());
            o.add("TeamScore", score);
            return o;
        }
        JsonObject head = new JsonObject();
        head.addProperty("match_key", m.key);
        head.addProperty("teamAName", m.teamA);
        head.addProperty("teamBName", m.teamB);
        head.addProperty("run_st", teamScore(m, m.teamA));
        head.addProperty("run_str2", teamScore(m, m.teamB));
        head.addProperty("msg", result(m));
        head.addProperty("manofmatch", m.state.equals("recent") ? text(m.data, "manofmatch") : "No");
        score.add(head);
        o.add("Commentary", commentaryRows(m));
        o.add("TeamScore", score);
        return o;
    }

    private JsonObject analysis(String matchKey) {
        Match m = matchKey == null ? null : matches.get(matchKey);
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        o.add("data", data);
        if (m == null) {
            return o;
        }
        StringBuilder html = new StringBuilder();
        html.append("<h3>").append(text(m.data, "title")).append("</h3>");
        html.append("<p>").append(text(m.data, "venue")).append(", ").append(text(m.data, "date")).append("</p>");
        if (m.innings.isEmpty()) {
            html.append("<p>The match has not started yet.</p>");
        } else {
            html.append("<p>").append(text(m.data, "toss")).append(".</p>");
            html.append("<p><b>").append(situation(m)).append("</b></p>");
            for (Innings inn : m.innings) {
                html.append("<h4>").append(inn.label()).append("</h4><ul>");
                List<Innings.Batter> bats = new ArrayList<>(inn.batters);
                bats.sort(Comparator.comparingInt((Innings.Batter b) -> -b.runs).thenComparingInt(b -> b.balls));
                for (int i = 0; i < Math.min(2, bats.size()); i++) {
                    Innings.Batter b = bats.get(i);
                    html.append("<li>").append(b.name).append(" ").append(b.runs).append(b.out ? "" : "*")
                            .append(" (").append(b.balls).append(")</li>");
                }
                List<Innings.Bowler> bowls = new ArrayList<>(inn.bowlers.values());
                bowls.sort(Comparator.comparingInt((Innings.Bowler b) -> -b.wickets).thenComparingInt(b -> b.runs));
                for (int i = 0; i < Math.min(2, bowls.size()); i++) {
                    Innings.Bowler b = bowls.get(i);
                    html.append("<li>").append(b.name).append(" ").append(b.wickets).append("/").append(b.runs)
                            .append(" (").append(Innings.overs(b.balls)).append(" ov)</li>");
                }
                html.append("</ul>");
            }
            if (m.state.equals("recent")) {
                html.append("<p>Player of the match: ").append(text(m.data, "manofmatch")).append("</p>");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("Post_Match_Dec", html.toString());
        data.add(row);
        return o;
    }

    // ---- tournament stats, from every innings played so far -------------------------------------

    private static final class Player {
        final String name, country;
        final Set<String> matches = new HashSet<>();
        int innings, runs, balls, outs, fours, sixes, fifties, hundreds;
        int bowlBalls, bowlRuns, wickets, bestWickets = -1, bestRuns;

        Player(String name, String country) {
            this.name = name;
            this.country = country;
        }

        String average() {
            return outs == 0 ? "-" : fmt2((double) runs / outs);
        }
    }

    private JsonObject stats(String name) {
        Map<String, Player> players = new LinkedHashMap<>();
        List<String[]> scores = new ArrayList<>();
        List<String[]> spells = new ArrayList<>();
        for (Match m : matches.values()) {
            for (Innings inn : m.innings) {
                String fielding = m.other(inn.team);
                for (String who : playing(m, inn.team)) {
                    players.computeIfAbsent(who, n -> new Player(n, inn.team)).matches.add(m.key);
                }
                for (Innings.Batter b : inn.batters) {
                    Player p = players.computeIfAbsent(b.name, n -> new Player(n, inn.team));
                    p.innings++;
                    p.runs += b.runs;
                    p.balls += b.balls;
                    p.outs += b.out ? 1 : 0;
                    p.fours += b.fours;
                    p.sixes += b.sixes;
                    p.fifties += b.runs >= 50 && b.runs < 100 ? 1 : 0;
                    p.hundreds += b.runs >= 100 ? 1 : 0;
                    scores.add(new String[]{inn.team, b.name, String.valueOf(b.runs), String.valueOf(b.balls),
                            Innings.strikeRate(b.runs, b.balls), String.valueOf(b.fours), String.valueOf(b.sixes)});
                }
                for (Innings.Bowler b : inn.bowlers.values()) {
                    Player p = players.computeIfAbsent(b.name, n -> new Player(n, fielding));
                    p.matches.add(m.key);
                    p.bowlBalls += b.balls;
                    p.bowlRuns += b.runs;
                    p.wickets += b.wickets;
                    if (b.wickets > p.bestWickets || (b.wickets == p.bestWickets && b.runs < p.bestRuns)) {
                        p.bestWickets = b.wickets;
                        p.bestRuns = b.runs;
                    }
                    if (b.wickets > 0) {
                        spells.add(new String[]{fielding, b.name, Innings.overs(b.balls), String.valueOf(b.wickets),
                                String.valueOf(b.runs), b.economy()});
                    }
                }
            }
        }
        List<Player> all = new ArrayList<>(players.values());
        JsonArray rows = new JsonArray();
        switch (name) {
            case "most_sixes.php":
            case "most_fours.php": {
                boolean sixes = name.equals("most_sixes.php");
                all.removeIf(p -> (sixes ? p.sixes : p.fours) == 0);
                all.sort(Comparator.comparingInt((Player p) -> -(sixes ? p.sixes : p.fours))
                        .thenComparingInt(p -> -p.runs));
                for (Player p : top(all)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("country", p.country);
                    row.addProperty("Name", p.name);
                    row.addProperty(sixes ? "sixes" : "fours", String.valueOf(sixes ? p.sixes : p.fours));
                    rows.add(row);
                }
                break;
            }
            case "most_fifties.php":
            case "most_hundreds.php": {
                boolean fifties = name.equals("most_fifties.php");
                all.removeIf(p -> (fifties ? p.fifties : p.hundreds) == 0);
                all.sort(Comparator.comparingInt((Player p) -> -(fifties ? p.fifties : p.hundreds))
                        .thenComparingInt(p -> -p.runs));
                for (Player p : top(all)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Name", p.name);
                    row.addProperty("country", p.country);
                    row.addProperty("matches", String.valueOf(p.matches.size()));
                    row.addProperty("innings", String.valueOf(p.innings));
                    row.addProperty("run", String.valueOf(p.runs));
                    row.addProperty("avg", p.average());
                    row.addProperty(fifties ? "fifties" : "hundreds", String.valueOf(fifties ? p.fifties : p.hundreds));
                    rows.add(row);
                }
                break;
            }
            case "highest_scores.php": {
                scores.sort(Comparator.comparingInt((String[] s) -> -Integer.parseInt(s[2]))
                        .thenComparingInt(s -> Integer.parseInt(s[3])));
                for (String[] s : top(scores)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("country", s[0]);
                    row.addProperty("Name", s[1]);
                    row.addProperty("Run", s[2]);
                    row.addProperty("Balls", s[3]);
                    row.addProperty("SR", s[4]);
                    row.addProperty("Four", s[5]);
                    row.addProperty("Six", s[6]);
                    rows.add(row);
                }
                break;
            }
            case "most_wickets.php": {
                all.removeIf(p -> p.wickets == 0);
                all.sort(Comparator.comparingInt((Player p) -> -p.wickets)
                        .thenComparingDouble(p -> (double) p.bowlRuns / Math.max(1, p.bowlBalls)));
                for (Player p : top(all)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Name", p.name);
                    row.addProperty("country", p.country);
                    row.addProperty("Match", String.valueOf(p.matches.size()));
                    row.addProperty("O", Innings.overs(p.bowlBalls));
                    row.addProperty("W", String.valueOf(p.wickets));
                    row.addProperty("ER", fmt2(p.bowlRuns * 6.0 / Math.max(1, p.bowlBalls)));
                    row.addProperty("BBW", p.bestWickets + "/" + p.bestRuns);
                    rows.add(row);
                }
                break;
            }
            case "best_bowling.php": {
                spells.sort(Comparator.comparingInt((String[] s) -> -Integer.parseInt(s[3]))
                        .thenComparingInt(s -> Integer.parseInt(s[4])));
                for (String[] s : top(spells)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("country", s[0]);
                    row.addProperty("Name", s[1]);
                    row.addProperty("O", s[2]);
                    row.addProperty("W", s[3]);
                    row.addProperty("R", s[4]);
                    row.addProperty("Er", s[5]);
                    rows.add(row);
                }
                break;
            }
            default: {
                all.removeIf(p -> p.innings == 0);
                all.sort(Comparator.comparingInt((Player p) -> -p.runs).thenComparingInt(p -> p.innings));
                for (Player p : top(all)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Name", p.name);
                    row.addProperty("country", p.country);
                    row.addProperty("Match", String.valueOf(p.matches.size()));
                    row.addProperty("Run", String.valueOf(p.runs));
                    row.addProperty("Avg", p.average());
                    row.addProperty("Sr", Innings.strikeRate(p.runs, p.balls));
                    row.addProperty("Inn", String.valueOf(p.innings));
                    rows.add(row);
                }
                break;
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", rows);
        return o;
    }

    private static <T> List<T> top(List<T> list) {
        return list.subList(0, Math.min(10, list.size()));
    }

    // ---- quiz ----------------------------------------------------------------------------------

    private JsonObject quizCountries() {
        JsonObject quiz = root.getAsJsonObject("quiz");
        JsonArray countries = new JsonArray();
        for (JsonElement element : quiz.getAsJsonArray("countries")) {
            JsonObject row = new JsonObject();
            row.addProperty("country_name", element.getAsString());
            countries.add(row);
        }
        JsonArray instructions = new JsonArray();
        JsonObject row = new JsonObject();
        row.addProperty("instructions", text(quiz, "instructions"));
        instructions.add(row);
        JsonObject o = new JsonObject();
        o.add("CountryList", countries);
        o.add("Instructions", instructions);
        return o;
    }

    /** QuizReg reads "success" at the top on success, and signup.success/message otherwise. */
    private JsonObject quizRegister(String username, String email, String country, String password) {
        String refusal = null;
        if (blank(username) || blank(email) || blank(country) || blank(password)) {
            refusal = "Please fill in every field";
        } else {
            for (QuizUser u : quizUsers) {
                if (u.email.equalsIgnoreCase(email.trim())) {
                    refusal = "This email is already registered";
                }
            }
        }
        JsonObject o = new JsonObject();
        if (refusal != null) {
            JsonObject signup = new JsonObject();
            signup.addProperty("success", "0");
            signup.addProperty("message", refusal);
            o.add("signup", signup);
            return o;
        }
        quizUsers.add(new QuizUser(username.trim(), email.trim(), country.trim(), password, 0));
        o.addProperty("success", "1");
        o.addProperty("message", "Registered");
        return o;
    }

    /** The login form sends the user name or the email under "email". */
    private JsonObject quizLogin(String login, String password) {
        JsonObject result = new JsonObject();
        QuizUser found = null;
        if (!blank(login) && password != null) {
            for (QuizUser u : quizUsers) {
                boolean named = u.email.equalsIgnoreCase(login.trim()) || u.username.equals(login.trim());
                if (named && password.equals(u.password)) {
                    found = u;
                    break;
                }
            }
        }
        if (found == null) {
            result.addProperty("success", "0");
            result.addProperty("message", "The username or password is incorrect");
        } else {
            result.addProperty("success", "1");
            JsonArray info = new JsonArray();
            JsonObject row = new JsonObject();
            row.addProperty("user_name", found.username);
            row.addProperty("email", found.email);
            row.addProperty("country", found.country);
            row.addProperty("score", String.valueOf(found.score));
            info.add(row);
            result.add("info", info);
        }
        JsonObject o = new JsonObject();
        o.add("Login", result);
        return o;
    }

    /** Format "ODIS", "T20S", "TEST" or "ALL"; period "1980", "1990", "2000" or "ALL". */
    private JsonObject quizQuestions(String format, String period) {
        String f = blank(format) ? "ALL" : format.trim().toUpperCase(Locale.ROOT);
        String y = blank(period) ? "ALL" : period.trim().toUpperCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonElement element : root.getAsJsonObject("quiz").getAsJsonArray("questions")) {
            JsonObject q = element.getAsJsonObject();
            if ((f.equals("ALL") || f.equals(text(q, "format"))) && (y.equals("ALL") || y.equals(text(q, "period")))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"questions", "option1", "option2", "option3", "option4", "option5",
                        "correct_ans"}) {
                    row.addProperty(key, text(q, key));
                }
                list.add(row);
            }
        }
        JsonObject o = new JsonObject();
        o.add("quiz", list);
        return o;
    }

    /** Keeps each player's best score; a player without an account is entered under the email. */
    private JsonObject quizSubmit(String email, String name, String score, String country) {
        JsonObject o = new JsonObject();
        int points;
        try {
            points = Integer.parseInt(score.trim());
        } catch (RuntimeException e) {
            o.addProperty("success", "0");
            o.addProperty("message", "The score must be a whole number");
            return o;
        }
        QuizUser user = null;
        for (QuizUser u : quizUsers) {
            if (email != null && u.email.equalsIgnoreCase(email.trim())) {
                user = u;
            }
        }
        if (user == null) {
            user = new QuizUser(blank(name) ? "Guest" : name.trim(), email == null ? "" : email.trim(),
                    blank(country) ? "" : country.trim(), null, points);
            quizUsers.add(user);
        } else {
            user.score = Math.max(user.score, points);
        }
        o.addProperty("success", "1");
        o.addProperty("message", "Score saved");
        o.addProperty("score", String.valueOf(user.score));
        return o;
    }

    /**
     * IndividualStats: every quiz user by best score, with ranks shared on ties. CountryStats: per
     * country the number of users and their mean best score as a percentage of the question bank.
     */
    private JsonObject quizStats() {
        List<QuizUser> users = new ArrayList<>(quizUsers);
        users.sort(Comparator.comparingInt((QuizUser u) -> -u.score).thenComparing(u -> u.username));
        JsonArray individual = new JsonArray();
        int rank = 0;
        for (int i = 0; i < users.size(); i++) {
            if (i == 0 || users.get(i).score != users.get(i - 1).score) {
                rank = i + 1;
            }
            QuizUser u = users.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("name", u.username);
            row.addProperty("score", String.valueOf(u.score));
            row.addProperty("country", u.country);
            row.addProperty("rank", String.valueOf(rank));
            individual.add(row);
        }
        int bank = root.getAsJsonObject("quiz").getAsJsonArray("questions").size();
        Map<String, int[]> byCountry = new LinkedHashMap<>();
        for (QuizUser u : quizUsers) {
            int[] sums = byCountry.computeIfAbsent(u.country, c -> new int[2]);
            sums[0]++;
            sums[1] += u.score;
        }
        List<Map.Entry<String, int[]>> entries = new ArrayList<>(byCountry.entrySet());
        entries.sort(Comparator.comparingDouble((Map.Entry<String, int[]> e) -> -(double) e.getValue()[1] / e.getValue()[0]));
        JsonArray countries = new JsonArray();
        for (Map.Entry<String, int[]> e : entries) {
            double percent = Math.min(100.0, 100.0 * e.getValue()[1] / e.getValue()[0] / Math.max(1, bank));
            JsonObject row = new JsonObject();
            row.addProperty("avg_percent", fmt2(percent));
            row.addProperty("country_name", e.getKey());
            row.addProperty("total_users", String.valueOf(e.getValue()[0]));
            countries.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("IndividualStats", individual);
        o.add("CountryStats", countries);
        return o;
    }

    // ---- read access for tests -----------------------------------------------------------------

    List<Map<String, String>> chatMessages(String matchKey) {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonObject message : chat.getOrDefault(matchKey, Collections.emptyList())) {
            Map<String, String> row = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : message.entrySet()) {
                row.put(e.getKey(), e.getValue().getAsString());
            }
            list.add(Collections.unmodifiableMap(row));
        }
        return Collections.unmodifiableList(list);
    }

    Map<String, Integer> pollCounts(int pollId) {
        Poll poll = polls.get(pollId);
        if (poll == null) {
            return null;
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (int i = 0; i < 4; i++) {
            counts.put("ans" + (i + 1) + "Count", poll.counts[i]);
        }
        counts.put("totalCount", poll.total);
        return Collections.unmodifiableMap(counts);
    }

    List<Map<String, String>> quizUserList() {
        List<Map<String, String>> list = new ArrayList<>();
        for (QuizUser u : quizUsers) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("username", u.username);
            row.put("email", u.email);
            row.put("country", u.country);
            row.put("password", u.password);
            row.put("score", String.valueOf(u.score));
            list.add(Collections.unmodifiableMap(row));
        }
        return Collections.unmodifiableList(list);
    }
}
