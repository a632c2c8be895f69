// Stand-in for the backend servers: the made-up catalogue and accounts of data.json, plus the state kept for one run.
package stubs.server;

import static stubs.server.StandinServer.fail;
import static stubs.server.StandinServer.map;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Items are flattened at load: kind "show", "season", "episode", "movie", "feature" (the one
 * playable content of a movie), "extra" (a movie's extras: movie-extra1, axis id movie*10000+n) and "channel". Ids derive from the data: season "show-s1",
 * episode "show-s1e2"; axis ids: season = show*100+n, episode = show*10000+n*100+m,
 * feature = movie*10000.
 */
final class Store {
    static final long TOKEN_SECONDS = 3600;

    final Map<String, Object> data;
    final Map<String, Map<String, Object>> items = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> byAxisId = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> collections = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> profiles = new LinkedHashMap<>();
    final List<Map<String, Object>> ratings;

    /** A signed-in session: what a token or refresh token stands for. */
    record Session(String accountId, String profileId) {
    }

    final Map<String, Session> tokens = new ConcurrentHashMap<>();
    final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    /** profile id -> item id -> ISO date the item was bookmarked (the tv app's "bookmarks", a watch list) */
    final Map<String, Map<String, String>> bookmarks = new ConcurrentHashMap<>();
    /** profile id -> content item id -> {position, duration, completed, timestamp} */
    final Map<String, Map<String, Map<String, Object>>> progress = new ConcurrentHashMap<>();
    /** short code id -> {code, expires, accountId} */
    final Map<String, Map<String, Object>> shortCodes = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();
    private final AtomicInteger counter = new AtomicInteger(1000);

    @SuppressWarnings("unchecked")
    Store() {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            data = StandinServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data.json unreadable", e);
        }
        ratings = list(data, "ratings");
        for (Map<String, Object> show : list(data, "series")) {
            long axis = num(show, "axisId");
            List<String> seasonIds = new ArrayList<>();
            for (Map<String, Object> s : list(show, "seasons")) {
                long n = num(s, "number");
                String seasonId = show.get("id") + "-s" + n;
                List<String> episodeIds = new ArrayList<>();
                int m = 0;
                for (Map<String, Object> e : list(s, "episodes")) {
                    m++;
                    Map<String, Object> ep = new LinkedHashMap<>(e);
                    ep.putAll(map("kind", "episode", "id", seasonId + "e" + m, "axisId", axis * 10000 + n * 100 + m,
                            "showId", show.get("id"), "seasonId", seasonId, "season", n, "number", (long) m,
                            "rating", show.get("rating"), "genres", show.get("genres"), "year", show.get("year")));
                    add(ep);
                    episodeIds.add((String) ep.get("id"));
                }
                add(map("kind", "season", "id", seasonId, "axisId", axis * 100 + n, "showId", show.get("id"),
                        "number", n, "title", "Season " + n, "episodes", episodeIds, "rating", show.get("rating"),
                        "genres", show.get("genres"), "year", show.get("year"), "description", show.get("description")));
                seasonIds.add(seasonId);
            }
            Map<String, Object> item = new LinkedHashMap<>(show);
            item.put("kind", "show");
            item.put("seasons", seasonIds);
            add(item);
        }
        for (Map<String, Object> movie : list(data, "movies")) {
            Map<String, Object> item = new LinkedHashMap<>(movie);
            item.put("kind", "movie");
            add(item);
            Map<String, Object> feature = new LinkedHashMap<>(movie);
            feature.putAll(map("kind", "feature", "id", movie.get("id") + "-feature", "axisId", num(movie, "axisId") * 10000,
                    "movieId", movie.get("id")));
            add(feature);
            int n = 0;
            for (Map<String, Object> x : list(movie, "extras")) {
                Map<String, Object> extra = new LinkedHashMap<>(x);
                extra.putAll(map("kind", "extra", "id", movie.get("id") + "-extra" + ++n, "axisId", num(movie, "axisId") * 10000 + n,
                        "movieId", movie.get("id"), "rating", movie.get("rating"), "genres", movie.get("genres"), "year", movie.get("year")));
                add(extra);
            }
        }
        for (Map<String, Object> ch : list(data, "channels")) {
            Map<String, Object> item = new LinkedHashMap<>(ch);
            item.put("kind", "channel");
            add(item);
        }
        for (Map<String, Object> c : list(data, "collections")) {
            collections.put((String) c.get("id"), c);
            byAxisId.put(num(c, "axisId"), c);
        }
        for (Map<String, Object> a : list(data, "accounts")) {
            accounts.put((String) a.get("id"), new ConcurrentHashMap<>(a));
            List<Map<String, Object>> own = new ArrayList<>();
            for (Map<String, Object> p : list(a, "profiles")) {
                Map<String, Object> profile = new ConcurrentHashMap<>(p);
                profile.put("accountId", a.get("id"));
                profiles.put((String) p.get("id"), profile);
                if (p.get("bookmarks") != null) of(bookmarks, (String) p.get("id")).putAll((Map<String, String>) p.get("bookmarks"));
                // seeded progress: item id -> position in seconds, as a play reports it
                if (p.get("progress") != null) ((Map<String, Number>) p.get("progress")).forEach((id, at) ->
                        SharedApi.recordProgress(this, (String) p.get("id"), item(id), at.longValue(), num(item(id), "minutes") * 60));
                own.add(profile);
            }
            accounts.get(a.get("id")).put("profiles", own);
        }
    }

    private void add(Map<String, Object> item) {
        items.put((String) item.get("id"), item);
        byAxisId.put(num(item, "axisId"), item);
    }

    // ---- look-ups

    /** An item by its id, its axis id or an id such as "contentid/axis-media-1001"; null when unknown. */
    Map<String, Object> find(String anyId) {
        if (anyId == null) return null;
        Map<String, Object> item = items.get(anyId);
        if (item != null) return item;
        String digits = anyId.replaceAll("^.*?(\\d+)$", "$1");
        if (digits.matches("\\d+")) {
            Map<String, Object> byAxis = byAxisId.get(Long.parseLong(digits));
            if (byAxis != null && byAxis.get("kind") != null) return byAxis;
        }
        return null;
    }

    Map<String, Object> item(String anyId) {
        Map<String, Object> item = find(anyId);
        if (item == null) throw fail(404, "Item not found: " + anyId);
        return item;
    }

    Map<String, Object> collection(String anyId) {
        Map<String, Object> c = collections.get(anyId);
        if (c == null && anyId != null && anyId.matches(".*?\\d+$")) {
            Map<String, Object> byAxis = byAxisId.get(Long.parseLong(anyId.replaceAll("^.*?(\\d+)$", "$1")));
            if (byAxis != null && byAxis.get("kind") == null) c = byAxis;
        }
        return c;
    }

    List<Map<String, Object>> collectionItems(Map<String, Object> collection) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : (List<?>) collection.get("items")) out.add(item((String) id));
        return out;
    }

    List<Map<String, Object>> ofKind(String... kinds) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : items.values()) if (List.of(kinds).contains(item.get("kind"))) out.add(item);
        return out;
    }

    /** Seasons of a show, episodes of a season, nothing for the rest. */
    List<Map<String, Object>> children(Map<String, Object> item) {
        String key = "show".equals(item.get("kind")) ? "seasons" : "season".equals(item.get("kind")) ? "episodes" : null;
        List<Map<String, Object>> out = new ArrayList<>();
        if (key != null) for (Object id : (List<?>) item.get(key)) out.add(items.get((String) id));
        return out;
    }

    /** The playable contents of a title: every episode of a show, the feature of a movie. */
    List<Map<String, Object>> contents(Map<String, Object> item) {
        List<Map<String, Object>> out = new ArrayList<>();
        switch ((String) item.get("kind")) {
            case "show" -> children(item).forEach(s -> out.addAll(children(s)));
            case "season" -> out.addAll(children(item));
            case "movie" -> out.add(items.get(item.get("id") + "-feature"));
            case "episode", "feature" -> out.add(item);
            default -> { }
        }
        return out;
    }

    /** The title (show or movie) an item belongs to. */
    Map<String, Object> title(Map<String, Object> item) {
        Object parent = item.get("showId") != null ? item.get("showId") : item.get("movieId");
        return parent == null ? item : items.get((String) parent);
    }

    /** Other titles sharing a genre, in data order. */
    List<Map<String, Object>> related(Map<String, Object> item) {
        Map<String, Object> title = title(item);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> other : ofKind("show", "movie")) {
            if (other == title) continue;
            for (Object g : (List<?>) other.get("genres")) if (((List<?>) title.getOrDefault("genres", List.of())).contains(g)) { out.add(other); break; }
        }
        return out;
    }

    Map<String, Object> rating(String code) {
        for (Map<String, Object> r : ratings) if (r.get("code").equals(code)) return r;
        return ratings.get(ratings.size() - 1);
    }

    Map<String, Object> ratingForMaturity(String maturity) {
        for (Map<String, Object> r : ratings) if (r.get("maturity").equals(maturity)) return r;
        return ratings.get(ratings.size() - 1);
    }

    /** True when the item's rating is at most maxRating (a code); a null limit lets everything through. */
    boolean allowed(Map<String, Object> item, String maxRating) {
        if (maxRating == null || item.get("rating") == null) return true;
        return num(rating((String) item.get("rating")), "level") <= num(rating(maxRating), "level");
    }

    /** Titles whose title, description, cast or genre holds the term (case-insensitive). */
    List<Map<String, Object>> search(String term) {
        String t = term == null ? "" : term.trim().toLowerCase();
        List<Map<String, Object>> out = new ArrayList<>();
        if (t.isEmpty()) return out;
        for (Map<String, Object> item : ofKind("show", "movie")) {
            String text = (item.get("title") + " " + item.get("description") + " " + item.get("cast") + " " + item.get("genres")).toLowerCase();
            if (text.contains(t)) out.add(item);
        }
        return out;
    }

    // ---- accounts and sessions

    Map<String, Object> accountByEmail(String email) {
        for (Map<String, Object> a : accounts.values()) if (((String) a.get("email")).equalsIgnoreCase(email == null ? "" : email.trim())) return a;
        return null;
    }

    /**
     * The account for these credentials, or a 400: the tv app shows a client error of its sign-in as wrong
     * credentials, and takes a 401 as an invalid access token (NetworkExceptionHandler), which it does not show.
     */
    Map<String, Object> signIn(String email, String password) {
        Map<String, Object> account = accountByEmail(email);
        if (account == null || !account.get("password").equals(password)) throw fail(400, "Invalid email or password");
        return account;
    }

    /** A new account (email, password, firstName, lastName, postalCode) with one adult profile; 409 if the email is taken, 400 if the password breaks the rules. */
    Map<String, Object> createAccount(Map<String, Object> body) {
        String email = str(body.get("email"));
        if (email == null || body.get("password") == null) throw fail(400, "Email and password are required");
        if (accountByEmail(email) != null) throw fail(409, "An account already uses this email");
        if (!str(body.get("password")).matches("(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])(?=.*[^A-Za-z0-9]).{8,128}")) throw fail(400, "The password doesn't follow the password rules");
        String id = nextId("acct-");
        Map<String, Object> profile = new ConcurrentHashMap<>(map("id", nextId("prof-"), "name", body.getOrDefault("firstName", email.split("@")[0]),
                "maxRating", "18+", "color", "#666699", "languageCode", "en", "owner", true, "accountId", id));
        profiles.put((String) profile.get("id"), profile);
        Map<String, Object> account = new ConcurrentHashMap<>(map("id", id, "email", email, "password", body.get("password"),
                "firstName", body.getOrDefault("firstName", ""), "lastName", body.getOrDefault("lastName", ""),
                "postalCode", body.getOrDefault("postalCode", ""), "subscriptions", new ArrayList<>(), "profiles", new ArrayList<>(List.of(profile)),
                "emailVerification", "EMAIL_SENT"));
        accounts.put(id, account);
        return account;
    }

    /** The five-digit code (the app's code field has five cells) mailed to a new account's address (the stand-in sends no mail: it is worked out from the address). */
    static String verificationCode(String email) {
        return String.format("%05d", Math.floorMod(email.toLowerCase().hashCode(), 100_000));
    }

    List<Map<String, Object>> profilesOf(String accountId) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) accounts.get(accountId).get("profiles");
        return list;
    }

    Map<String, Object> primaryProfile(String accountId) {
        for (Map<String, Object> p : profilesOf(accountId)) if (Boolean.TRUE.equals(p.get("owner"))) return p;
        return profilesOf(accountId).get(0);
    }

    Session session(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The session of the request's bearer token, or 401 (the apps refresh or sign out on it). */
    Session require(StandinServer.Req req) {
        Session s = session(req.bearer());
        if (s == null) throw fail(401, "Invalid or expired access token");
        return s;
    }

    /** The profile a session acts for: its own, else the account's primary profile. */
    String profileOf(Session s) {
        return s.profileId() != null ? s.profileId() : (String) primaryProfile(s.accountId()).get("id");
    }

    /** The claims both apps read from a token (account, profile, subscriptions, maturity, postal code). */
    Map<String, Object> claims(Session s) {
        Map<String, Object> account = accounts.get(s.accountId());
        Map<String, Object> profile = profiles.get(profileOf(s));
        List<String> scope = new ArrayList<>();
        // one entry of all codes, "subscription:a,b": the apps read the first "subscription:" entry and split it
        List<String> subs = new ArrayList<>();
        for (Object sub : (List<?>) account.get("subscriptions")) subs.add(String.valueOf(sub));
        // packages held without a subscription (data "packages"): the token carries them, user management's subscription list doesn't
        for (Object pkg : (List<?>) account.getOrDefault("packages", List.of())) subs.add(String.valueOf(pkg));
        if (!subs.isEmpty()) scope.add("subscription:" + String.join(",", subs));
        scope.add("maturity:" + rating((String) profile.get("maxRating")).get("maturity"));
        if (!((List<?>) account.get("subscriptions")).isEmpty()) scope.add("offline_download:true"); // a subscription downloads
        long now = Instant.now().getEpochSecond();
        return map("account_id", s.accountId(), "profile_id", s.profileId(), "user_name", account.get("email"),
                "email", account.get("email"), "ais_id", "ais-" + s.accountId(), "localization", profile.get("languageCode"),
                "scope", scope, "subscriptions", subs, "playbackQuality", List.of("HD"),
                "brand_policies", List.of(), "bdu_provider", null, "creation_date", now, "authorities", List.of("ROLE_USER"),
                "jti", UUID.randomUUID().toString(), "client_id", "standin", "account", map("postal_code", account.get("postalCode")),
                "iat", now, "exp", now + TOKEN_SECONDS, "validUntil", now + TOKEN_SECONDS);
    }

    /** Issues a token for the session and remembers it; extra claims go on top of the common ones. */
    String issue(Session s, Map<String, Object> extra) {
        Map<String, Object> claims = claims(s);
        claims.putAll(extra);
        String token = StandinServer.jwt(claims);
        tokens.put(token, s);
        return token;
    }

    String issueRefresh(Session s) {
        String refresh = "refresh-" + UUID.randomUUID();
        refreshTokens.put(refresh, s);
        return refresh;
    }

    String nextId(String prefix) {
        return prefix + counter.incrementAndGet();
    }

    <T> Map<String, T> of(Map<String, Map<String, T>> perProfile, String profileId) {
        return perProfile.computeIfAbsent(profileId, k -> new ConcurrentHashMap<>());
    }

    // ---- tiny typed readers over the Gson maps

    @SuppressWarnings("unchecked")
    /**
     * The item's daily blackout windows (data "blackouts": start, UTC, and minutes) that overlap [from, to), each as
     * {start, end}, from the day before from (a window may run past midnight).
     */
    static List<ZonedDateTime[]> blackouts(Map<String, Object> item, ZonedDateTime from, ZonedDateTime to) {
        List<ZonedDateTime[]> out = new ArrayList<>();
        for (ZonedDateTime day = from.toLocalDate().minusDays(1).atStartOfDay(ZoneOffset.UTC); day.isBefore(to); day = day.plusDays(1)) {
            for (Map<String, Object> b : list(item, "blackouts")) {
                ZonedDateTime start = day.with(LocalTime.parse((String) b.get("start"))), end = start.plusMinutes(num(b, "minutes"));
                if (start.isBefore(to) && end.isAfter(from)) out.add(new ZonedDateTime[] {start, end});
            }
        }
        return out;
    }

    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Map<String, Object> m, String key) {
        return (Map<String, Object>) m.get(key);
    }

    static long num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? 0 : ((Number) v).longValue();
    }

    static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }
}
