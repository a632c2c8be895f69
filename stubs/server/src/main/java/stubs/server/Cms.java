// Stand-in for the phone app's GraphQL CMS data: the nodes (apps, screens, rotators, medias, contents, seasons, collections) built from data.json.
package stubs.server;

import static stubs.server.StandinServer.map;
import static stubs.server.Store.list;
import static stubs.server.Store.num;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Ids follow the app's own forms: "namespace/alias" for screens and elements,
 * "contentid/axis-media-N", "contentid/axis-content-N", "contentid/axis-season-N" and
 * "contentid/axis-collection-N" for the catalogue; look-ups also take plain item ids and axis ids.
 * Fields that lead to other nodes are lazy ({@link GraphQl.Fn}) so the graph is only walked as
 * deep as the selection asks. Absent fields answer null; data.json's graphql.defaults fill
 * required ones per type.
 */
final class Cms {
    private static final int PAGE_SIZE = 20;
    private final Store store;

    Cms(Store store) {
        this.store = store;
    }

    private static GraphQl.Fn fn(GraphQl.Fn f) {
        return f;
    }

    private static GraphQl.Fn lazy(Supplier<Object> s) {
        return a -> s.get();
    }

    Map<String, Object> withDefaults(Map<String, Object> node) {
        Object defaults = obj(obj(store.data, "graphql"), "defaults").get(node.get("__typename"));
        if (!(defaults instanceof Map<?, ?> d)) return node;
        @SuppressWarnings("unchecked")
        Map<String, Object> out = new LinkedHashMap<>((Map<String, Object>) d);
        out.putAll(node);
        return out;
    }

    Map<String, Object> root(List<Object> errors, Map<String, Object> vars) {
        String maxRating = vars.get("maturity") == null ? null : (String) store.ratingForMaturity(str(vars.get("maturity"))).get("code");
        // a signed-in request's subscriptions (the app sends every code when signed out)
        Ctx c = new Ctx(maxRating, "AUTH".equals(vars.get("authenticationState")) && vars.get("subscriptions") instanceof List<?> l ? l : List.of());
        return map("__typename", "Query",
                "app", fn(a -> found(errors, "app", a.get("id"), c.app(str(a.get("id"))))),
                "screen", fn(a -> found(errors, "screen", a.get("id"), c.screen(str(a.get("id"))))),
                "rotator", fn(a -> found(errors, "rotator", a.get("id"), c.element(str(a.get("id")), "Rotator"))),
                "grid", fn(a -> found(errors, "grid", a.get("id"), c.element(str(a.get("id")), "Grid"))),
                "axisMedia", fn(a -> found(errors, "axisMedia", a.get("id"), c.media(title(str(a.get("id")))))),
                "axisMedias", fn(a -> map("__typename", "AxisItems_AxisMedia", "contents", c.each(a.get("axisIds"), id -> c.media(title(id))))),
                "axisContent", fn(a -> found(errors, "axisContent", a.get("id"), c.content(content(str(a.get("id")))))),
                "axisContents", fn(a -> map("__typename", "AxisItems_AxisContent", "contents", c.each(a.get("axisIds"), id -> c.content(content(id))))),
                "axisSeason", fn(a -> found(errors, "axisSeason", a.get("id"), c.season(ofKind(str(a.get("id")), "season")))),
                "axisCollection", fn(a -> found(errors, "axisCollection", a.get("id"), c.collection(store.collection(str(a.get("id")))))),
                "searchMedia", fn(a -> c.collection(() -> c.nodes(store.search(str(a.get("titleMatches")))), a.get("pageSize"))),
                "resolvedPath", fn(a -> found(errors, "resolvedPath", a.get("path"), c.resolvedPath(str(a.get("path"))))),
                "axisMediaTab", fn(a -> found(errors, "axisMediaTab", a.get("id"), c.mediaTab(str(a.get("id"))))));
    }

    /** The node, or null plus the error the callers check when an id is unknown. */
    private static Object found(List<Object> errors, String field, Object id, Object node) {
        if (node == null) errors.add(map("message", "No " + field + " found for id " + id, "path", List.of(field),
                "extensions", map("code", "NOT_FOUND")));
        return node;
    }

