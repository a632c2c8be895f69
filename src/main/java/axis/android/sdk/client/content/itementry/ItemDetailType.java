/*
 * Enum of item detail kinds, each tied to a fixed string value, with a reverse map from that
 * string back to the constant.
 */
package axis.android.sdk.client.content.itementry;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Detail types of content items, looked up by their string value
 */
public enum ItemDetailType {
    MOVIE_DETAIL("MovieDetail"),
    EPISODE_DETAIL("EpisodeDetail"),
    PROGRAM_DETAIL("ProgramDetail"),
    SCHEDULE_DETAIL("ScheduleDetail"),
    SEASON_DETAIL("SeasonDetail"),
    SHOW_DETAIL("ShowDetail"),
    CHANNEL_DETAIL("ChannelDetail");

    private String value;

    ItemDetailType(String value) {
        this.value = value;
    }

    /**
     * Filled by the static block, which runs after every constant exists. fromString is an exact,
     * case-sensitive match: "MovieDetail" gives MOVIE_DETAIL, while "moviedetail", null or unknown
     * text give null.
     */
    private static final Map<String, ItemDetailType> lookup = new HashMap<>();
    static {
        for (ItemDetailType s : EnumSet.allOf(ItemDetailType.class)) {
            lookup.put(s.getItemDetailTypeValue(), s);
        }
    }

    public static ItemDetailType fromString(String value) {
        return lookup.get(value);
    }

    public String getItemDetailTypeValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
