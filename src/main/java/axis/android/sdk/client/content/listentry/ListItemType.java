/*
 * Maps each list type to the string id it goes by, and back again. When the enum loads, a static
 * map is filled once from values(). fromString uses that map to turn a string into its constant.
 * Any string not in the map, null included, falls back to DEFAULT_LIST.
 */
package axis.android.sdk.client.content.listentry;

import java.util.HashMap;
import java.util.Map;

public enum ListItemType {
    BOOKMARKS("Bookmarks"),
    WATCHED("Watched"),
    RATED("Rated"),
    CONTINUE_WATCHING("ContinueWatching"),
    RECOMMENDATION("Recommendation"),
    RECOMMENDATION_SHOWS("Recommended TV Shows"),
    RECOMMENDATION_MOVIES("Recommended Movies"),
    PAPI("Papi"),
    PAPI_SHOWS("Papi TV Shows"),
    PAPI_MOVIES("Papi Movies"),
    ENTITLEMENTS("Entitlements"),
    LIBRARY("Library"),
    DEFAULT_LIST("DefaultList");
    private String value;

    ListItemType(String value) {
        this.value = value;
    }

    /**
     * Keyed by each constant's value string; filled only by the static block below.
     */
    private static final Map<String, ListItemType> lookup
            = new HashMap<>();

    static {
        for (ListItemType status : ListItemType.values()) {
            lookup.put(status.getUserEntryListTypeValue(), status);
        }
    }


    /**
     * Matching is exact and case-sensitive: "Papi Movies" gives PAPI_MOVIES, while "papi movies"
     * gives DEFAULT_LIST.
     */
    public static ListItemType fromString(String value) {
        ListItemType type = lookup.get(value);
        return type == null ? DEFAULT_LIST : type;
    }

    public String toString() {
        return String.valueOf(value);
    }

    public String getUserEntryListTypeValue() {
        return value;
    }
}