    private Map<String, Object> ofKind(String id, String... kinds) {
        Map<String, Object> item = store.find(id);
        return item != null && List.of(kinds).contains(item.get("kind")) ? item : null;
    }

    private Map<String, Object> title(String id) {
        Map<String, Object> item = store.find(id);
        return item == null ? null : ofKind((String) store.title(item).get("id"), "show", "movie");
    }

    private Map<String, Object> content(String id) {
        Map<String, Object> item = store.find(id);
        if (item != null && "movie".equals(item.get("kind"))) return store.contents(item).get(0);
        return item != null && List.of("episode", "feature", "extra", "channel").contains(item.get("kind")) ? item : null;
    }

    /** Builders bound to one request's maturity limit. */
    private final class Ctx {
        final String maxRating;
        /** The request's uaContext subscriptions: the codes the app reads from its token. */
        final List<?> subscriptions;

        Ctx(String maxRating, List<?> subscriptions) {
            this.maxRating = maxRating;
            this.subscriptions = subscriptions;
        }

        List<Object> each(Object ids, java.util.function.Function<String, Object> f) {
            List<Object> out = new ArrayList<>();
            if (ids instanceof List<?> l) for (Object id : l) {
                Object node = f.apply(id instanceof Number n ? String.valueOf(n.longValue()) : str(id));
                if (node != null) out.add(node);
            }
            return out;
        }

