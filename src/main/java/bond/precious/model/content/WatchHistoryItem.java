package bond.precious.model.content;

import bond.precious.model.bookmark.SimpleBookmark;
import bond.raace.model.Alias;
import bond.raace.model.MobileAxisMedia;
import bond.raace.model.MobileSimpleAxisSeason;

import java.util.Date;

/**
 * One watch history row: the watched content's bookmark with the media (show or movie) it belongs to.
 */
public class WatchHistoryItem {

    private final SimpleBookmark bookmark;
    private final MobileAxisMedia media;
    private final MobileSimpleAxisSeason[] axisSeasons;

    public WatchHistoryItem(SimpleBookmark bookmark, MobileAxisMedia media, MobileSimpleAxisSeason[] axisSeasons) {
        this.bookmark = bookmark;
        this.media = media;
        this.axisSeasons = axisSeasons;
    }

    /** The media's title (the show or movie). */
    public String getShowTitle() {
        return media.title;
    }

    /** The watched content's own title, or null when it has none. */
    public String getTitle() {
        String title = bookmark.getTitle();
        return title == null || title.isEmpty() ? null : title;
    }

    /** When it was last watched (the bookmark's timestamp, in milliseconds), or null when unknown. */
    public Date getDateWatched() {
        return bookmark.getTimestamp() > 0 ? new Date(bookmark.getTimestamp()) : null;
    }

    public Date getTimeWatched() {
        return getDateWatched();
    }

    public Alias getAlias() {
        return media.alias;
    }

    public int getSeason() {
        return bookmark.getSeason();
    }

    public MobileSimpleAxisSeason[] getAxisSeasons() {
        return axisSeasons;
    }

    public int getContentId() {
        return bookmark.getContentId();
    }
}
