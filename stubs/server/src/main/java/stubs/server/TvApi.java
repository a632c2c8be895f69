// Stand-in for the tv app's main REST API (axis/android/sdk/service/api and AppApi): config, pages, lists, items, search, account, authorization, profile.
package stubs.server;

import static stubs.server.StandinServer.fail;
import static stubs.server.StandinServer.map;
import static stubs.server.Store.list;
import static stubs.server.Store.num;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * JSON names follow the models' @SerializedName where the model is in the tree, and the getter
 * names (camelCase) of the models the app code calls but does not hold.
 */
final class TvApi {
    private static final int DEFAULT_PAGE_SIZE = 24;
    private static final long SHORT_CODE_SECONDS = 600;
    /** Whether the request being answered (on this thread) is a signed-in user's: a subscription code (sub) or a token. */
    private static final ThreadLocal<Boolean> SIGNED_IN = ThreadLocal.withInitial(() -> false);
    private final Store store;

    TvApi(Store store) {
        this.store = store;
    }

    void register(StandinServer s) {
        // profile (profileAuth)
        s.on("GET", "account/profile/bookmarks/list", r -> pagedList(r, "bookmarks", "Bookmarks", bookmarked(profile(r))));
        s.on("GET", "account/profile/continue-watching/list", r -> pagedList(r, "ContinueWatching", "Continue Watching", continueWatching(profile(r))));
        s.on("GET", "account/profile/watched/list", r -> pagedList(r, "watched", "Watched", watchedItems(profile(r), r.q("completed"))));
        s.on("GET", "account/profile/recommendation/list", r -> pagedList(r, "recommended", "Recommended For You", recommended(profile(r))));
        s.on("GET", "account/profile/recommendation/papi/{collectionId}/list", r -> papiList(r));
        s.on("GET", "account/profile/items/{itemId}/next", r -> next(r, r.param(0)));
        s.on("GET", "account/profile/promotion", r -> { profile(r); throw fail(404, "No promotion for this profile"); });
        s.on("PUT", "account/profile/bookmarks/{mediaId}", this::bookmark);
        s.on("DELETE", "account/profile/bookmarks/{mediaId}", r -> { store.of(store.bookmarks, profile(r)).remove(store.item(r.param(0)).get("id")); return null; });
        s.on("GET", "account/profile/bookmarks/{mediaId}", this::getBookmark);
        s.on("PUT", "account/profile/watched/{customId}", this::setWatched);
        s.on("GET", "account/profile/watched/{customId}", this::getWatched);
        s.on("GET", "account/profile", r -> profileDetail(store.profiles.get(profile(r))));
        // account (accountAuth)
        s.on("PUT", "account/pin", this::changePin);
        s.on("POST", "account/device/register/v2", this::registerDevice);
        s.on("POST", "account/device/validate/v2", this::validateDevice);
        s.on("GET", "account/entitlements", r -> { store.require(r); return List.of(); });
        s.on("POST", "account/send-recovery-password-email", r -> null);
        s.on("POST", "account/profiles", this::createProfile);
        s.on("PATCH", "account/profiles/{id}", this::updateProfile);
        s.on("GET", "account", r -> account(store.require(r).accountId()));
        s.on("PATCH", "account", this::updateAccount);
        s.on("POST", "account", this::createAccount);
        // authorization
        s.on("POST", "authorization/username-password", r -> signIn(r.json()));
        s.on("GET", "authorization/generate-shortcode", r -> shortCode(r));
        s.on("POST", "authorization/device/code", r -> shortCode(r));
        s.on("POST", "authorization/shortcode/activate", this::activateShortCode);
        s.on("POST", "authorization/shortcode", this::pollShortCode);
        s.on("POST", "authorization/profile", r -> profileToken(r, r.json()));
        s.on("POST", "authorization/refresh-tokens", this::refreshTokens);
        s.on("POST", "authorization/token", this::tokenFromProviderToken);
        s.on("POST", "one-account-migration/migrate", this::keepTokens);
        s.on("PUT", "bdu/account/provider", this::keepTokens);
        s.on("DELETE", "authorization", r -> { store.tokens.remove(r.bearer()); return null; });
        s.on("POST", "authorization", r -> signIn(r.json()));
        // content
        s.on("GET", "config", this::config);
        s.on("GET", "page", this::page);
        s.on("GET", "lists/{id}/size", r -> map("size", listItems(r, r.param(0)).size()));
        s.on("GET", "lists/{id}", r -> pagedList(r, r.param(0), listTitle(r.param(0)), listItems(r, r.param(0))));
        s.on("GET", "items/{id}/related", r -> { Map<String, Object> i = store.item(r.param(0)); return pagedList(r, i.get("id") + "-related", "More Like This", filter(r, store.related(i))); });
        s.on("GET", "items/{itemId}/next", r -> next(r, r.param(0)));
        s.on("GET", "items/{id}", r -> detail(r, store.item(r.param(0)), r.q("select_season")));
        s.on("GET", "search", this::search);
        s.on("GET", "schedules", this::schedules);
        s.on("GET", "google-search", r -> googleSearch(r));
        s.on("GET", "device-info", r -> map("ip", r.remoteIp()));
    }

