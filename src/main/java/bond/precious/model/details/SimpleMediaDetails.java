/*
 * Builds a detail view for a show from its MobileAxisMedia, an optional last-played
 * MobileAxisContent, a season, bookmarks, and the progression and offset ints supplied by the
 * caller. Most getters read a single axisMedia field when they are called. The list getters turn
 * arrays into lists and give an empty list instead of null. Getters that read the content return
 * null when axisContent is null, except getSeasonNumber and getEpisodeNumber.
 */
package bond.precious.model.details;

import zenvazo.util.AspectRatio;

import bond.precious.model.bookmark.SimpleBookmark;
import bond.raace.ImageUtil;
import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileAxisMedia;
import bond.raace.model.MobileSimpleAxisSeason;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SimpleMediaDetails {

    private final MobileAxisMedia axisMedia;
    /**
     * May be null. getContentImageUrl, getLastContentDetails and getUserAvailablePlaybackLanguages
     * check for this before reading it.
     */
    private final MobileAxisContent axisContent;
    private final SimpleSeasonDetails season;
    private final List<SimpleBookmark> bookmarks;
    /**
     * Stored as given and only returned. No range is enforced here, for this field or for offset.
     */
    private final int progression;
    private final int offset;

    public SimpleMediaDetails(MobileAxisMedia axisMedia, MobileAxisContent axisContent, SimpleSeasonDetails season, List<SimpleBookmark> bookmarks, int progression, int offset) {
        this.axisMedia = axisMedia;
        this.axisContent = axisContent;
        this.season = season;
        this.bookmarks = bookmarks;
        this.progression = progression;
        this.offset = offset;
    }

    public int getAxisId() {
        return axisMedia.axisId;
    }

    public String getMediaImageUrl() {
        // ImageUtil picks the image that matches the 16:9 ratio from the media's images.
        return ImageUtil.getImageUrl(axisMedia.images, AspectRatio.AR_16_9);
    }

    public String getContentImageUrl() {
        if(axisContent == null) {
            return null;
        }
        return ImageUtil.getImageUrl(axisContent.images, AspectRatio.AR_16_9);
    }

    public int getNumSeasons() {
        return axisMedia.seasonsCount;
    }

    public boolean getFlagVisibility() {
        return axisMedia.badgeVisibility;
    }

    public String getFlagTitle() {
        return axisMedia.badgeTitle;
    }

    public String getFlagLabel() {
        return axisMedia.flagLabel;
    }

    public String getFirstAirYear() {
        return axisMedia.firstAirYear;
    }

    public String getAgvot() {
        return axisMedia.agvotCode;
    }

    public String getDescription() {
        return axisMedia.description;
    }

    public String getMediaType() {
        return axisMedia.mediaType;
    }

    public String getOriginalSpokenLanguage() {
        return axisMedia.originalSpokenLanguage;
    }

    /**
     * Copies into a new ArrayList, so the caller can change the result without touching axisMedia.
     * A null array gives an empty list.
     */
    public List<String> getLanguages() {

        List<String> list = new ArrayList<>();
        if(axisMedia.availablePlaybackLanguages != null) {
            for(String s: axisMedia.availablePlaybackLanguages) {
                list.add(s);
            }
        }

        return list;
    }

    /**
     * When cast exists, Arrays.asList returns a fixed-size list backed by the array: add and
     * remove throw, and set writes through to axisMedia. Otherwise a new empty ArrayList is
     * returned. people must be non-null.
     */
    public List<String> getCasts() {
        List list = new ArrayList<String>();

        return axisMedia.people.cast != null ?  Arrays.asList(axisMedia.people.cast) : list;

    }

    /**
     * getCreators, getDirectors, getWriters and getProducers follow the same rule as getCasts: a
     * fixed-size list backed by the array when it exists, and a new modifiable empty list when it
     * does not.
     */
    public List<String> getCreators() {
        List list = new ArrayList<String>();

        return axisMedia.people.creator != null ?  Arrays.asList(axisMedia.people.creator) : list;

    }

    public List<String> getDirectors() {
        List list = new ArrayList<String>();

        return axisMedia.people.director != null ?  Arrays.asList(axisMedia.people.director) : list;

    }

    public List<String> getWriters() {
        List list = new ArrayList<String>();

        return axisMedia.people.writer != null ?  Arrays.asList(axisMedia.people.writer) : list;

    }

    public List<String> getProducers() {
        List list = new ArrayList<String>();

        return axisMedia.people.producers != null ?  Arrays.asList(axisMedia.people.producers) : list;

    }

    public String getTitle() {
        return axisMedia.title;
    }

    /**
     * Unlike getCasts, this copies into a new ArrayList, so the result is always modifiable and
     * separate from axisMedia. getRatingCodes works the same way.
     */
    public List<String> getGenres() {

        List<String> list = new ArrayList<>();
        if(axisMedia.genres != null) {
            list.addAll(Arrays.asList(axisMedia.genres));
        }

        return list;
    }

    public int getProgression() {
        return progression;
    }

    public int getOffset() {
        return offset;
    }

    public String getQfrCode() {
        return axisMedia.qfrCode;
    }

    public String getContentOwner() {
        return axisMedia.contentOwner;
    }

    public List<String> getRatingCodes() {
        List<String> list = new ArrayList<>();
        if(axisMedia.ratingCodes != null) {
            list.addAll(Arrays.asList(axisMedia.ratingCodes));
        }

        return list;
    }

    /**
     * Creates a new wrapper on each call, so two calls return different objects over the same
     * content. Returns null when there is no content.
     */
    public SimpleContentDetails getLastContentDetails() {
        return axisContent == null ? null : new SimpleContentDetails(axisContent);
    }

    /**
     * Returns the media's own array, not a copy, so changes to it affect axisMedia.
     */
    public MobileSimpleAxisSeason[] getSeasons() {
        return axisMedia.seasons;
    }
    /**
     * True only for a positive count; zero or a negative count gives false.
     */
    public boolean hasPromoContent() {
        return axisMedia.axisPromoContentsCount > 0;
    }

    /**
     * Returns false whatever the data.
     */
    public boolean hasCaptioning() {
        return false;
    }

    public SimpleSeasonDetails getSeason() {
        return season;
    }

    /**
     * Returns the same list reference that was given to the constructor.
     */
    public List<SimpleBookmark> getBookmarks() {
        return bookmarks;
    }

    public MobileAxisMedia getAxisMedia() {
        return axisMedia;
    }

    public MobileAxisContent getAxisContent() {
        return axisContent;
    }

    public String[] getResourceCodes() {
        return axisMedia.resourceCodes;
    }

    public MobileAxisContent.AvailablePlaybackOption[] getUserAvailablePlaybackLanguages() {
        if(axisContent != null) {
            return axisContent.userAvailablePlaybackOptions;
        }
        return null;
    }


    /**
     * Returns the constant 9999 for every instance. The media's year string is read by
     * getFirstAirYear.
     */
    public int getYear() {
        return 9999;
    }

    /**
     * Needs a non-null axisContent, unlike getContentImageUrl, which checks for null.
     * getEpisodeNumber has the same need.
     */
    public int getSeasonNumber() {
        return axisContent.seasonNumber;
    }

    public int getEpisodeNumber() {
        return axisContent.episodeNumber;
    }
}