        List<Object> nodes(List<Map<String, Object>> items) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : items) {
                if (!store.allowed(i, maxRating)) continue;
                switch ((String) i.get("kind")) {
                    case "show", "movie" -> out.add(media(i));
                    case "season" -> out.add(season(i));
                    case "channel" -> out.add(channel(i));
                    default -> out.add(content(i));
                }
            }
            return out;
        }

        // ---- app, screens, elements

        Map<String, Object> app(String id) {
            for (Map<String, Object> a : list(obj(store.data, "phone"), "apps")) {
                if (!a.get("id").equals(id)) continue;
                List<Object> tabs = new ArrayList<>();
                for (Map<String, Object> t : list(a, "tabs")) {
                    Map<String, Object> screen = screen((String) t.get("screen"));
                    tabs.add(link("tab-" + t.get("screen"), (String) t.get("label"), "/" + t.get("screen"), "INTERNAL", List.of(screen)));
                }
                List<Object> corporate = new ArrayList<>();
                for (Map<String, Object> l : list(a, "corporateLinks"))
                    corporate.add(link("corp-" + l.get("label"), (String) l.get("label"), str(l.get("url")).replace("{base}", StandinServer.base()), "EXTERNAL", List.of()));
                List<Object> screens = new ArrayList<>();
                for (Map<String, Object> s : list(obj(store.data, "phone"), "screens")) screens.add(screen((String) s.get("id")));
                List<Object> iapElements = new ArrayList<>();
                for (Map<String, Object> e : list(obj(store.data, "phone"), "iapElements"))
                    iapElements.add(map("__typename", "IAPElement", "id", e.get("id"), "title", e.get("title"), "platform", e.get("platform")));
                Map<String, Object> o = obj(a, "onboarding"); // the splash onboarding shown once a profile after sign-in
                Object splash = o == null ? null : map("__typename", "InfoSplashModal", "id", o.get("id"), "title", o.get("title"),
                        "summary", o.get("summary"), "ctaText", o.get("ctaText"), "dismissButtonText", o.get("dismissButtonText"),
                        "image", map("url", imageUrl(str(o.get("id")).replace("/", "-"), "wide")),
                        "link", link(o.get("id") + "/link", str(obj(o, "link").get("label")), str(obj(o, "link").get("url")), "INTERNAL", List.of()));
                Map<String, Object> p = obj(a, "productDetails"); // the create-account explainer's offer, banner (small and large screens) and features
                Object product = p == null ? null : map("__typename", "ProductDescription", "offerText", p.get("offerText"),
                        "topBannerImages", List.of("S", "L").stream().map(b -> map("__typename", "BannerImage", "breakPoint", b,
                                "image", map("__typename", "AceImage", "altText", p.get("offerText"), "url", imageUrl(str(p.get("id")).replace("/", "-"), "wide")))).toList(),
                        "features", list(p, "features").stream().map(f -> map("__typename", "IAPFeature", "featureTagLine", f.get("tagLine"),
                                "icon", featureMark(str(f.get("ctv"))), "secondaryIcon", featureMark(str(f.get("provider"))))).toList());
                return map("__typename", "App", "id", id, "title", a.get("title"), "productDetails", product, "splashScreen", splash,
                        "corporateLinks", corporate, "navigationLinks", tabs, "screens", screens, "iapElements", iapElements);
            }
            return null;
        }

        Map<String, Object> link(String id, String label, String url, String type, List<Object> targets) {
            return map("__typename", "Link", "id", id, "title", label, "linkLabel", label, "longLinkLabel", label, "url", url,
                    "renderAs", "LINK", "linkType", type, "image", null, "hoverImage", null,
                    "internalContentApps", targets.isEmpty() ? null : targets.get(0));
        }

        Map<String, Object> screen(String id) {
            for (Map<String, Object> s : list(obj(store.data, "phone"), "screens")) {
                if (!s.get("id").equals(id)) continue;
                Map<String, Object> node = map("__typename", "Screen", "id", id, "title", s.get("title"), "containerType", s.get("containerType"),
                        "screenType", s.get("screenType"), "screenCollectionType", s.get("screenCollectionType"), "renderType", null,
                        "channelName", null, "adUnit", adUnit("AceAdUnit", (String) s.get("title")), "secondaryNavigation", null);
                node.put("collections", lazy(() -> { List<Object> out = new ArrayList<>(); for (Object e : (List<?>) s.get("elements")) out.add(element(str(e), null)); return out; }));
                node.put("paginatedCollections", fn(a -> {
                    List<Object> all = new ArrayList<>();
                    for (Object e : (List<?>) s.get("elements")) all.add(element(str(e), null));
                    int offset = a.get("offset") == null ? 0 : ((Number) a.get("offset")).intValue();
                    int rows = a.get("rows") == null ? all.size() : ((Number) a.get("rows")).intValue();
                    List<Object> part = all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + rows));
                    return map("__typename", "PaginatedCollection", "items", part, "collections", part, "offset", offset, "rows", rows,
                            "totalRows", all.size(), "totalPages", rows == 0 ? 0 : (all.size() + rows - 1) / rows, "nextPage", offset + rows < all.size(), "previousPage", offset > 0);
                }));
                return node;
            }
            return null;
        }

        /**
         * A rotator or grid of data.json's phone elements by its id or by its alias in another namespace
         * ("contentid/home-new" for "rotator/home-new", as a row's "See all" asks); type null takes either.
         * A screen's id gives its first element as the type asked (a grid tab's collection, asked by its screen's id).
         */
        Map<String, Object> element(String id, String type) {
            String alias = id == null ? null : id.substring(id.lastIndexOf('/') + 1);
            List<Map<String, Object>> elements = list(obj(store.data, "phone"), "elements");
            String firstOfScreen = null;
            for (Map<String, Object> s : list(obj(store.data, "phone"), "screens"))
                if (s.get("id").equals(id) && !((List<?>) s.get("elements")).isEmpty()) firstOfScreen = str(((List<?>) s.get("elements")).get(0));
            Map<String, Object> found = null;
            for (Map<String, Object> e : elements) {
                String eid = (String) e.get("id");
                if ((eid.equals(id) || eid.substring(eid.lastIndexOf('/') + 1).equals(alias)) && (type == null || type.equals(e.get("type")))
                        || eid.equals(firstOfScreen)) found = e;
            }
            if (found == null) return null;
            Map<String, Object> e = found;
            String typename = type != null ? type : (String) e.get("type");
            Map<String, Object> coll = e.get("collection") == null ? null : store.collection((String) e.get("collection"));
            boolean teasers = "PROMOTIONAL_TEASERS".equals(e.get("style"));
            Supplier<List<Object>> items = () -> {
                if (Boolean.TRUE.equals(e.get("channels"))) return nodes(store.ofKind("channel"));
                List<Object> out = new ArrayList<>();
                // a grid of collections (a tab's categories)
                if (e.get("collections") instanceof List<?> ids) {
                    for (Object c : ids) out.add(collection(store.collection(str(c))));
                    return out;
                }
                if (coll != null) for (Map<String, Object> i : store.collectionItems(coll)) if (store.allowed(i, maxRating)) out.add(teasers ? teaser(i) : media(i));
                return out;
            };
            Map<String, Object> node = map("__typename", typename, "id", id, "title", e.get("title"),
                    "axisCollectionId", coll == null ? null : num(coll, "axisId"), "brandedRow", false, "upsell", null, "hasPersonalizedCollection", false,
                    "config", map("__typename", "Grid".equals(typename) ? "GridConfig" : "RotatorConfig", "style", e.get("style"), "displayTitle", true, "hideMediaTitle", false,
                            "displayTotalItemCount", false, "disableBadges", false, "maxItems", 20, "filterEnabled", false, "mediaFilters", List.of()),
                    "detailConfig", map("__typename", "GridConfig", "style", e.get("style"), "filterEnabled", false, "mediaFilters", List.of(), "hideMediaTitle", false),
                    "adUnit", adUnit("AceAdUnit", (String) e.get("title")), "collectionAttributes", map("subType", "EDITORIAL", "options", null),
                    "adUnitType", e.get("adType") == null ? null : map("__typename", "AdUnitType", "adType", e.get("adType")),
                    "videoStreams", lazy(() -> Boolean.TRUE.equals(e.get("channels")) ? videoStreams() : List.of()));
            node.put("collection", fn(a -> collection(items, null)));
            return node;
        }

        /** A Collection: its page(page, pageSize) pages the items (0-based). */
        Map<String, Object> collection(Supplier<List<Object>> items, Object pageSize) {
            int size = pageSize instanceof Number n ? n.intValue() : PAGE_SIZE;
            return map("__typename", "Collection", "page", fn(a -> {
                List<Object> all = new ArrayList<>(items.get());
                // a language filter (selectedIds such as "axis-language-FR") keeps the titles spoken in a chosen language
                for (Object f : a.get("filterSelection") instanceof List<?> l ? l : List.of())
                    if (f instanceof Map<?, ?> m && m.get("selectedIds") instanceof List<?> ids && !ids.isEmpty())
                        all.removeIf(i -> !ids.contains("axis-language-" + str(((Map<?, ?>) i).get("originalSpokenLanguage")).toUpperCase()));
                int page = a.get("page") instanceof Number n ? n.intValue() : 0;
                int pages = Math.max(1, (all.size() + size - 1) / size);
                List<Object> part = all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size));
                return map("__typename", "CollectionPage", "totalItemCount", all.size(), "totalPageCount", pages,
                        "totalPageItemCount", part.size(), "hasNextPage", page + 1 < pages, "hasPreviousPage", page > 0, "items", part);
            }));
        }

        Map<String, Object> collection(Map<String, Object> c) {
            if (c == null) return null;
            long axisId = num(c, "axisId");
            Map<String, Object> node = map("__typename", "AxisCollection", "id", "contentid/axis-collection-" + axisId, "axisId", axisId,
                    "title", c.get("title"), "collectionType", "MEDIA", "axisCollectionItemCount", ((List<?>) c.get("items")).size(),
                    "gridConfig", map("__typename", "GridConfig", "style", "POSTERS", "hideMediaTitle", false, "filterEnabled", c.containsKey("mediaFilters"),
                            "mediaFilters", c.getOrDefault("mediaFilters", List.of())), "images", images("collection-" + axisId), "image", image("collection-" + axisId));
            node.put("collection", fn(a -> collection(() -> nodes(store.collectionItems(c)), null)));
            return node;
        }

        Map<String, Object> teaser(Map<String, Object> item) {
            Map<String, Object> media = media(item);
            return map("__typename", "PromotionalTeaser", "id", "teaser-" + item.get("id"), "displayTitle", item.get("title"),
                    "summary", item.get("description"), "promotionalOneliner", item.get("network"), "linkLabel", "Watch now",
                    "buttonLabel", "Watch now", "tuneInInfo", null, "brand", null, "linkButtons", List.of(),
                    "image", media, "mobileImage", media, "promotedContent", media, "item", media);
        }

        Map<String, Object> channel(Map<String, Object> ch) {
            return map("__typename", "AxisMedia", "id", "contentid/axis-media-" + num(ch, "axisId"), "axisId", num(ch, "axisId"),
                    "title", ch.get("title"), "mediaType", "LINEAR", "images", images((String) ch.get("id")));
        }

        List<Object> videoStreams() {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> ch : store.ofKind("channel"))
                out.add(map("__typename", "VideoStream", "axisId", num(ch, "axisId"), "axisMediaStreamId", num(ch, "axisId"),
                        "axisCollectionId", num(ch, "axisId"), "name", ch.get("title"), "packageCode", ch.get("code"), "packageName", ch.get("code"),
                        "resourceCode", ch.get("code"), "logo", map("url", imageUrl((String) ch.get("id"), "logo"), "altText", ch.get("title")),
                        "tag", map("name", ch.get("code"), "id", num(ch, "axisId")), "adUnit", adUnit("AxisAdUnit", (String) ch.get("title")),
                        "relatedContent", map("authConstraints", authConstraints())));
            return out;
        }

        Map<String, Object> resolvedPath(String path) {
            if (path == null) return null;
            String last = path.replaceAll("/+$", "").replaceAll("^.*/", "");
            Map<String, Object> item = store.find(last);
            Object target = item == null ? screen(path.replaceAll("^/+", "")) : "show".equals(item.get("kind")) || "movie".equals(item.get("kind")) ? media(item) : content(item);
            if (target == null) return null;
            Map<String, Object> segment = map("__typename", "ResolvedPathSegment", "position", 0, "content", target);
            return map("__typename", "ResolvedPath", "path", path, "lastSegment", segment, "segments", List.of(segment));
        }

        // ---- catalogue

        /** A media tab by the id its media node gives it ("mediatab/episodes-<axisId>": a series' episodes; "mediatab/extras-<axisId>"). */
        Object mediaTab(String id) {
            Map<String, Object> media = id.startsWith("mediatab/") ? media(title(id)) : null;
            if (media != null) for (Object tab : (List<?>) media.get("mediaTabs")) if (id.equals(((Map<?, ?>) tab).get("id"))) return tab;
            return null;
        }

        Map<String, Object> media(Map<String, Object> t) {
            if (t == null) return null;
            long axisId = num(t, "axisId");
            boolean show = "show".equals(t.get("kind"));
            Map<String, Object> node = common(t, "AxisMedia", "contentid/axis-media-" + axisId, axisId);
            // a series' first tab: its episodes, a season at a time (the app fetches the first season's)
            Map<String, Object> episodesTab = map("__typename", "MediaTab", "id", "mediatab/episodes-" + axisId, "title", "Episodes",
                    "elements", List.of(map("__typename", "MediaTabReference", "type", "FEATURED_CONTENTS")));
            // the title's extras (data "extras"), its promotional contents
            List<Object> extras = new ArrayList<>();
            for (Map<String, Object> x : store.ofKind("extra")) if (t.get("id").equals(x.get("movieId"))) extras.add(content(x));
            List<Object> tabs = new ArrayList<>(show ? List.of(episodesTab) : List.of());
            if (!extras.isEmpty()) tabs.add(map("__typename", "MediaTab", "id", "mediatab/extras-" + axisId, "title", "Extras",
                    "elements", List.of(map("__typename", "MediaTabReference", "type", "PROMO_CONTENTS"))));
            node.putAll(map("summary", t.get("description"), "mediaType", show ? "SERIES" : "MOVIE", "firstAirYear", t.get("year"),
                    "path", "/" + t.get("kind") + "/" + t.get("id"), "originNetworkName", t.get("network"), "originNetworkUrl", null,
                    "cast", List.of(map("role", "Cast", "castMembers", castMembers(t))), "mediaTabs", tabs, "firstMediaTab", tabs.isEmpty() ? null : tabs.get(0),
                    "mediaActions", List.of(action("My List", "MY_LIST"), action("Share", "SHARE"), action("Download", "DOWNLOAD")), "featuredClip", null, "mediaPageBaseLayout", List.of(), "mediaPrimarySponsorship", null));
            node.put("seasons", lazy(() -> { List<Object> out = new ArrayList<>(); for (Map<String, Object> s : store.children(t)) out.add(season(s)); return out; }));
            node.put("metadataUpgrade", metadataUpgrade((List<?>) node.get("resourceCodes"), "AxisMetadataUpgrade"));
            node.put("mainContents", fn(a -> collection(() -> { List<Object> out = new ArrayList<>(); for (Map<String, Object> c : store.contents(t)) out.add(content(c)); return out; }, 100)));
            node.put("firstPlayableContent", lazy(() -> content(store.contents(t).get(0))));
            node.put("promotionalContents", fn(a -> collection(() -> extras, null)));
            node.put("relatedCollections", lazy(() -> {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> c : store.collections.values()) if (((List<?>) c.get("items")).contains(t.get("id"))) out.add(collection(c));
                return out;
            }));
            node.put("relatedContents", fn(a -> collection(() -> nodes(store.related(t)), null)));
            return node;
        }

        /** One package a resource code of the media or season (the schema's type of each): subscribed when the request's subscriptions hold it. */
        List<Object> metadataUpgrade(List<?> resourceCodes, String typename) {
            List<Object> out = new ArrayList<>();
            for (Object code : resourceCodes) {
                String name = str(code).toUpperCase();
                boolean subscribed = subscriptions.contains(name);
                out.add(map("__typename", typename, "languages", List.of("EN"), "userIsSubscribed", subscribed, "packageName", name,
                        "subText", null, "displayPackageName", true, "upgradeIconType", subscribed ? "DISPLAY_CHECKMARK_ICON" : "DISPLAY_LOCK_ICON",
                        "upgradeVisibility", map("__typename", "MetadataUpgradeVisibility", "displayLabel", subscribed ? null : "Subscribe to " + name + " to watch",
                                "upgradeVisible", !subscribed, "descriptiveReason", "IN_WINDOW")));
            }
            return out;
        }

        /** A media's action of the schema's MediaActionType, with no editorial or trailer container. */
        Map<String, Object> action(String title, String type) {
            return map("__typename", "MediaAction", "title", title, "actionType", type, "action", null);
        }

        Map<String, Object> season(Map<String, Object> s) {
            if (s == null) return null;
            long axisId = num(s, "axisId");
            Map<String, Object> node = common(s, "AxisSeason", "contentid/axis-season-" + axisId, axisId);
            node.put("seasonNumber", s.get("number"));
            node.put("metadataUpgrade", metadataUpgrade((List<?>) node.get("resourceCodes"), "SeasonMetadataUpgrade"));
            node.put("episodes", lazy(() -> { List<Object> out = new ArrayList<>(); for (Map<String, Object> e : store.children(s)) out.add(content(e)); return out; }));
            return node;
        }

        Map<String, Object> content(Map<String, Object> c) {
            if (c == null) return null;
            long axisId = num(c, "axisId");
            Map<String, Object> title = store.title(c);
            boolean episode = "episode".equals(c.get("kind")), channel = "channel".equals(c.get("kind"));
            long seconds = num(c, "minutes") * 60;
            Map<String, Object> node = common(c, "AxisContent", "contentid/axis-content-" + axisId, axisId);
            node.putAll(map("contentType", episode ? "EPISODE" : "extra".equals(c.get("kind")) ? "EXTRA" : channel ? "STREAM" : "FEATURE", "axisMediaTitle", title.get("title"),
                    "summary", c.get("description"), "seasonNumber", c.get("season"), "episodeNumber", c.get("number"),
                    "broadcastDate", title.get("year") == null ? null : title.get("year") + "-01-01T00:00:00Z", "duration", (seconds >= 3600 ? seconds / 3600 + "h " : "") + seconds / 60 % 60 + "m " + seconds % 60 + "s",
                    "durationSecs", seconds, "flag", null, "previewMode", false,
                    "playbackMetadata", List.of(map("indicator", "CLOSED_CAPTIONS", "languages", List.of(map("languageCode", "EN", "languageDisplayName", "English"))))));
            node.put("axisMedia", lazy(() -> channel ? channel(c) : media(title)));
            return node;
        }

        /** Fields shared by medias, seasons and contents. */
        private Map<String, Object> common(Map<String, Object> item, String typename, String id, long axisId) {
            String rating = str(item.get("rating"));
            List<Object> genres = new ArrayList<>();
            for (Object g : (List<?>) item.getOrDefault("genres", List.of())) genres.add(map("__typename", "Genre", "name", g));
            return map("__typename", typename, "id", id, "axisId", axisId, "title", item.get("title"), "description", item.get("description"),
                    "agvotCode", rating, "qfrCode", null, "ratingCodes", List.of(), "resourceCodes", List.of("ctv"),
                    "originalSpokenLanguage", item.getOrDefault("language", "en"), "genres", genres, "badges", List.of(),
                    "normalizedRatingCodes", List.of(map("__typename", "NormalizedRatingCode", "language", "EN", "ratingCodes", rating == null ? List.of() : List.of(rating))),
                    "axisPlaybackLanguages", List.of(map("__typename", "AxisPlayback", "language", "EN", "destinationCode", "ctv_massive",
                            "contentPackageId", axisId * 10 + 1, "partOfMultiLanguagePlayback", false, "scheduleStartDate", null, "scheduleEndDate", null,
                            "playbackIndicators", List.of("CLOSED_CAPTIONS"), "offlineDownload", map("__typename", "AxisOfflineDownload", "allowed", true))),
                    "authConstraints", authConstraints(), "adUnit", adUnit("AxisAdUnit", (String) item.get("title")),
                    "images", images((String) item.get("id")), "image", image((String) item.get("id")));
        }

        private List<Object> castMembers(Map<String, Object> t) {
            List<Object> out = new ArrayList<>();
            for (Object n : (List<?>) t.getOrDefault("cast", List.of())) out.add(map("fullName", n));
            return out;
        }
    }

    private List<Object> authConstraints() {
        return List.of(map("__typename", "AuthConstraint", "authRequired", true, "packageName", "CTV", "subscriptionName", "CTV"));
    }

    private Map<String, Object> adUnit(String typename, String title) {
        return map("__typename", typename, "title", title, "analyticsTitle", title, "product", "standin", "heroBrand", "standin",
                "pageType", "standin", "revShare", "none", "adultAudience", false,
                "keyValue", map("__typename", "AdUnitKeyValue", "adTarget", "standin", "revShare", "none", "pageTitle", title,
                        "mediaType", "standin", "contentType", "standin", "subType", "standin"));
    }

    /** A feature's mark in a column of the explainer: its image (one for included, one for not) and its word. */
    private static Map<String, Object> featureMark(String altText) {
        return map("__typename", "AceImage", "altText", altText, "url", imageUrl("Included".equals(altText) ? "feature-included" : "feature-excluded", "logo"));
    }

    private static String imageUrl(String id, String type) {
        return StandinServer.base() + "/images/" + id + "/" + type + ".png";
    }

    /** images(formats: [...]): one image a format asked for (all formats when none is given). */
    private static GraphQl.Fn images(String id) {
        return a -> {
            List<Object> formats = a.get("formats") instanceof List<?> l ? new ArrayList<>(l) : new ArrayList<>(List.of("THUMBNAIL", "POSTER", "SQUARE", "THUMBNAIL_WIDE"));
            List<Object> out = new ArrayList<>();
            for (Object f : formats) out.add(map("__typename", "AxisImage", "format", f, "url", imageUrl(id, imageType(str(f))), "altText", id));
            return out;
        };
    }

    private static GraphQl.Fn image(String id) {
        return a -> map("__typename", "AxisImage", "format", a.get("format"), "url", imageUrl(id, imageType(str(a.get("format")))), "altText", id);
    }

    private static String imageType(String format) {
        return format == null ? "tile" : switch (format) {
            case "POSTER" -> "poster";
            case "SQUARE" -> "square";
            case "THUMBNAIL_WIDE" -> "wide";
            case "PROMO_TEASER" -> "banner";
            case "PROMO_TEASER_SMALL" -> "teaser";
            default -> "tile";
        };
    }
}
