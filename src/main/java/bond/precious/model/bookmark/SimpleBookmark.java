/*
 * Null-safe view over a Bookmark: each getter returns an empty string, zero or false when no
 * bookmark is wrapped. Offset and progression are adjusted so that a stored zero is reported as 1.
 */
package bond.precious.model.bookmark;

import bond.reco.model.Bookmark;

public class SimpleBookmark {

    private final Bookmark bookmark;

    public SimpleBookmark(Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    public String getTitle() {
        return bookmark == null ? "" : bookmark.title;
    }

    public int getSeason() {
        return bookmark == null ? 0 : bookmark.season;
    }

    public int getEpisode() {
        return bookmark == null ? 0 : bookmark.episode;
    }

    public int getContentId() {
        return bookmark == null ? 0 : bookmark.contentId;
    }

    public int getMediaId() {
        return bookmark == null ? 0 : bookmark.mediaId;
    }

    public int getOffset() {
        if (bookmark == null) return 0;
        // A completed bookmark reports offset 0; otherwise a stored 0 becomes 1, e.g. offset 0
        // gives 1 and offset 42 stays 42.
        return bookmark.completed ? 0 : (bookmark.offset == 0 ? 1 : bookmark.offset);
    }

    public long getTimestamp() {
        return bookmark == null ? 0L : bookmark.timestamp;
    }

    public int getProgression() {
        if (bookmark == null) return 0;
        return bookmark.progression == 0 ? 1 : bookmark.progression;
    }

    public boolean getCompleted() {
        return bookmark != null && bookmark.completed;
    }

    public String getContentType() {
        return bookmark == null ? "" : bookmark.contentType;
    }

    public boolean isPromo() {
        String playingContentType = getContentType();
        // Covers a bookmark whose own contentType is null; a missing bookmark already yields ""
        // and reaches false below.
        if (playingContentType == null) {
            return false;
        }
        return getContentType().equalsIgnoreCase(BookmarkType.PROMO) || getContentType().equalsIgnoreCase(BookmarkType.EXTRA) || getContentType().equalsIgnoreCase(BookmarkType.HIGHLIGHT) || getContentType().equalsIgnoreCase(BookmarkType.SEGMENT);
    }
}
