/*
 * Declares the presenter, view and model roles for adding a media item to a watchlist or removing
 * it. The presenter receives both view and model through bind. The model reports adds and deletes
 * through callbacks instead of return values, and loads the watchlist with an AuthManager and
 * MediaManager.
 */
package awl.application.mvp;

import awl.application.media.MediaManager;

import bond.precious.callback.watchlist.AddToWatchlistCallback;
import bond.precious.callback.watchlist.DeleteFromWatchlistCallback;
import bond.reco.model.Watchlist;

import evdanix.awl.core.session.AuthManager;

import java.util.List;

public interface AddToWatchlistMvpContract {

    interface Presenter {

        void bind(View view, Model model);

        void callAddToList(Watchlist watchlist, boolean showToast);

        void setMediaId(Watchlist mediaId);

        void setMediaTitle(String mediaTitle);
    }

    /**
     * The view is itself a click listener, so the same object that renders the control can be
     * registered to handle its clicks.
     */
    interface View extends android.view.View.OnClickListener {

        void setAgvot(String s);

        void setMediaId(Watchlist watchlist);

        void setMediaTitle(String mediaTitle);

        void setVisibility(int visible);

        void setWatchlistOperation(boolean watchlistOperation);
    }

    interface Model {

        void addToList(Watchlist watchlist, AddToWatchlistCallback addToWatchlistCallback);

        void deleteFromList(List<Watchlist> watchlists, DeleteFromWatchlistCallback deleteFromWatchlistCallback);

        void deleteItemsFromList(List<Watchlist> items, MediaManager mediaManager, DeleteFromWatchlistCallback deleteFromWatchlistCallback);

        void loadWatchlist(AuthManager authManager, MediaManager mediaManager);
    }
}
