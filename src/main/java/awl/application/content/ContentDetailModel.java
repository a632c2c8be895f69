/*
 * Model side of the content-detail MVP contract: forwards each request to Precious with the
 * caller's callback and keeps the returned Future. A later destroy call cancels whichever of those
 * requests are still tracked.
 */
package awl.application.content;

import awl.application.mvp.ContentDetailMvpContract;

import bond.precious.Precious;
import bond.precious.callback.bookmark.BookmarkCallback;
import bond.precious.callback.details.SeriesDetailsCallback;
import bond.precious.callback.media.GetSeasonCallback;
import bond.precious.model.bookmark.SimpleBookmark;

import java.util.List;
import java.util.concurrent.Future;

public class ContentDetailModel implements ContentDetailMvpContract.Model {
    private Precious precious;
    /**
     * Only the latest Future of each request kind is kept. A second getMedia call overwrites the
     * first, so destroy can cancel only the newer one.
     */
    private Future futureMedia;
    private Future futureSeason;
    private Future futureBookmark;

    ContentDetailModel(Precious precious) {
        this.precious = precious;
    }

    @Override
    public void getMedia(String itemId, SeriesDetailsCallback callback) {
        // A fixed string is passed as the first argument, with the item id second; results arrive
        // only through the callback.
        futureMedia = precious.getSeriesDetails("contentid", itemId, callback);
    }

    @Override
    public void getSeason(String id, String firstSeasonId, int seasonNumber, List<SimpleBookmark> bookmarks, GetSeasonCallback callback) {
        futureSeason = precious.getSeason("contentid", id, firstSeasonId, seasonNumber, bookmarks, callback);
    }

    @Override
    public void getBookmark(int elementId, BookmarkCallback callback) {
        futureBookmark = precious.getBookmark(elementId, callback);
    }

    @Override
    public void destroy() {
        // The null checks cover destroy being called before a request of that kind was ever made.
        // cancel(true) also allows a task that is already running to be interrupted.
        if (futureMedia != null) {
            futureMedia.cancel(true);
        }
        if (futureSeason != null) {
            futureSeason.cancel(true);
        }
        if (futureBookmark != null) {
            futureBookmark.cancel(true);
        }
    }
}
