/*
 * Loads one page of the user's watchlist and hands it to a WatchListCallback as row items. The
 * constructor configures the shared AppDefinedPagination with the page size and the anonymous
 * PaginationCallback, so pagination results return here. On page 0, run() first fetches the
 * profile watchlist from the reco API, turns it into bookmarks, gives them to the pagination
 * object and then loads the page. Other pages go straight to loadPage. Every result, success or
 * error, is posted to the handler so the callback runs on that handler's thread.
 */
package bond.precious.runnable.screen;

import android.os.Handler;

import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.callback.screen.WatchListCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.WatchListRowItem;
import bond.precious.model.pagination.AppDefinedPagination;
import bond.precious.model.pagination.PaginationCallback;
import bond.precious.model.pagination.PaginationData;
import bond.precious.runnable.PreciousRunnable;
import bond.raace.model.MobileAxisMedia;
import bond.reco.RecoApiClient;
import bond.reco.model.Bookmark;
import bond.reco.model.Watchlist;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WatchListRunnable extends PreciousRunnable<WatchListCallback> {

    /**
     * Page index to load. Only 0 triggers the watchlist fetch; any other value relies on data the
     * pagination object already holds, because this class calls setData only on page 0.
     */
    private int page;
    private int itemPerPage;
    private List<Bookmark> bookmarks;

    private final AppDefinedPagination appDefinedPagination;

    /**
     * Receives the loaded page from appDefinedPagination and converts it into the list handed to
     * the screen callback.
     */
    private PaginationCallback paginationCallback = new PaginationCallback() {
        @Override
        public void onRequestSuccess(PaginationData paginationData) {
            final List<ContentRowItem> watchList = new ArrayList<>();
            final List<Bookmark> bookmarks = paginationData.getBookmarks();

            // Walks the bookmarks in their given order and looks each one up by mediaId in the
            // page's media map. A bookmark whose media is absent is skipped, so three bookmarks
            // with one unmatched id yield two rows.
            if (paginationData != null && paginationData.getMedias() != null && paginationData.getMedias().size() >= 0) {
                if (bookmarks != null) {
                    for (Bookmark bookmark : bookmarks) {
                        if (paginationData.getMedias().get(bookmark.mediaId) != null) {
                            watchList.add(new WatchListRowItem((MobileAxisMedia) paginationData.getMedias().get(bookmark.mediaId)));
                        }
                    }
                }
            }
            // The list is built off the handler and only delivered through it, so the callback
            // always runs on the handler's thread.
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getCallback().onRequestSuccess(watchList);
                }
            });
        }

        @Override
        public void onRequestError(final int code, String message, final Throwable throwable) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The pagination's own message is dropped; only the code and throwable are
                    // forwarded.
                    getCallback().onRequestError(code, "Networkerror", throwable);
                }
            });
        }
    };


    public WatchListRunnable(BondProvider bondProvider, BondApiClientProvider bondApiClientProvider, WatchListCallback watchListCallback, Handler handler, AppDefinedPagination appDefinedPagination, int page, int itemPerPage) {
        super(bondProvider, bondApiClientProvider, watchListCallback, handler);

        this.appDefinedPagination = appDefinedPagination;
        this.page = page;
        this.itemPerPage = itemPerPage;
        // Wiring happens here rather than in run() so the pagination callback is in place before
        // any loadPage call.
        appDefinedPagination.config(itemPerPage, getGson(), this.paginationCallback);
    }

    @Override
    public void run() {
        super.run();
        final RecoApiClient recoApiClient = getBondApiClientProvider().newRecoInstance(SimpleBondApiClient.AuthorizationMethod.BEARER);
        final Handler handler = getHandler();

        if (page == 0) {
            recoApiClient.getProfileWatchlist(new AbstractNetworkRequestListener<List<Watchlist>>() {
                @Override
                public void onSuccess(Call<List<Watchlist>> call, Response<List<Watchlist>> response) {
                    List<Watchlist> watchlist = response.body();

                    if (watchlist != null) {
                        bookmarks = new ArrayList<>();

                        for (Watchlist item : watchlist) {
                            // Each watchlist entry becomes a Bookmark keyed by its mediaId, which
                            // is the key later used to match media in the pagination callback.
                            bookmarks.add(new Bookmark(item.mediaId, 0));
                        }

                        // The data must be set before loadPage, since the page is cut from these
                        // bookmarks.
                        appDefinedPagination.setData(bookmarks, true);
                        appDefinedPagination.loadPage(page);
                    } else {
                        // A null body is treated as an empty watchlist and reported as success
                        // with no rows, not as an error.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                WatchListRunnable.this.getCallback().onRequestSuccess(new ArrayList<ContentRowItem>());
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<List<Watchlist>> call, Response<List<Watchlist>> response, Throwable throwable) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Any transport failure maps to NETWORK_FAIL with a null throwable, so
                            // the caller does not see the cause.
                            WatchListRunnable.this.getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Error", null);
                        }
                    });
                }
            });
        } else {
            // No network call here; paging reuses the bookmarks set during the page-0 run.
            appDefinedPagination.loadPage(page);
        }
    }
}
