/*
 * Gson model of one schedule entry: the keys declared here plus the inherited Id and Name. A key
 * absent from the JSON leaves its field null, and the Images and Ratings arrays fill the nested
 * Image and Rating classes.
 */
package zenvazo.capi.affiliates;

import com.google.gson.annotations.SerializedName;

import zenvazo.capi.AbstractCapiItem;

/**
 * One airing in a channel affiliate's schedule.
 */
public class CapiChannelAffiliateSchedule extends AbstractCapiItem {
    @SerializedName("Title")
    public String title;

    @SerializedName("StartTime")
    public String startTime;

    @SerializedName("EndTime")
    public String endTime;

    /**
     * Boxed Integer, so an entry without SeasonNo stays null rather than 0.
     */
    @SerializedName("SeasonNo")
    public Integer seasonNumber;

    @SerializedName("EpisodeNumber")
    public String episodeNumber;

    @SerializedName("ReleaseYear")
    public String releaseYear;

    @SerializedName("Qualifiers")
    public String[] qualifiers;

    @SerializedName("Images")
    public Image[] images;

    @SerializedName("Ratings")
    public Rating[] ratings;

    public static class Image {
        @SerializedName("Url")
        public String url;
    }

    public static class Rating {
        @SerializedName("Code")
        public String code;
    }
}
