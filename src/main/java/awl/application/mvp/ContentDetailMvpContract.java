/*
 * Declares the three roles of the content detail screen. The Model methods fetch media, seasons
 * and bookmarks and report through callbacks. The Presenter has matching methods that take refresh
 * flags and Resources instead of callbacks. The View receives each result, refresh, failure and
 * restriction through its own method. bind hands a presenter its view and model before it is used,
 * and destroy is declared on both presenter and model.
 */
package awl.application.mvp;

import android.content.res.Resources;

import bond.precious.callback.bookmark.BookmarkCallback;
import bond.precious.callback.details.SeriesDetailsCallback;
import bond.precious.callback.media.GetSeasonCallback;
import bond.precious.model.bookmark.SimpleBookmark;
import bond.precious.model.details.SimpleMediaDetails;
import bond.precious.model.details.SimplePromoContent;
import bond.precious.model.details.SimpleSeasonDetails;
import bond.raace.model.MobileAceDynamicPaginatedObject;

import java.util.List;

public interface ContentDetailMvpContract {
    interface View {
        void onMediaReceived(SimpleMediaDetails simpleMediaDetails);
        void onPromoReceived(List<SimplePromoContent> promoList);
        void onSeasonReceived(SimpleSeasonDetails simpleSeasonDetails);
        /**
         * Receives an int code, not an exception, as its only detail about the failure.
         */
        void onRequestSeasonFail(int code);
        void onRequestFinished();
        void onRelatedContentReceived(MobileAceDynamicPaginatedObject mobileAceContentRelatedObject);
        void onMediaRefreshed(SimpleMediaDetails simpleMediaDetails);
        void onParentalControlRestriction();
        /**
         * The flag separates a bookmark that came from a refresh from one that came from a first
         * load.
         */
        void onBookmarkReceived(SimpleBookmark simpleBookmark, boolean wasRefreshed);
    }

    interface Model {
        void destroy();
        void getMedia(String url, SeriesDetailsCallback seriesDetailsCallback);
        void getSeason(String seriesId, String url, int unitToAdd, List<SimpleBookmark> bookmarks,
                       GetSeasonCallback getSeasonCallback);
        void getBookmark(int requestCode, BookmarkCallback bookmarkCallback);
    }

    interface Presenter {

        /**
         * Supplies the view and model that a presenter's other methods rely on.
         */
        void bind(View view, Model model);

        void destroy();
        /**
         * Takes a refresh flag and Resources where the model's getMedia takes a callback.
         */
        void getMedia(String mediaUrl, boolean isRefreshRequired, Resources resources);
        void getSeason(String seriesId, String seasonUrl, int unitToAdd, List<SimpleBookmark> bookmarks);
        void getBookmark(int requestCode, boolean isRefreshRequired);
    }

}