    // ---- items

    Map<String, Object> summary(Map<String, Object> item) {
        String kind = (String) item.get("kind");
        String id = (String) item.get("id");
        Map<String, Object> show = item.get("showId") != null ? store.items.get((String) item.get("showId")) : null;
        Map<String, Object> rating = store.rating(str(item.get("rating")));
        String type = "feature".equals(kind) ? "movie" : kind;
        Map<String, Object> s = map("id", id, "type", type, "title", item.get("title"),
                "contextualTitle", show != null ? show.get("title") + " - " + item.get("title") : item.get("title"),
                "shortDescription", item.get("description"), "tagline", item.get("network"),
                "path", "/" + type + "/" + id, "watchPath", "/watch/" + id, "releaseYear", item.get("year"),
                "genres", item.get("genres") == null ? List.of() : item.get("genres"),
                "classification", map("code", rating.get("code"), "name", rating.get("code")),
                "customId", String.valueOf(num(item, "axisId")), "images", images(id),
                "scopes", List.of(), "availablePlaybackLanguages", List.of("en"), "hasClosedCaptions", true,
                "offers", List.of(map("deliveryType", "Stream", "scopes", List.of(), "resolution", "HD-1080", "ownership", "Subscription")));
        if (item.get("minutes") != null) s.put("duration", num(item, "minutes") * 60);
        if (item.get("year") != null) s.put("releaseYears", String.valueOf(num(item, "year")));
        s.put("customFields", "channel".equals(kind) ? map() : map("MediaId", num(store.title(item), "axisId")));
        s.put("destinationCode", store.title(item).get("destination"));
        switch (kind) {
            case "show" -> {
                s.put("showId", id);
                s.put("availableSeasonCount", store.children(item).size());
                s.put("episodeCount", store.contents(item).size());
                s.put("availableEpisodeCount", store.contents(item).size());
            }
            case "season" -> {
                s.put("seasonNumber", item.get("number"));
                s.put("showId", show.get("id"));
                s.put("showTitle", show.get("title"));
                s.put("episodeCount", store.children(item).size());
                s.put("availableEpisodeCount", store.children(item).size());
            }
            case "episode" -> {
                s.put("seasonNumber", item.get("season"));
                s.put("episodeNumber", item.get("number"));
                s.put("episodeName", item.get("title"));
                s.put("showId", show.get("id"));
                s.put("showTitle", show.get("title"));
                s.put("showName", show.get("title"));
                s.put("seasonId", item.get("seasonId"));
            }
            case "channel" -> {
                s.put("channelShortCode", item.get("code"));
                s.put("channelStreamUrl", StandinServer.base() + "/playback/contents/" + num(item, "axisId") + "/ContentPackages/" + (num(item, "axisId") * 10 + 1) + "/manifest.mpd");
            }
            default -> { }
        }
        s.put("playAction", "show".equals(kind) || "season".equals(kind) ? "no-action" : SIGNED_IN.get() ? "play" : "sign-in");
        return s;
    }

