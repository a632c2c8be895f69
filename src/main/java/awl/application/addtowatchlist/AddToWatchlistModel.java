/*
 * Sends watchlist requests (fetch, add, delete) through a Precious client taken from the Hilt
 * singleton component. The constructor gets that client through the nested entry point, using the
 * application context. loadWatchlist stores a fetched list in the given MediaManager. The
 * isLoading flag drops overlapping fetches. Add and delete calls go straight to Precious with the
 * caller's callback, so results reach the caller without passing through this class.
 */
package awl.application.addtowatchlist;

import android.content.Context;

import awl.application.AwlApplication;
import awl.application.media.MediaManager;
import awl.application.mvp.AddToWatchlistMvpContract;

import bond.precious.Precious;
import bond.precious.callback.watchlist.AddToWatchlistCallback;
import bond.precious.callback.watchlist.DeleteFromWatchlistCallback;
import bond.precious.callback.watchlist.GetProfileWatchlistCallback;
import bond.reco.model.Watchlist;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.core.session.AuthManager;

import java.util.List;

public class AddToWatchlistModel implements AddToWatchlistMvpContract.Model {
    public Precious precious;
    private boolean isLoading;

    public AddToWatchlistModel() {
        Context appContext = AwlApplication.applicationContext.get();
        // With no application context, precious is left null, so the calls below rely on the
        // context existing when this model is built.
        if (appContext == null) return;
        precious = EntryPointAccessors.fromApplication(appContext, AddToWatchlistModelEntryPoint.class).precious();
    }

    @Override
    public void loadWatchlist(AuthManager authManager, final MediaManager mediaManager) {
        if (authManager.isAuthorized()) {
            // Drops this call while a fetch is in flight; both callbacks clear the flag, so a
            // failed fetch does not block later loads. Unauthorized sessions trigger no request.
            if (isLoading) return;
            isLoading = true;
            precious.getProfileWatchlist(new GetProfileWatchlistCallback() {
                @Override
                public void onRequestSuccess(List<Watchlist> watchlist) {
                    mediaManager.setWatchlist(watchlist);
                    isLoading = false;
                }

                @Override
                public void onRequestError(int statusCode, String reasonPhrase, Throwable error) {
                    isLoading = false;
                }
            });
        }
    }

    @Override
    public void addToList(Watchlist mediaId, AddToWatchlistCallback callback) {
        // Only the mediaId field of the Watchlist item is sent.
        precious.addToWatchlist(mediaId.mediaId, callback);
    }

    @Override
    public void deleteFromList(List<Watchlist> mediaIds, DeleteFromWatchlistCallback callback) {
        callDeleteFromWatchlist(mediaIds, callback);
    }

    @Override
    public void deleteItemsFromList(List<Watchlist> watchListMediaIds,
                                    MediaManager mediaManager,
                                    DeleteFromWatchlistCallback callback) {
        // Uses the same delete path as deleteFromList; the MediaManager argument plays no part in
        // the request.
        callDeleteFromWatchlist(watchListMediaIds, callback);
    }

    private void callDeleteFromWatchlist(List<Watchlist> mediaIds, DeleteFromWatchlistCallback callback) {
        precious.deleteFromWatchlist(mediaIds, callback);
    }

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface AddToWatchlistModelEntryPoint {
        Precious precious();
    }
}
