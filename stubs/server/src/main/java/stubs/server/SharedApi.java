// Stand-in for the services both apps share: user management, recommendations/bookmarks, content/playback (CAPI), smart ID, PAPI and the phone's remote config.
package stubs.server;

import static stubs.server.StandinServer.fail;
import static stubs.server.StandinServer.map;
import static stubs.server.Store.list;
import static stubs.server.Store.num;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class SharedApi {
    private static final String BAD_CREDENTIALS = "Bad credentials";
    private final Store store;
    /** The opt-in decisions posted, by user and subscriber ("userUUID|subscriber"). */
    private final Map<String, Object> optInDecisions = new ConcurrentHashMap<>();

    SharedApi(Store store) {
        this.store = store;
    }

    void register(StandinServer s) {
        // user management (phone clients; the tv's UM client on the same paths)
        s.on("POST", "login/v2.1", this::login);
        s.on("HEAD", "account/v1.1/email-exists", r -> { if (store.accountByEmail(r.q("email")) == null) throw fail(404, "No account for this email"); return null; });
        s.on("GET", "account/v1.1/email-exists", r -> { if (store.accountByEmail(r.q("email")) == null) throw fail(404, "No account for this email"); return null; });
        s.on("POST", "account/v1.1/send-recovery-password-email", r -> null);
        s.on("POST", "account/v1.1/send-account-validation-email", r -> null);
        s.on("PATCH", "account/v1.1/change-password", this::changePassword);
        s.on("POST", "account/v1.3/register", this::register);
        s.on("POST", "account/v1.1/register", this::register);
        // the e-mail's verification state (a JSON string); a new account's code is the one mailed to it (Store.verificationCode)
        s.on("GET", "account/v1.1/email-verification/status", r -> StandinServer.Res.text(200, "application/json; charset=utf-8",
                "\"" + emailStatus(store.accounts.get(store.require(r).accountId())) + "\""));
        s.on("POST", "account/v1.1/email-verification/create", r -> { store.require(r); return null; });
        s.on("POST", "account/v1.1/email-verification/confirm/code", this::confirmEmail);
        s.on("GET", "account/v1.1", r -> umAccount(store.require(r)));
        s.on("GET", "profile/v1.1/{profileId}", r -> umProfile(ownProfile(r, r.param(0))));
        s.on("DELETE", "profile/v1.1/{profileId}", this::deleteProfile);
        s.on("POST", "profile/v1.1/{profileId}/send-forgotten-pin-email", r -> { ownProfile(r, r.param(0)); return null; });
        s.on("GET", "profile/v1.1", r -> umProfiles(store.require(r).accountId()));
        s.on("POST", "profile/v1.1", this::createProfile);
        s.on("PATCH", "profile/v1.1", this::updateProfile);
        s.on("POST", "short-code/v2.1/generate", r -> map("id", UUID.randomUUID().toString(), "value", code(), "expiry", 600, "url", r.base + "/activate"));
        s.on("POST", "magic-link/v2.1/generate", r -> { Store.Session se = store.require(r); return r.base + "/magic/" + store.issueRefresh(se); });
        s.on("GET", "subscription/v2.1", this::subscriptions);
        s.on("POST", "device/v1.2", r -> { store.require(r); Map<String, Object> d = r.json(); d.put("registered", true); d.putIfAbsent("id", UUID.randomUUID().toString()); store.devices.put(str(d.get("id")), d); return d; });
        s.on("HEAD", "device/v1.2/is-registered", r -> { if (!store.devices.containsKey(str(r.q("id")))) throw fail(404, "Device not registered"); return null; });
        s.on("DELETE", "device/v1.2/{physicalId}", r -> { store.devices.remove(r.param(0)); return null; });
        // offline downloads: a registered device's library of content ids (a finished download adds its own, the sync posts
        // the device's, a check-in removes them)
        s.on("PUT", "download/v2.1/complete", r -> { Map<String, Object> d = r.json(); library(r, d.get("deviceId")).add(str(d.get("contentId"))); return null; });
        s.on("POST", "download/v1.1/library", r -> { for (Map<String, Object> d : r.jsonList()) library(r, r.q("deviceId")).add(str(d.get("contentId"))); return null; });
        s.on("GET", "download/v1.1/library", r -> { List<Object> out = new ArrayList<>(); for (String id : library(r, r.q("deviceId"))) out.add(map("contentId", id, "deviceId", r.q("deviceId"))); return out; });
        s.on("DELETE", "download/v1.1/checkin", r -> { library(r, r.q("deviceId")).removeAll(r.qList("contentIds")); return null; });
        // the TV providers linked to the account (data: linkedProviders): unlinking drops them, expiring marks one expired
        s.on("GET", "bdu/v1.2/account/provider", r -> list(store.accounts.get(store.require(r).accountId()), "linkedProviders"));
        s.on("DELETE", "bdu/v1.1/account/provider", r -> { store.accounts.get(store.require(r).accountId()).remove("linkedProviders"); return null; });
        s.on("POST", "bdu/v1.1/account/provider/{id}/expired", r -> {
            for (Map<String, Object> p : list(store.accounts.get(store.require(r).accountId()), "linkedProviders"))
                if (r.param(0).equals(p.get("providerId"))) p.put("expired", true);
            return null;
        });
        s.on("GET", "bdu/v2.2/provider-list", this::bduProviders);
        // a TV provider's own sign-in (not rebuilt): a plain page that, on the data's username and password, sets the
        // magic_link cookie the app reads and redirects to the provider list's successUrl
        s.on("GET", "bdu/login/{providerId}", r -> bduLoginPage(bduProvider(r.param(0)), ""));
        s.on("POST", "bdu/login/{providerId}", this::bduLogin);
        s.on("GET", "bdu/signed-in", r -> page("Signed in", "<p>Signed in with your TV provider.</p>"));
        // in-app billing: nothing is ever paid here
        s.on("GET", "google-billing/v1.1/subscription-state", r -> "NONE"); // the apps read a JSON string: no Play subscription
        s.on("GET", "catalog/v1.1/bundle-store-plan", this::storePlans);
        s.on("GET", "google-billing/v1.1/active-subscription", r -> { throw fail(404, "No active subscription"); });
        for (String op : List.of("verify-purchase", "restore-purchase", "retry-purchase", "purchase-token-subscription-state"))
            s.on("POST", "google-billing/v1.1/" + op, r -> { throw fail(402, "Purchase not verified"); });
        // recommendations and bookmarks: tv reco v2
        s.on("POST", "api/bookmark/v2/add", this::addBookmarkV2);
        s.on("GET", "api/bookmark/v2/contentid/{id}", r -> bookmarkDto(progressOf(recoProfile(r), r.param(0))));
        s.on("GET", "api/bookmark/v2/mediaid/{id}", this::mediaBookmarksV2);
        // recommendations and bookmarks: phone reco v1
        s.on("POST", "bookmark/v1/add", this::addBookmarkV1);
        s.on("GET", "bookmark/v1/account", r -> bookmarksWhere(recoProfile(r), p -> true));
        s.on("GET", "bookmark/v1/watchHistory", r -> bookmarksWhere(recoProfile(r), p -> true));
        s.on("GET", "bookmark/v1/continue-watching/profile", r -> bookmarksWhere(recoProfile(r), p -> !Boolean.TRUE.equals(p.get("completed"))));
        s.on("GET", "bookmark/v1/continue-watching/mediaid/{mediaid}", this::continueWatchingOfMedia);
        s.on("GET", "bookmark/v1/contentids/{ids}", r -> { List<Object> out = new ArrayList<>(); for (String id : r.param(0).split(",")) { Map<String, Object> p = store.of(store.progress, recoProfile(r)).get(key(id)); if (p != null) out.add(bookmarkV1(p)); } return out; });
        s.on("GET", "bookmark/v1/contentid/{id}", r -> bookmarkV1(progressOf(recoProfile(r), r.param(0))));
        s.on("GET", "bookmark/v1/mediaids/{id}", r -> ofMedia(recoProfile(r), r.param(0)));
        s.on("GET", "bookmark/v1/mediaid/{id}", r -> ofMedia(recoProfile(r), r.param(0)));
        s.on("DELETE", "bookmark/v1/{contentIds}", r -> { for (String id : r.param(0).split(",")) store.of(store.progress, recoProfile(r)).remove(key(id)); return null; });
        s.on("POST", "watchlist/v1/add", r -> { String p = recoProfile(r); store.of(store.bookmarks, p).put(mediaKey(r.json()), Instant.now().toString()); return "OK"; });
        s.on("DELETE", "watchlist/v1/remove", r -> { for (Map<String, Object> m : r.jsonList()) store.of(store.bookmarks, recoProfile(r)).remove(mediaKey(m)); return "OK"; });
        s.on("GET", "watchlist/v1/profile", this::watchlist);
        s.on("GET", "recommendation/v1/recommended_for_you", r -> recommended(r));
        s.on("GET", "recommendation/v1/recommended-for-you-by-keywords", r -> recommended(r));
        s.on("GET", "recommendation/v1/recommended-for-you-by-genre", r -> recommended(r));
        // PAPI
        s.on("GET", "collections/v1/{collectionId}", this::papi);
        // content and playback (CAPI)
        s.on("GET", "channelAffiliates/{code}/schedules", this::capiSchedules);
        s.on("GET", "collections/{collectionId}/contents", this::capiChannelStreams);
        s.on("GET", "contents/{contentId}/ContentPackages/{packageId}/constraints/blackouts", r -> blackouts(content(r.param(0))));
        s.on("GET", "contents/{contentId}/ContentPackages/{packageId}/constraints", this::constraints);
        s.on("GET", "contents/{contentId}/ContentPackages/{packageId}/manifest.{format}", this::manifest);
        s.on("GET", "contents/{contentId}/ContentPackages/{packageId}/offline/manifest.{format}", this::manifest);
        s.on("GET", "media/{id}/{representation}/{segment}.m4s", this::segment);
        s.on("GET", "contents/{contentId}/nextContent", r -> capiContent(next(content(r.param(0))), null));
        s.on("POST", "contents/{contentId}/ContentPackages/{packageId}/hb", this::heartbeat);
        s.on("GET", "contents/{contentId}/ContentPackages/{packageId}", r -> capiContent(content(r.param(0)), r.param(1)));
        s.on("GET", "contents/{contentId}/ContentPackages", r -> map("Items", List.of(capiPackage(content(r.param(0)))), "ItemsType", "ContentPackage"));
        s.on("GET", "contents/{contentId}", r -> capiContent(content(r.param(0)), null));
        // smart ID
        s.on("GET", "sip/api/keyauth/carrierIdFinderUrl", r -> map("redirectUrl", r.base + "/sip/api/smartid?publisher=" + enc(r.q("publisher_id"))
                + "&ip=" + enc(r.q("public_ip") == null ? r.remoteIp() : r.q("public_ip"))));
        // the phone's public-IP lookup (environments.json smartIdConfig.publicIpURL): the caller's address as text
        s.on("GET", "smartid/ip", r -> StandinServer.Res.text(200, "text/plain; charset=utf-8", r.remoteIp()));
        s.on("GET", "sip/api/smartid", r -> {  // the phone reads smart_id, the tv smartId
            String id = "sid-" + UUID.nameUUIDFromBytes((r.q("publisher") + "|" + r.q("ip")).getBytes());
            return map("smart_id", id, "smartId", id, "showConsentPopup", false);
        });
        // phone remote config: {brand}/{environment}/v1.json and v1.3.json
        s.on("GET", "{brand}/{environment}/v1.json", this::remoteConfig);
        s.on("GET", "{brand}/{environment}/v1.3.json", this::remoteConfig);
        // phone privacy notice: privacy/{environment}/{language}.json
        s.on("GET", "privacy/{environment}/{language}.json", this::privacy);
        // the consent SDK's groups for its domain (data: consent, by language)
        s.on("GET", "consent/groups", r -> { Object c = obj(store.data, "consent").get(r.q("language")); return c != null ? c : obj(store.data, "consent").get("en"); });
        // opt-in (remote config optin): the carrier's subscriber id of the caller, and the user's decision, UNDECIDED until one is posted
        s.on("GET", "optin/bisp", r -> StandinServer.Res.text(200, "text/xml; charset=utf-8",
                "<bisp><subId>sub-" + UUID.nameUUIDFromBytes(r.remoteIp().getBytes()) + "</subId></bisp>"));
        s.on("GET", "optin/decision-state", r -> map("decisionState",
                optInDecisions.getOrDefault(r.q("userUUID") + "|" + (r.q("mdn") != null ? r.q("mdn") : r.q("subId2")), "UNDECIDED")));
        s.on("POST", "optin/decision-state", r -> {
            Map<String, Object> d = r.json();
            optInDecisions.put(d.get("userUUID") + "|" + (d.get("mdn") != null ? d.get("mdn") : d.get("subId2")), d.get("decisionState"));
            return null;
        });
    }

    // ---- user management

    private static String enc(String s) {
        return java.net.URLEncoder.encode(String.valueOf(s), java.nio.charset.StandardCharsets.UTF_8);
    }

    private static String code() {
        return String.format("%06d", Math.abs(UUID.randomUUID().hashCode()) % 1_000_000);
    }

    private static StandinServer.HttpError grantError(String description) {
        return new StandinServer.HttpError(400, map("error", "invalid_grant", "error_description", description));
    }

    /** OAuth-style login: password, refresh_token (also to switch profile) and magic_link_token grants. */
    private Object login(StandinServer.Req r) {
        Map<String, String> form = r.form();
        String grant = form.getOrDefault("grant_type", "password").split(",")[0];
        Store.Session session;
        switch (grant) {
            case "password" -> {
                Map<String, Object> account;
                try {
                    account = store.signIn(form.get("username"), form.get("password"));
                } catch (StandinServer.HttpError e) {
                    throw grantError(BAD_CREDENTIALS);
                }
                session = new Store.Session((String) account.get("id"), null);
            }
            case "refresh_token", "magic_link_token" -> {
                String token = form.get(grant);
                if (token != null && token.contains("/magic/")) token = token.substring(token.lastIndexOf('/') + 1);
                Store.Session old = store.refreshTokens.get(token == null ? "" : token);
                if (old == null) throw grantError("Invalid refresh token");
                String profileId = form.containsKey("profile_id") ? form.get("profile_id") : old.profileId();
                if (form.containsKey("profile_id")) {
                    Map<String, Object> p = store.profiles.get(profileId);
                    if (p == null || !p.get("accountId").equals(old.accountId()) || (p.get("pin") != null && !p.get("pin").equals(form.get("profile_pin"))))
                        throw new StandinServer.HttpError(401, map("error", "unauthorized_user", "error_description", "Invalid profile_id or profile_pin provided"));
                }
                session = new Store.Session(old.accountId(), profileId);
            }
            default -> throw new StandinServer.HttpError(400, map("error", "unsupported_grant_type", "error_description", grant));
        }
        return map("access_token", store.issue(session, map()), "token_type", "bearer", "refresh_token", store.issueRefresh(session),
                "expires_in", Store.TOKEN_SECONDS, "account", map("status", "ACTIVE"));
    }

    private static String emailStatus(Map<String, Object> account) {
        return (String) account.getOrDefault("emailVerification", "VERIFIED");
    }

    /** The mailed code verifies the address (200); a verified one answers 204, another code 404. */
    private Object confirmEmail(StandinServer.Req r) {
        Map<String, Object> a = store.accounts.get(store.require(r).accountId());
        if ("VERIFIED".equals(emailStatus(a))) return StandinServer.Res.text(204, "application/json; charset=utf-8", "");
        if (!Store.verificationCode(str(a.get("email"))).equals(str(r.json().get("verificationCode")))) throw fail(404, "The code doesn't match");
        a.put("emailVerification", "VERIFIED");
        return map("verified", true);
    }

    private Map<String, Object> umAccount(Store.Session s) {
        Map<String, Object> a = store.accounts.get(s.accountId());
        return map("id", s.accountId(), "accountId", s.accountId(), "email", a.get("email"), "firstName", a.get("firstName"),
                "lastName", a.get("lastName"), "postalCode", a.get("postalCode"), "status", "ACTIVE", "emailVerified", "VERIFIED".equals(emailStatus(a)), "emailVerificationStatus", emailStatus(a),
                "subscriptions", a.get("subscriptions"), "profileId", store.profileOf(s), "language", "en");
    }

    private Map<String, Object> umProfile(Map<String, Object> p) {
        Map<String, Object> rating = store.rating(str(p.get("maxRating")));
        return map("id", p.get("id"), "nickname", p.get("name"), "maturity", rating.get("maturity"), "master", Boolean.TRUE.equals(p.get("owner")),
                "hasPin", p.get("pin") != null, "avatarUrl", StandinServer.base() + "/images/" + p.get("id") + "/square.png",
                "preferences", map("uiLanguage", p.get("languageCode"), "playback", map("language", p.getOrDefault("playbackLanguageCode", p.get("languageCode")))));
    }

    private List<Object> umProfiles(String accountId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : store.profilesOf(accountId)) out.add(umProfile(p));
        return out;
    }

    private Map<String, Object> ownProfile(StandinServer.Req r, String profileId) {
        Map<String, Object> p = store.profiles.get(profileId);
        if (p == null || !p.get("accountId").equals(store.require(r).accountId())) throw fail(404, "Profile not found: " + profileId);
        return p;
    }

    private Object changePassword(StandinServer.Req r) {
        Map<String, Object> a = store.accounts.get(store.require(r).accountId());
        Map<String, Object> body = r.json();
        if (!a.get("password").equals(body.get("currentPassword")) && !a.get("password").equals(body.get("oldPassword"))) throw fail(400, BAD_CREDENTIALS);
        a.put("password", body.get("newPassword"));
        return null;
    }

    private Object register(StandinServer.Req r) {
        Map<String, Object> body = r.json();
        Map<String, Object> out = new LinkedHashMap<>(body);
        out.remove("password");
        out.put("id", store.createAccount(body).get("id"));
        return out;
    }

    private Object bduProviders(StandinServer.Req r) {
        List<Object> bdus = new ArrayList<>();
        for (Map<String, Object> p : Store.list(store.data, "bduProviders"))
            bdus.add(map("id", p.get("id"), "displayName", p.get("displayName"), "url", r.base + "/bdu/login/" + p.get("id"),
                    "logo", r.base + "/images/" + p.get("id") + "/logo.png"));
        return map("successUrl", r.base + "/bdu/signed-in", "failUrl", r.base + "/bdu/failed", "bdus", bdus);
    }

    private Map<String, Object> bduProvider(String id) {
        for (Map<String, Object> p : Store.list(store.data, "bduProviders")) if (p.get("id").equals(id)) return p;
        throw fail(404, "No TV provider " + id);
    }

    private static StandinServer.Res page(String title, String body) {
        return StandinServer.Res.text(200, "text/html; charset=utf-8",
                "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    private static StandinServer.Res bduLoginPage(Map<String, Object> provider, String error) {
        return page(str(provider.get("displayName")), error + "<form method=\"post\">"
                + "<input name=\"username\" placeholder=\"Username\"><input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<button type=\"submit\">Sign in</button></form>");
    }

    private Object bduLogin(StandinServer.Req r) {
        Map<String, Object> provider = bduProvider(r.param(0));
        Map<String, String> form = r.form();
        if (!provider.get("username").equals(form.get("username")) || !provider.get("password").equals(form.get("password")))
            return bduLoginPage(provider, "<p>Incorrect username or password.</p>");
        StandinServer.Res res = new StandinServer.Res(302, null, null);
        res.headers.put("Set-Cookie", "magic_link=" + store.issueRefresh(new Store.Session(str(provider.get("account")), null)) + "; Path=/");
        res.headers.put("Location", r.base + "/bdu/signed-in");
        return res;
    }

    private Object createProfile(StandinServer.Req r) {
        String accountId = store.require(r).accountId();
        Map<String, Object> body = r.json();
        if (body.get("nickname") == null) throw fail(400, "A profile needs a nickname");
        Map<String, Object> p = new ConcurrentHashMap<>(map("id", store.nextId("prof-"), "name", body.get("nickname"),
                "maxRating", store.ratingForMaturity(str(body.getOrDefault("maturity", "ADULT"))).get("code"),
                "color", "#999966", "languageCode", "en", "accountId", accountId));
        if (body.get("pin") != null) p.put("pin", str(body.get("pin")));
        preferences(p, obj(body, "preferences"));
        store.profiles.put((String) p.get("id"), p);
        store.profilesOf(accountId).add(p);
        return umProfile(p);
    }

    private Object updateProfile(StandinServer.Req r) {
        Map<String, Object> body = r.json();
        Map<String, Object> p = ownProfile(r, str(body.get("id")));
        if (body.get("nickname") != null) p.put("name", body.get("nickname"));
        if (body.get("maturity") != null) p.put("maxRating", store.ratingForMaturity(str(body.get("maturity"))).get("code"));
        if (body.containsKey("pin")) { if (body.get("pin") == null || str(body.get("pin")).isEmpty()) p.remove("pin"); else p.put("pin", str(body.get("pin"))); } // "": PIN off
        preferences(p, obj(body, "preferences"));
        return umProfile(p);
    }

    /** A profile's languages from user management's preferences {uiLanguage, playback: {language}}. */
    private static void preferences(Map<String, Object> p, Map<String, Object> prefs) {
        if (prefs == null) return;
        if (prefs.get("uiLanguage") != null) p.put("languageCode", prefs.get("uiLanguage"));
        Map<String, Object> playback = obj(prefs, "playback");
        if (playback != null && playback.get("language") != null) p.put("playbackLanguageCode", playback.get("language"));
    }

    private Object deleteProfile(StandinServer.Req r) {
        Map<String, Object> p = ownProfile(r, r.param(0));
        if (Boolean.TRUE.equals(p.get("owner"))) throw fail(403, "The primary profile cannot be deleted");
        store.profilesOf((String) p.get("accountId")).remove(p);
        store.profiles.remove(p.get("id"));
        return null;
    }

    /** The plans a store sells for a brand: one per subscription the accounts of the data file hold. */
    private Object storePlans(StandinServer.Req r) {
        Set<Object> codes = new TreeSet<>();
        for (Map<String, Object> a : store.accounts.values()) codes.addAll((List<?>) a.get("subscriptions"));
        List<Object> out = new ArrayList<>();
        for (Object code : codes)
            out.add(map("code", code, "name", code, "brand", r.q("brand"), "store", r.q("store"), "language", r.q("language")));
        return out;
    }

    private Object subscriptions(StandinServer.Req r) {
        Map<String, Object> a = store.accounts.get(store.require(r).accountId());
        List<Object> out = new ArrayList<>();
        for (Object sub : (List<?>) a.get("subscriptions"))
            out.add(map("name", sub, "code", sub, "displayName", sub, "storeName", a.getOrDefault("store", "DTC"), "type", "DTC", "status", "ACTIVE", "productId", sub, "resourceCode", sub));
        return out;
    }

    // ---- bookmarks (playback positions)

    /** Progress is kept per title item: a movie's feature counts as the movie. */
    private String key(String anyId) {
        Map<String, Object> item = store.find(anyId);
        if (item == null) throw fail(404, "Content not found: " + anyId);
        return (String) ("feature".equals(item.get("kind")) ? item.get("movieId") : item.get("id"));
    }

    static Map<String, Object> recordProgress(Store store, String profileId, Map<String, Object> item, long offset, long duration) {
        if ("feature".equals(item.get("kind"))) item = store.items.get((String) item.get("movieId"));
        String now = Instant.now().toString();
        Map<String, Object> old = store.of(store.progress, profileId).get(item.get("id"));
        boolean completed = duration > 0 && offset >= duration * 0.95;
        Map<String, Object> p = new ConcurrentHashMap<>(map("itemId", item.get("id"), "position", offset, "duration", duration,
                "completed", completed, "timestamp", System.currentTimeMillis(), "last", now, "first", old == null ? now : old.get("first")));
        store.of(store.progress, profileId).put((String) item.get("id"), p);
        return p;
    }

    private String recoProfile(StandinServer.Req r) {
        Store.Session s = store.session(r.bearer());
        return s == null ? "anonymous" : store.profileOf(s);
    }

    private Map<String, Object> progressOf(String profileId, String contentId) {
        Map<String, Object> p = store.of(store.progress, profileId).get(key(contentId));
        if (p == null) throw fail(404, "No bookmark for " + contentId);
        return p;
    }

    private long contentAxisId(Map<String, Object> item) {
        return "movie".equals(item.get("kind")) ? num(item, "axisId") * 10000 : num(item, "axisId");
    }

    private Map<String, Object> bookmarkV1(Map<String, Object> p) {
        Map<String, Object> item = store.items.get((String) p.get("itemId"));
        Map<String, Object> title = store.title(item);
        long duration = num(p, "duration");
        return map("title", item.get("title"), "season", item.get("season") == null ? 0 : item.get("season"),
                "episode", item.get("number") == null ? 0 : item.get("number"), "contentId", contentAxisId(item), "mediaId", num(title, "axisId"),
                "offset", p.get("position"), "timestamp", p.get("timestamp"), "progression", duration == 0 ? 0 : num(p, "position") * 100 / duration,
                "completed", p.get("completed"), "contentType", "episode".equals(item.get("kind")) ? "EPISODE" : "FEATURE");
    }

    /** The tv app's bookmark: its content id is the item's customId (the axis id), which the app keys watch status by. */
    private Map<String, Object> bookmarkDto(Map<String, Object> p) {
        Map<String, Object> v1 = bookmarkV1(p);
        long contentId = num(store.items.get((String) p.get("itemId")), "axisId");
        return map("contentId", str(contentId), "mediaId", str(v1.get("mediaId")), "contentPackageId", str(contentId * 10 + 1),
                "title", v1.get("title"), "season", str(v1.get("season")), "episode", str(v1.get("episode")), "offset", p.get("position"),
                "duration", p.get("duration"), "completed", p.get("completed"), "timestamp", p.get("timestamp"), "language", "en",
                "destination", "ctv_massive", "modelVersion", "v2", "contentType", v1.get("contentType"));
    }

    private Object addBookmarkV1(StandinServer.Req r) {
        Map<String, Object> body = r.json();
        Map<String, Object> item = store.find(str(body.get("contentId")));
        if (item == null) throw fail(404, "Content not found: " + body.get("contentId"));
        long offset = ((Number) body.getOrDefault("offset", 0)).longValue();
        long duration = num(item, "minutes") * 60;
        if (Boolean.TRUE.equals(body.get("completed"))) offset = duration;
        recordProgress(store, recoProfile(r), item, offset, duration);
        return StandinServer.Res.text(200, "text/plain", "OK");
    }

    private Object addBookmarkV2(StandinServer.Req r) {
        Map<String, Object> body = r.json();
        Map<String, Object> item = store.find(str(body.get("contentId")));
        if (item == null) throw fail(404, "Content not found: " + body.get("contentId"));
        long duration = body.get("duration") == null ? num(item, "minutes") * 60 : ((Number) body.get("duration")).longValue();
        long offset = body.get("offset") == null ? 0 : ((Number) body.get("offset")).longValue();
        if (Boolean.TRUE.equals(body.get("completed"))) offset = duration;
        recordProgress(store, recoProfile(r), item, offset, duration);
        return null;
    }

    private Object mediaBookmarksV2(StandinServer.Req r) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object b : ofMedia(recoProfile(r), r.param(0))) all.add(bookmarkDto(store.of(store.progress, recoProfile(r)).get(key(str(((Map<?, ?>) b).get("contentId"))))));
        int page = r.qi("pageNumber", 0), size = Math.max(1, r.qi("pageSize", 20));
        List<Map<String, Object>> content = all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size));
        int pages = (all.size() + size - 1) / size;
        return map("content", content, "totalElements", all.size(), "totalPages", pages, "number", page, "size", size,
                "numberOfElements", content.size(), "first", page == 0, "last", page >= pages - 1, "sort", null);
    }

    private List<Object> bookmarksWhere(String profileId, java.util.function.Predicate<Map<String, Object>> keep) {
        List<Object> out = new ArrayList<>();
        store.of(store.progress, profileId).values().stream().filter(keep)
                .sorted((a, b) -> Long.compare(num(b, "timestamp"), num(a, "timestamp"))).forEach(p -> out.add(bookmarkV1(p)));
        return out;
    }

    private List<Object> ofMedia(String profileId, String mediaId) {
        Map<String, Object> title = store.title(store.item(mediaId));
        return bookmarksWhere(profileId, p -> store.title(store.items.get((String) p.get("itemId"))) == title);
    }

    private Object continueWatchingOfMedia(StandinServer.Req r) {
        List<Object> all = ofMedia(recoProfile(r), r.param(0));
        for (Object b : all) if (!Boolean.TRUE.equals(((Map<?, ?>) b).get("completed"))) return b;
        throw fail(404, "Nothing to continue for " + r.param(0));
    }

    private String mediaKey(Map<String, Object> body) {
        Object id = body.get("mediaId");
        if (id instanceof Number n) id = n.longValue();
        return (String) store.title(store.item(str(id))).get("id");
    }

    private Object watchlist(StandinServer.Req r) {
        List<Object> out = new ArrayList<>();
        store.of(store.bookmarks, recoProfile(r)).entrySet().stream().sorted(Map.Entry.<String, String>comparingByValue().reversed())
                .forEach(e -> out.add(map("mediaId", num(store.items.get(e.getKey()), "axisId"), "timestamp", e.getValue())));
        return out;
    }

    /** Titles of the genres the profile watched, unwatched first; every title when nothing is watched. */
    private Object recommended(StandinServer.Req r) {
        String profileId = recoProfile(r);
        List<Object> genres = new ArrayList<>();
        for (Map<String, Object> p : store.of(store.progress, profileId).values()) genres.addAll((List<?>) store.title(store.items.get((String) p.get("itemId"))).get("genres"));
        List<Object> content = new ArrayList<>();
        for (Map<String, Object> t : store.ofKind("show", "movie"))
            if (genres.isEmpty() || ((List<?>) t.get("genres")).stream().anyMatch(genres::contains))
                content.add(map("itemId", String.valueOf(num(t, "axisId")), "itemType", "show".equals(t.get("kind")) ? "SERIES" : "MOVIE", "modelVersion", "standin"));
        int size = r.qi("pageSize", content.size());
        return map("content", content.subList(0, Math.min(size, content.size())));
    }

    private Object papi(StandinServer.Req r) {
        Map<String, Object> c = store.collection(r.param(0));
        if (c == null) throw fail(404, "Collection not found: " + r.param(0));
        List<Object> recs = new ArrayList<>();
        for (Map<String, Object> t : store.collectionItems(c)) {
            Map<String, Object> first = store.contents(t).get(0);
            recs.add(map("contentId", String.valueOf(num(first, "axisId")), "mediaId", num(t, "axisId"), "title", t.get("title"),
                    "desc", map("contentName", first.get("title"))));
        }
        return map("collection", map("id", c.get("id"), "displayNames", map("en", c.get("title"), "fr", c.get("title"))), "recommendations", recs);
    }

    // ---- content and playback

    private Map<String, Object> content(String contentId) {
        Map<String, Object> item = store.item(contentId);
        if ("movie".equals(item.get("kind"))) item = store.contents(item).get(0);
        return item;
    }

    private Map<String, Object> capiPackage(Map<String, Object> item) {
        return map("Id", num(item, "axisId") * 10 + 1, "Name", item.get("title"), "HasClosedCaptions", true,
                "Duration", (double) (item.get("minutes") == null ? 0 : num(item, "minutes") * 60), "Constraints", constraintSections(item));
    }

    /** The constraints a package carries: sign-in with the brand's resource, no DRM security type, geo, blackouts. */
    private Map<String, Object> constraintSections(Map<String, Object> item) {
        return map("Authentication", map("Required", true, "Resources", List.of(map("ResourceCode", "ctv"))),
                "Blackouts", blackouts(item), "Geo", map("Allowed", true), "Security", map("Type", "None"));
    }

    private Map<String, Object> capiContent(Map<String, Object> item, String packageId) {
        Map<String, Object> title = store.title(item);
        Map<String, Object> rating = store.rating(str(item.get("rating")));
        List<Object> images = new ArrayList<>();
        for (String t : List.of("thumbnail", "poster")) images.add(map("Type", t, "Url", StandinServer.base() + "/images/" + item.get("id") + "/" + t + ".png", "Width", "320", "Height", "180"));
        Map<String, Object> c = map("Id", num(item, "axisId"), "Name", item.get("title"), "Desc", item.get("description"), "ShortDesc", item.get("description"),
                "Type", switch (str(item.get("kind"))) { case "episode" -> "Episode"; case "channel" -> "Stream"; default -> "Feature"; }, "Media", map("Id", num(title, "axisId"), "Name", title.get("title"), "Type", switch (str(item.get("kind"))) { case "episode" -> "series"; case "channel" -> "linear"; default -> "movie"; }),
                "Season", item.get("season") == null ? null : map("Id", num(title, "axisId") * 100 + num(item, "season"), "Number", item.get("season")),
                "Episode", item.get("number"), "AgvotCode", rating.get("code"), "QfrCode", rating.get("code"),
                "BroadcastDate", title.get("year") == null ? null : title.get("year") + "-01-01", "Images", images, "ContentPackages", List.of(capiPackage(item)),
                "BreakTimes", List.of(), "Breaks", List.of(), "Owner", map("Id", 1, "Name", title.getOrDefault("network", "Stand-in")));
        if (packageId != null) c.put("ContentPackage", capiPackage(item));
        return c;
    }

    /** The content ids of a registered device's downloads (404 for a device not registered). */
    @SuppressWarnings("unchecked")
    private Set<String> library(StandinServer.Req r, Object deviceId) {
        store.require(r);
        Map<String, Object> device = deviceId == null ? null : store.devices.get(str(deviceId));
        if (device == null) throw fail(404, "Device not registered");
        return (Set<String>) device.computeIfAbsent("downloads", k -> new TreeSet<String>());
    }

    private Object constraints(StandinServer.Req r) {
        Map<String, Object> item = content(r.param(0));
        Store.Session s = store.session(r.bearer());
        Map<String, Object> c = constraintSections(item);
        c.putAll(map("ExternalDisplay", map("Allowed", true), "Share", map("Allowed", false), "VideoSeek", map("Allowed", true), "Signed", s != null));
        return c;
    }

    /**
     * A channel's blackout windows of the data that are not over yet, up to the end of today: playback is not allowed
     * while one has begun. Other contents have none.
     */
    Map<String, Object> blackouts(Map<String, Object> item) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        List<Object> ranges = new ArrayList<>();
        boolean allowed = true;
        for (ZonedDateTime[] w : Store.blackouts(item, now, now.toLocalDate().plusDays(1).atStartOfDay(ZoneOffset.UTC))) {
            ranges.add(map("StartDateTime", w[0].toInstant().toString(), "EndDateTime", w[1].toInstant().toString()));
            if (!w[0].isAfter(now)) allowed = false;
        }
        return map("Allowed", allowed, "Image", null, "TimeRanges", ranges);
    }

    /**
     * "action=reference" answers the manifest's own URL (plain text), the captions' too; the WebVTT manifest (format vtt)
     * the content's English captions; otherwise a small one-period DASH manifest (a download's has a segment a minute, which it fetches).
     */
    private Object manifest(StandinServer.Req r) {
        Map<String, Object> item = content(r.param(0));
        String url = r.base + r.path + "?action=play";
        if ("reference".equals(r.q("action"))) return StandinServer.Res.text(200, "text/plain", url);
        if ("vtt".equals(r.param(2))) return captions(item);
        long seconds = item.get("minutes") == null ? 3600 : num(item, "minutes") * 60;
        // In DASH, SegmentBase indexRange gives the byte range of the segment index. Here it is
        // 0-0, a single byte, so the on-demand representation carries no real index.
        String mpd = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\""
                + " minBufferTime=\"PT2S\" mediaPresentationDuration=\"PT" + seconds + "S\">\n"
                + " <Period id=\"" + item.get("id") + "\" start=\"PT0S\">\n"
                + "  <AdaptationSet mimeType=\"video/mp4\" codecs=\"avc1.4d401f\" segmentAlignment=\"true\">\n"
                + "   <Representation id=\"video-540\" bandwidth=\"1500000\" width=\"960\" height=\"540\">\n"
                + (r.path.contains("/offline/") // a download's: a segment a minute
                    ? "    <SegmentTemplate timescale=\"1\" duration=\"60\" startNumber=\"1\" media=\"" + r.base + "/media/" + item.get("id") + "/$RepresentationID$/$Number$.m4s\"/>\n"
                    : "    <BaseURL>" + r.base + "/media/" + item.get("id") + "/video-540.mp4</BaseURL>\n    <SegmentBase indexRange=\"0-0\"/>\n")
                + "   </Representation>\n  </AdaptationSet>\n </Period>\n</MPD>\n";
        return StandinServer.Res.text(200, "application/dash+xml", mpd);
    }

    /** A media segment of a content: a small file of bytes computed from its id, representation and number. */
    private Object segment(StandinServer.Req r) {
        content(r.param(0));
        byte[] bytes = new byte[1024];
        // The bytes are pseudo-random and contain no MP4 boxes, so a player that parses them as a
        // media segment finds nothing it can decode. The seed is the string's hashCode, so the
        // same content, representation and number always give the same 1024 bytes.
        new java.util.Random((r.param(0) + "/" + r.param(1) + "/" + r.param(2)).hashCode()).nextBytes(bytes);
        return new StandinServer.Res(200, "video/mp4", bytes);
    }

    /** English captions (WebVTT): a cue a minute over the content's length, with its title and minute. */
    private Object captions(Map<String, Object> item) {
        long minutes = item.get("minutes") == null ? 60 : num(item, "minutes");
        StringBuilder vtt = new StringBuilder("WEBVTT\n");
        for (long m = 0; m < minutes; m++)
            vtt.append(String.format("%n%02d:%02d:00.000 --> %02d:%02d:59.000%n%s (%d)%n", m / 60, m % 60, m / 60, m % 60, item.get("title"), m + 1));
        return StandinServer.Res.text(200, "text/vtt", vtt.toString());
    }

    /** What plays after a content: the next episode of its show, else the first content of its first related title. */
    private Map<String, Object> next(Map<String, Object> item) {
        List<Map<String, Object>> contents = store.contents(store.title(item));
        int at = contents.indexOf(item);
        if (at >= 0 && at + 1 < contents.size()) return contents.get(at + 1);
        for (Map<String, Object> t : store.related(item)) if (!store.contents(t).isEmpty()) return store.contents(t).get(0);
        throw fail(404, "No next content: " + item.get("id"));
    }

    private Object heartbeat(StandinServer.Req r) {
        content(r.param(0));
        if (store.session(r.bearer()) == null) throw fail(401, "Invalid or expired access token");
        return null;
    }

    private Map<String, Object> channelByCode(String code) {
        for (Map<String, Object> ch : store.ofKind("channel"))
            if (code.equalsIgnoreCase(str(ch.get("code"))) || code.equals(ch.get("id")) || code.equals(str(num(ch, "axisId")))) return ch;
        throw fail(404, "Channel not found: " + code);
    }

    private Object capiSchedules(StandinServer.Req r) {
        Map<String, Object> ch = channelByCode(r.param(0));
        ZonedDateTime from = r.q("StartTime") == null ? ZonedDateTime.now(ZoneOffset.UTC).withHour(0).withMinute(0) : ZonedDateTime.parse(r.q("StartTime"));
        ZonedDateTime to = r.q("EndTime") == null ? from.plusDays(1) : ZonedDateTime.parse(r.q("EndTime"));
        // runs at least half a day past the time of the request (longer than any slot), so a programme comes after the one on air
        ZonedDateTime halfDayOn = ZonedDateTime.now(ZoneOffset.UTC).plusHours(12);
        if (to.isBefore(halfDayOn)) to = halfDayOn;
        List<Object> items = new ArrayList<>();
        DateTimeFormatter iso = DateTimeFormatter.ISO_INSTANT;
        for (Map<String, Object> slot : new TvApi(store).slots(ch, from, to)) {
            Map<?, ?> show = (Map<?, ?>) slot.get("item");
            Map<String, Object> item = store.item(str(show.get("id")));
            items.add(map("Id", Instant.parse(str(slot.get("startDate"))).getEpochSecond() / 60, "Title", item.get("title"), "Name", show.get("title"), "Desc", item.get("description"),
                    "StartTime", iso.format(Instant.parse(str(slot.get("startDate")))), "EndTime", iso.format(Instant.parse(str(slot.get("endDate")))),
                    "ContentId", contentAxisId(store.contents(item).isEmpty() ? item : store.contents(item).get(0)), "MediaId", num(item, "axisId"),
                    "Images", List.of(map("Type", "thumbnail", "Url", r.base + "/images/" + item.get("id") + "/tile.png", "Width", "320", "Height", "180"))));
        }
        return map("Items", items, "ItemsType", "Schedule");
    }

    /** The channels of the destination that the path names (each channel of the data has one). */
    private Object capiChannelStreams(StandinServer.Req r) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> ch : store.ofKind("channel")) {
            if (!r.path.contains("/destinations/" + ch.get("destination") + "/")) continue;
            long id = num(ch, "axisId");
            items.add(map("Id", id, "Name", ch.get("title"), "Desc", ch.get("title"), "ShortDesc", ch.get("code"), "Type", "Stream",
                    "Media", map("Id", id, "Name", ch.get("title")), "Images", List.of(map("Type", "logo", "Url", r.base + "/images/" + ch.get("id") + "/logo.png", "Width", "200", "Height", "200")),
                    "ContentPackages", List.of(map("Id", id * 10 + 1, "Duration", 0.0, "ResourceCode", ch.get("code"), "Constraints", map("Required", true))),
                    "Tags", List.of(map("Name", ch.get("code"))), "Authentication", map("Required", true, "Resources", List.of(map("ResourceCode", ch.get("code"))))));
        }
        return map("Items", items, "ItemsType", "Content");
    }

    // ---- remote config

    private Object remoteConfig(StandinServer.Req r) {
        Map<String, Object> rc = StandinServer.GSON.fromJson(StandinServer.GSON.toJson(obj(store.data, "remoteConfig")).replace("{base}", StandinServer.base()), Map.class);
        rc.put("brand", r.param(0));
        rc.put("environment", r.param(1));
        return rc;
    }

    /** The privacy notice of data.json in the language asked for (any environment); 404 for a language it lacks. */
    private Object privacy(StandinServer.Req r) {
        Object notice = obj(store.data, "privacy").get(r.param(1));
        if (notice == null) throw fail(404, "No privacy notice in language " + r.param(1));
        return StandinServer.GSON.fromJson(StandinServer.GSON.toJson(notice).replace("{base}", r.base), Map.class);
    }
}