    private Map<String, Object> images(String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String t : List.of("wallpaper", "tile", "poster", "square", "logo", "block", "tall", "hero3x1", "hero4x3", "hero7x1", "brand", "custom"))
            m.put(t, StandinServer.base() + "/images/" + id + "/" + t + ".png");
        return m;
    }

    /** The play actions of the answer are the request's: a signed-out user's ask to sign in. */
    private void answering(StandinServer.Req r) {
        SIGNED_IN.set(r.q("sub") != null || store.session(r.bearer()) != null);
    }

    private Map<String, Object> detail(StandinServer.Req r, Map<String, Object> item, String selectSeason) {
        answering(r);
        Map<String, Object> d = summary(item);
        d.put("description", item.get("description"));
        d.put("copyright", "Stand-in Pictures");
        d.put("distributor", item.get("network"));
        d.put("originalSpokenLanguage", "en");
        d.put("mediaType", d.get("type"));
        d.put("credits", credits(store.title(item)));
        d.put("trailers", List.of());
        d.put("relatedItems", List.of());
        d.put("genrePaths", List.of());
        d.put("customMetadata", List.of());
        d.put("contentPackageId", String.valueOf(num(item, "axisId") * 10 + 1));
        switch ((String) item.get("kind")) {
            case "show" -> {
                d.put("show", summary(item));
                d.put("seasons", listOf(item.get("id") + "-seasons", "Seasons", store.children(item), 1, 100));
                d.put("containsSeasons", true);
                Map<String, Object> season = selectSeason == null ? store.children(item).get(0) : store.find(selectSeason);
                if (season == null) season = store.items.get(item.get("id") + "-s" + selectSeason);
                if (season != null) d.put("season", seasonDetail(season));
            }
            case "season" -> {
                d.put("episodes", listOf(item.get("id") + "-episodes", "Episodes", store.children(item), 1, 100));
                d.put("show", summary(store.title(item)));
            }
            case "episode" -> {
                d.put("show", summary(store.title(item)));
                d.put("season", summary(store.items.get((String) item.get("seasonId"))));
            }
            default -> { }
        }
        return d;
    }

    private Map<String, Object> seasonDetail(Map<String, Object> season) {
        Map<String, Object> d = summary(season);
        d.put("episodes", listOf(season.get("id") + "-episodes", "Episodes", store.children(season), 1, 100));
        return d;
    }

    private List<Object> credits(Map<String, Object> title) {
        List<Object> out = new ArrayList<>();
        Object cast = title.get("cast");
        if (cast instanceof List<?> names) for (Object n : names) out.add(map("name", n, "role", "actor", "character", null, "path", null));
        return out;
    }

    /** After an episode its successor; for a show or season the profile's episode in progress, else the one after its last finished, else the first. */
    private Object next(StandinServer.Req r, String itemId) {
        answering(r);
        Map<String, Object> item = store.item(itemId);
        List<Map<String, Object>> contents = store.contents(store.title(item));
        int at = contents.indexOf(item);
        Map<String, Object> next = at >= 0 ? (at + 1 < contents.size() ? contents.get(at + 1) : null) : upNext(r, store.contents(item));
        if (next == null) throw fail(404, "No next item after " + itemId);
        return map("next", detail(r, next, null), "item", summary(item), "sourceList", null, "suggestionType", null);
    }

    private Map<String, Object> upNext(StandinServer.Req r, List<Map<String, Object>> episodes) {
        Store.Session s = store.session(r.bearer());
        Map<String, Map<String, Object>> progress = s == null || s.profileId() == null ? Map.of() : store.of(store.progress, s.profileId());
        int from = 0;
        for (int i = 0; i < episodes.size(); i++) {
            Map<String, Object> p = progress.get(episodes.get(i).get("id"));
            if (p != null && !Boolean.TRUE.equals(p.get("completed"))) return episodes.get(i);
            if (p != null) from = i + 1;
        }
        return from < episodes.size() ? episodes.get(from) : episodes.isEmpty() ? null : episodes.get(0);
    }

    // ---- lists

    private String listTitle(String id) {
        Map<String, Object> c = store.collection(id);
        return c != null ? (String) c.get("title") : "channels".equals(id) ? "Live Channels" : id;
    }

    private List<Map<String, Object>> listItems(StandinServer.Req r, String id) {
        if ("channels".equals(id)) return store.ofKind("channel");
        Map<String, Object> c = store.collection(id);
        if (c == null) throw fail(404, "List not found: " + id);
        List<Map<String, Object>> items = filter(r, store.collectionItems(c));
        String type = r.q("item_type");
        if (type != null) items.removeIf(i -> !type.equals(i.get("kind")));
        if ("desc".equals(r.q("order"))) java.util.Collections.reverse(items);
        return items;
    }

    /** Drops what is rated above max_rating, or above the signed-in profile's limit. */
    private List<Map<String, Object>> filter(StandinServer.Req r, List<Map<String, Object>> items) {
        String max = r.q("max_rating");
        Store.Session s = store.session(r.bearer());
        if (max == null && s != null && s.profileId() != null) max = str(store.profiles.get(s.profileId()).get("maxRating"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> i : items) if (store.allowed(i, max)) out.add(i);
        return out;
    }

    private Map<String, Object> pagedList(StandinServer.Req r, String id, String title, List<Map<String, Object>> items) {
        answering(r);
        return listOf(id, title, items, r.qi("page", 1), r.qi("page_size", DEFAULT_PAGE_SIZE));
    }

    Map<String, Object> listOf(String id, String title, List<Map<String, Object>> all, int page, int pageSize) {
        int pages = Math.max(1, (all.size() + pageSize - 1) / pageSize);
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) items.add(summary(all.get(i)));
        String path = "/list/" + id;
        return map("id", id, "key", id, "title", title, "description", null, "tagline", null, "path", path, "size", all.size(),
                "items", items, "itemTypes", List.of(), "customFields", map(), "images", map(), "themes", List.of(), "parameter", null,
                "paging", map("page", page, "size", pageSize, "total", pages,
                        "next", page < pages ? path + "?page=" + (page + 1) : null, "previous", page > 1 ? path + "?page=" + (page - 1) : null));
    }

    private Object papiList(StandinServer.Req r) {
        Map<String, Object> c = store.collection(r.param(0));
        List<Map<String, Object>> items = c != null ? store.collectionItems(c) : recommended(profile(r));
        return pagedList(r, "papi-" + r.param(0), c != null ? (String) c.get("title") : "Recommended", filter(r, items));
    }

    /** Titles related to what the profile watched or bookmarked, else every title. */
    private List<Map<String, Object>> recommended(String profileId) {
        List<Map<String, Object>> seed = new ArrayList<>(bookmarked(profileId));
        seed.addAll(continueWatching(profileId));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> i : seed) for (Map<String, Object> rel : store.related(i)) if (!out.contains(rel) && !seed.contains(rel)) out.add(rel);
        return out.isEmpty() ? store.ofKind("show", "movie") : out;
    }

    // ---- pages and config

    private Object config(StandinServer.Req r) {
        Map<String, Object> tv = obj(store.data, "tv");
        Map<String, Object> custom = new LinkedHashMap<>();
        obj(tv, "customFields").forEach((k, v) -> custom.put(k, str(v).replace("{base}", r.base)));
        List<Object> header = new ArrayList<>();
        for (Map<String, Object> n : list(tv, "navigation"))
            header.add(map("id", "nav-" + n.get("label"), "label", n.get("label"), "path", n.get("path"), "featured", n.get("featured"),
                    "depth", 0, "children", List.of(), "customFields", map()));
        List<Object> classifications = new ArrayList<>();
        Map<String, Object> classificationByCode = new LinkedHashMap<>();
        for (Map<String, Object> rating : store.ratings) {
            Map<String, Object> c = map("code", rating.get("code"), "name", rating.get("label"), "level", rating.get("level"), "value", rating.get("level"));
            classifications.add(c);
            classificationByCode.put(str(rating.get("code")), c);
        }
        return map("id", "standin-config",
                "general", map("customFields", custom, "itemImageTypes", map(), "websiteUrl", r.base),
                "navigation", map("header", header, "footer", List.of(), "account", null, "customFields", map()),
                "sitemap", list(tv, "sitemap"),
                "playback", obj(tv, "playback"),
                "display", map("itemImageTypes", map()),
                "i18n", map("languages", List.of(map("code", "en", "label", "English"), map("code", "fr", "label", "Français"))),
                "subscription", map("plans", List.of()),
                "classification", classificationByCode, "classifications", classifications);
    }

    /** The sitemap entry whose path (with at most one {param}) matches; the param's value in [1]. */
    private Object[] route(String path) {
        for (Map<String, Object> p : list(obj(store.data, "tv"), "sitemap")) {
            String pattern = (String) p.get("path");
            int brace = pattern.indexOf('{');
            if (brace < 0 && pattern.equals(path)) return new Object[]{p, null};
            if (brace >= 0 && path.startsWith(pattern.substring(0, brace)) && path.length() > brace && path.indexOf('/', brace) < 0)
                return new Object[]{p, path.substring(brace)};
        }
        return null;
    }

    private Object page(StandinServer.Req r) {
        answering(r);
        String path = r.q("path") == null ? "/" : r.q("path");
        Object[] route = route(path);
        if (route == null) throw fail(404, "Page not found: " + path);
        @SuppressWarnings("unchecked")
        Map<String, Object> summary = (Map<String, Object>) route[0];
        String param = (String) route[1];
        String template = (String) summary.get("template");
        Map<String, Object> pages = obj(obj(store.data, "tv"), "pages");
        List<Map<String, Object>> specs = list(pages, pages.containsKey(path) ? path : template);
        Map<String, Object> item = null;
        Map<String, Object> list = null;
        String title = (String) summary.get("title");
        if (param != null && !"List Detail".equals(template)) {
            item = store.item(param);
            title = (String) item.get("title");
        } else if (param != null) {
            list = pagedList(r, param, listTitle(param), listItems(r, param));
            title = (String) list.get("title");
        }
        List<Object> entries = new ArrayList<>();
        int n = 0;
        for (Map<String, Object> spec : specs) entries.add(entry(r, spec, item, list, summary.get("id") + "-" + (n++)));
        Map<String, Object> page = map("id", summary.get("id") + (param == null ? "" : "-" + param), "path", path, "title", title,
                "template", template, "key", summary.get("key"), "isStatic", false, "isSystemPage", false, "entries", entries,
                "customFields", map(), "metadata", map("description", item == null ? title : item.get("description"), "keywords", summary.getOrDefault("keywords", List.of())));
        if (item != null) page.put("item", detail(r, item, r.q("item_detail_select_season")));
        if (list != null) page.put("list", list);
        return page;
    }

    private Map<String, Object> entry(StandinServer.Req r, Map<String, Object> spec, Map<String, Object> item, Map<String, Object> list, String id) {
        Map<String, Object> e = map("id", id, "template", spec.get("template"), "title", spec.get("title"), "customFields", map(), "images", map());
        if (spec.get("list") != null) {
            String listId = (String) spec.get("list");
            // an entry's pageSize pages its list as the request's page_size would (its row asks for the next page)
            Map<String, Object> l = listOf(listId, listTitle(listId), listItems(r, listId), 1, spec.get("pageSize") != null ? (int) num(spec, "pageSize") : r.qi("page_size", DEFAULT_PAGE_SIZE));
            e.putAll(map("type", "ListEntry", "title", l.get("title"), "list", l));
        } else if (spec.get("user") != null) {
            Store.Session s = store.session(r.bearer());
            List<Map<String, Object>> items = s == null ? List.of() : continueWatching(store.profileOf(s));
            e.putAll(map("type", "UserEntry", "list", pagedList(r, (String) spec.get("user"), (String) spec.get("title"), items)));
        } else if (Boolean.TRUE.equals(spec.get("item"))) {
            e.putAll(map("type", "ItemDetailEntry", "item", summary(item)));
        } else if (Boolean.TRUE.equals(spec.get("children"))) {
            e.putAll(map("type", "ListEntry", "list", pagedList(r, item.get("id") + "-children", (String) spec.get("title"), store.children(item))));
        } else if (Boolean.TRUE.equals(spec.get("related"))) {
            e.putAll(map("type", "ListEntry", "list", pagedList(r, item.get("id") + "-related", (String) spec.get("title"), filter(r, store.related(item)))));
        } else if (Boolean.TRUE.equals(spec.get("schedule"))) {
            List<Map<String, Object>> titles = new ArrayList<>();
            for (Map<String, Object> slot : list(item, "schedule")) if (!titles.contains(store.item((String) slot.get("item")))) titles.add(store.item((String) slot.get("item")));
            e.putAll(map("type", "ListEntry", "list", pagedList(r, item.get("id") + "-schedule", (String) spec.get("title"), filter(r, titles))));
        } else if (Boolean.TRUE.equals(spec.get("listFromPath"))) {
            e.putAll(map("type", "ListDetailEntry", "title", list.get("title"), "list", list));
        } else {
            e.putAll(map("type", "TextEntry", "text", spec.get("text")));
        }
        return e;
    }

    private Object search(StandinServer.Req r) {
        answering(r);
        String term = r.q("term");
        List<String> include = r.qList("include");
        int max = r.qi("max_results", 100);
        List<Map<String, Object>> found = filter(r, store.search(term));
        List<Map<String, Object>> movies = new ArrayList<>(), tv = new ArrayList<>();
        for (Map<String, Object> i : found) ("movie".equals(i.get("kind")) ? movies : tv).add(i);
        List<Object> people = new ArrayList<>();
        for (Map<String, Object> t : store.ofKind("show", "movie"))
            for (Object n : (List<?>) t.getOrDefault("cast", List.of()))
                if (term != null && str(n).toLowerCase().contains(term.trim().toLowerCase()) && people.stream().noneMatch(p -> ((Map<?, ?>) p).get("name").equals(n)))
                    people.add(map("name", n, "path", "/search?term=" + n));
        Map<String, Object> out = map("term", term, "total", found.size(), "people", include.isEmpty() || include.contains("people") ? people : List.of());
        out.put("items", listOf("search", "Results", found.subList(0, Math.min(max, found.size())), 1, Math.max(1, max)));
        if (include.isEmpty() || include.contains("movies")) out.put("movies", listOf("search-movies", "Movies", movies, 1, Math.max(1, max)));
        if (include.isEmpty() || include.contains("tv")) out.put("tv", listOf("search-tv", "TV", tv, 1, Math.max(1, max)));
        return out;
    }

    private Object googleSearch(StandinServer.Req r) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> t : store.ofKind("show", "movie"))
            items.add(map("suggestColumnText1", t.get("title"), "suggestColumnPath", "/" + t.get("kind") + "/" + t.get("id"),
                    "suggestColumnItemType", t.get("kind"), "suggestColumnProductionYear", t.get("year"),
                    "suggestColumnResultCardImage", StandinServer.base() + "/images/" + t.get("id") + "/poster.png",
                    "suggestColumnDuration", num(t, "minutes") * 60));
        int page = r.qi("page", 1), size = r.qi("page_size", 50);
        List<Object> part = items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size));
        return map("page", page, "pageSize", size, "hasNext", page * size < items.size(), "items", part);
    }

    /** The channels' day schedules repeated on the asked date, cut to [hour, hour+duration). */
    private Object schedules(StandinServer.Req r) {
        answering(r);
        LocalDate date = r.q("date") == null ? LocalDate.now(ZoneOffset.UTC) : LocalDate.parse(r.q("date"));
        ZonedDateTime from = date.atTime(r.qi("hour", 0), 0).atZone(ZoneOffset.UTC);
        ZonedDateTime to = from.plusHours(r.qi("duration", 24));
        List<String> ids = r.qList("channels");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> ch : store.ofKind("channel")) {
            if (!ids.isEmpty() && !ids.contains(ch.get("id")) && !ids.contains(String.valueOf(num(ch, "axisId")))) continue;
            out.add(map("channelId", ch.get("id"), "date", date.toString(), "hour", from.getHour(), "schedules", slots(ch, from, to)));
        }
        return out;
    }

    List<Map<String, Object>> slots(Map<String, Object> ch, ZonedDateTime from, ZonedDateTime to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (ZonedDateTime day = from.toLocalDate().minusDays(1).atStartOfDay(ZoneOffset.UTC); day.isBefore(to); day = day.plusDays(1)) {
            for (Map<String, Object> slot : list(ch, "schedule")) {
                ZonedDateTime start = day.with(LocalTime.parse((String) slot.get("start")));
                ZonedDateTime end = start.plusMinutes(num(slot, "minutes"));
                if (!end.isAfter(from) || !start.isBefore(to)) continue;
                Map<String, Object> item = summary(store.item((String) slot.get("item")));
                item.put("title", slot.get("title"));
                Instant now = Instant.now();
                out.add(map("id", ch.get("id") + "-" + start.toEpochSecond(), "channelId", ch.get("id"),
                        "startDate", start.toInstant().toString(), "endDate", end.toInstant().toString(),
                        "isLive", !now.isBefore(start.toInstant()) && now.isBefore(end.toInstant()),
                        "isGap", false, "blackout", !Store.blackouts(ch, start, end).isEmpty(), "item", item, "customFields", map()));
            }
        }
        return out;
    }

    // ---- account and profiles

    private String profile(StandinServer.Req r) {
        return store.profileOf(store.require(r));
    }

    Map<String, Object> profileSummary(Map<String, Object> p) {
        Map<String, Object> rating = store.rating(str(p.get("maxRating")));
        return map("id", p.get("id"), "name", p.get("name"), "pinEnabled", p.get("pin") != null, "purchaseEnabled", false,
                "color", p.get("color"), "segments", List.of(), "isActive", true, "marketingEnabled", false,
                "maxRatingContentFilter", map("code", rating.get("code"), "name", rating.get("label")), "minRatingPlaybackGuard", null,
                "languageCode", p.get("languageCode"), "playbackLanguageCode", p.get("languageCode"),
                "maturity", rating.get("maturity"), "maturityLabel", rating.get("label"));
    }

    private Map<String, Object> profileDetail(Map<String, Object> p) {
        Map<String, Object> d = profileSummary(p);
        String id = (String) p.get("id");
        d.put("watched", watchedMap(id));
        d.put("rated", map());
        d.put("bookmarked", bookmarkedMap(id));
        d.put("subscriptions", List.of());
        d.put("subscriptionCode", null);
        return d;
    }

    private List<Object> profiles(String accountId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : store.profilesOf(accountId)) out.add(profileSummary(p));
        return out;
    }

    private Map<String, Object> account(String accountId) {
        Map<String, Object> a = store.accounts.get(accountId);
        return map("id", accountId, "email", a.get("email"), "firstName", a.get("firstName"), "lastName", a.get("lastName"),
                "pinEnabled", a.get("pin") != null, "primaryProfileId", store.primaryProfile(accountId).get("id"),
                "profiles", profiles(accountId), "segments", List.of(), "subscriptions", subscriptions(a),
                "subscriptionCode", ((List<?>) a.get("subscriptions")).isEmpty() ? null : ((List<?>) a.get("subscriptions")).get(0),
                "marketingEnabled", false, "trackingEnabled", false, "minRatingPlaybackGuard", null, "devices", List.of());
    }

    /** The account's subscription codes as the tv model's Subscription objects. */
    private List<Object> subscriptions(Map<String, Object> a) {
        List<Object> out = new ArrayList<>();
        for (Object code : (List<?>) a.get("subscriptions"))
            out.add(map("code", code, "name", code, "status", "Active", "startDate", "2026-01-01T00:00:00Z", "endDate", null));
        return out;
    }

    private Object changePin(StandinServer.Req r) {
        Map<String, Object> a = store.accounts.get(store.require(r).accountId());
        Map<String, Object> body = r.json();
        if (body.get("password") != null && !a.get("password").equals(body.get("password"))) throw fail(401, "Invalid password");
        a.put("pin", str(body.get("pin")));
        return null;
    }

    private Object updateAccount(StandinServer.Req r) {
        Map<String, Object> a = store.accounts.get(store.require(r).accountId());
        Map<String, Object> body = r.json();
        for (String k : List.of("firstName", "lastName", "email", "password", "pin")) if (body.get(k) != null) a.put(k, body.get(k));
        return null;
    }

    private Object createAccount(StandinServer.Req r) {
        store.createAccount(r.json());
        return null;
    }

    private Object createProfile(StandinServer.Req r) {
        String accountId = store.require(r).accountId();
        Map<String, Object> body = r.json();
        if (body.get("name") == null) throw fail(400, "A profile needs a name");
        Map<String, Object> p = new java.util.concurrent.ConcurrentHashMap<>(map("id", store.nextId("prof-"), "name", body.get("name"),
                "maxRating", body.get("maxRatingContentFilter") != null ? body.get("maxRatingContentFilter") : "18+",
                "color", body.getOrDefault("color", "#999966"), "languageCode", body.getOrDefault("languageCode", "en"), "accountId", accountId));
        if (body.get("pin") != null) p.put("pin", str(body.get("pin")));
        store.profiles.put((String) p.get("id"), p);
        store.profilesOf(accountId).add(p);
        return profileDetail(p);
    }

    private Map<String, Object> ownProfile(StandinServer.Req r) {
        Map<String, Object> p = store.profiles.get(r.param(0));
        if (p == null || !p.get("accountId").equals(store.require(r).accountId())) throw fail(404, "Profile not found: " + r.param(0));
        return p;
    }

    private Object updateProfile(StandinServer.Req r) {
        Map<String, Object> p = ownProfile(r);
        Map<String, Object> body = r.json();
        for (String k : List.of("name", "color", "languageCode")) if (body.get(k) != null) p.put(k, body.get(k));
        if (Boolean.FALSE.equals(body.get("pinEnabled"))) p.remove("pin");
        if (body.get("pin") != null) p.put("pin", str(body.get("pin")));
        return null;
    }

    private Object registerDevice(StandinServer.Req r) {
        Store.Session s = store.require(r);
        Map<String, Object> body = r.json();
        String id = str(body.getOrDefault("physicalId", body.getOrDefault("deviceId", UUID.randomUUID().toString())));
        Map<String, Object> device = map("id", id, "physicalId", id, "accountId", s.accountId(), "description", body.get("description"),
                "registrationDate", Instant.now().toString());
        store.devices.put(id, device);
        return device;
    }

    private Object validateDevice(StandinServer.Req r) {
        Store.Session s = store.require(r);
        Map<String, Object> body = r.json();
        Object id = body.getOrDefault("physicalId", body.get("deviceId"));
        Map<String, Object> device = id == null ? null : store.devices.get(str(id));
        boolean valid = device != null && s.accountId().equals(device.get("accountId"));
        return map("valid", valid, "isValid", valid, "physicalId", id);
    }

    // ---- authorization

    List<Object> accessTokens(Store.Session s, String type) {
        String inner = store.issue(s, map());
        Map<String, Object> outer = map("sub", "Catalog", "accessToken", inner, "userType", "DTC_USER", "userAccountId", s.accountId());
        String token = store.issue(s, outer);
        return List.of(map("type", type, "value", token, "refreshable", true,
                "expirationDate", Instant.now().plusSeconds(Store.TOKEN_SECONDS).toString()));
    }

    private Object signIn(Map<String, Object> body) {
        String user = str(body.getOrDefault("username", body.get("email")));
        Map<String, Object> account = store.signIn(user, str(body.get("password")));
        return accessTokens(new Store.Session((String) account.get("id"), null), "UserAccount");
    }

    private Object profileToken(StandinServer.Req r, Map<String, Object> body) {
        Store.Session s = store.require(r);
        Map<String, Object> p = store.profiles.get(str(body.get("profileId")));
        if (p == null || !p.get("accountId").equals(s.accountId())) throw fail(404, "Profile not found: " + body.get("profileId"));
        if (p.get("pin") != null && !p.get("pin").equals(str(body.get("pin")))) throw fail(460, "Invalid PIN");
        List<Object> out = new ArrayList<>(accessTokens(new Store.Session(s.accountId(), (String) p.get("id")), "UserProfile"));
        return out;
    }

    private Object shortCode(StandinServer.Req r) {
        String id = UUID.randomUUID().toString();
        String code = String.format("%06d", Math.abs(id.hashCode()) % 1_000_000);
        store.shortCodes.put(id, new java.util.concurrent.ConcurrentHashMap<>(map("code", code,
                "expires", Instant.now().plusSeconds(SHORT_CODE_SECONDS).getEpochSecond())));
        return map("id", id, "code", code, "expiration", SHORT_CODE_SECONDS, "expirationDate",
                Instant.now().plusSeconds(SHORT_CODE_SECONDS).toString(), "activationUrl", r.base + "/activate", "pollingInterval", 5);
    }

    /** What the activation web page does: a signed-in user confirms the code shown on the tv. */
    private Object activateShortCode(StandinServer.Req r) {
        Map<String, String> form = r.form();
        Map<String, Object> json = form.containsKey("code") ? new LinkedHashMap<>(form) : r.json();
        Map<String, Object> account = store.signIn(str(json.get("email")), str(json.get("password")));
        for (Map<String, Object> sc : store.shortCodes.values()) {
            if (sc.get("code").equals(str(json.get("code")))) {
                sc.put("accountId", account.get("id"));
                return null;
            }
        }
        throw fail(404, "Unknown code");
    }

    private Object pollShortCode(StandinServer.Req r) {
        Map<String, Object> body = r.json();
        Map<String, Object> sc = store.shortCodes.get(str(body.get("shortCodeId")));
        if (sc == null) throw fail(404, "Short code not found");
        if (Instant.now().getEpochSecond() > num(sc, "expires")) throw fail(410, "Short code has expired");
        if (sc.get("accountId") == null) throw fail(404, "Short code not yet activated");
        store.shortCodes.remove(str(body.get("shortCodeId")));
        return accessTokens(new Store.Session((String) sc.get("accountId"), null), "UserAccount");
    }

    private Object refreshTokens(StandinServer.Req r) {
        Store.Session s = store.require(r);
        List<Object> out = new ArrayList<>(accessTokens(new Store.Session(s.accountId(), null), "UserAccount"));
        if (s.profileId() != null) out.addAll(accessTokens(s, "UserProfile"));
        return out;
    }

    /** Sign-in with a token from the provider's own login: the stand-in knows it from user management. */
    private Object tokenFromProviderToken(StandinServer.Req r) {
        Map<String, Object> body = r.json();
        Store.Session s = store.session(str(body.get("accessToken")));
        if (s == null) s = store.refreshTokens.get(str(body.get("refreshToken")));
        if (s == null) throw fail(401, "Unknown provider token");
        return accessTokens(new Store.Session(s.accountId(), null), "UserAccount");
    }

    private Object keepTokens(StandinServer.Req r) {
        Store.Session s = store.require(r);
        return accessTokens(new Store.Session(s.accountId(), null), "UserAccount");
    }

    // ---- bookmarks, watched, ratings

    private Object bookmark(StandinServer.Req r) {
        String id = (String) store.item(r.param(0)).get("id");
        String date = Instant.now().toString();
        store.of(store.bookmarks, profile(r)).put(id, date);
        return map("itemId", id, "customId", String.valueOf(num(store.items.get(id), "axisId")), "creationDate", date);
    }

    private Object getBookmark(StandinServer.Req r) {
        String id = (String) store.item(r.param(0)).get("id");
        String date = store.of(store.bookmarks, profile(r)).get(id);
        if (date == null) throw fail(404, "Not bookmarked: " + id);
        return map("itemId", id, "customId", String.valueOf(num(store.items.get(id), "axisId")), "creationDate", date);
    }

    private List<Map<String, Object>> bookmarked(String profileId) {
        List<Map<String, Object>> out = new ArrayList<>();
        store.of(store.bookmarks, profileId).entrySet().stream().sorted(Map.Entry.<String, String>comparingByValue().reversed())
                .forEach(e -> out.add(store.items.get(e.getKey())));
        return out;
    }

    private Object setWatched(StandinServer.Req r) {
        Map<String, Object> item = store.item(r.param(0));
        Map<String, Object> body = r.json();
        long offset = body.get("offset") == null ? r.qi("position", 0) : ((Number) body.get("offset")).longValue();
        long duration = body.get("duration") == null ? num(item, "minutes") * 60 : ((Number) body.get("duration")).longValue();
        Map<String, Object> p = SharedApi.recordProgress(store, profile(r), item, offset, duration);
        return watched(item, p);
    }

    private Object getWatched(StandinServer.Req r) {
        Map<String, Object> item = store.item(r.param(0));
        Map<String, Object> p = store.of(store.progress, profile(r)).get(item.get("id"));
        if (p == null) throw fail(404, "Not watched: " + item.get("id"));
        return watched(item, p);
    }

    private Map<String, Object> watched(Map<String, Object> item, Map<String, Object> p) {
        return map("itemId", item.get("id"), "customId", String.valueOf(num(item, "axisId")), "position", p.get("position"),
                "isFullyWatched", p.get("completed"), "firstWatchedDate", p.get("first"), "lastWatchedDate", p.get("last"));
    }

    /** The profile's bookmarks by the axis id (a title summary's customId), as the app looks them up. */
    private Map<String, Object> bookmarkedMap(String profileId) {
        Map<String, Object> out = new LinkedHashMap<>();
        store.of(store.bookmarks, profileId).forEach((id, date) -> out.put(String.valueOf(num(store.items.get(id), "axisId")), date));
        return out;
    }

    /** The profile's watch status keyed by customId, as the app looks it up. */
    private Map<String, Object> watchedMap(String profileId) {
        Map<String, Object> out = new LinkedHashMap<>();
        store.of(store.progress, profileId).forEach((id, p) -> out.put(String.valueOf(num(store.items.get(id), "axisId")), watched(store.items.get(id), p)));
        return out;
    }

    private List<Map<String, Object>> watchedItems(String profileId, String completed) {
        List<Map<String, Object>> out = new ArrayList<>();
        store.of(store.progress, profileId).entrySet().stream()
                .sorted((a, b) -> Long.compare(num(b.getValue(), "timestamp"), num(a.getValue(), "timestamp")))
                .filter(e -> completed == null || Boolean.parseBoolean(completed) == Boolean.TRUE.equals(e.getValue().get("completed")))
                .forEach(e -> out.add(store.items.get(e.getKey())));
        return out;
    }

    /** Started and not finished contents, last watched first. */
    List<Map<String, Object>> continueWatching(String profileId) {
        return watchedItems(profileId, "false");
    }
}
