/*
 * Loads one page of the profile's watch history. The constructor configures the caller's
 * AppDefinedPagination with the page size and a callback that joins each bookmark to its media and
 * posts WatchHistoryItems to the caller's callback. For page 0, run first fetches the bookmarks as
 * JSON from the reco client, hands them to the pagination object and loads the page. For other
 * pages it loads straight from whatever data the pagination object already holds. Each outcome
 * posts to the Handler and then calls doNotifyAll.
 */
package bond.precious.runnable.watchhistory;

import android.os.Handler;

import zenvazo.log.Log;
import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.callback.watchhistory.GetProfileWatchHistoryCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.bookmark.SimpleBookmark;
import bond.precious.model.content.WatchHistoryItem;
import bond.precious.model.pagination.AppDefinedPagination;
import bond.precious.model.pagination.PaginationCallback;
import bond.precious.model.pagination.PaginationData;
import bond.precious.runnable.PreciousRunnable;
import bond.raace.model.MobileAxisMedia;
import bond.reco.model.Bookmark;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetProfileWatchHistoryRunnable extends PreciousRunnable<GetProfileWatchHistoryCallback> {
    private static final Log LOGGER = Log.Companion.getInstance("Bond");


    private final int page;

    /**
     * Filled only by the page-0 response; the pagination callback reads its own bookmarks from
     * PaginationData instead.
     */
    private List<Bookmark> bookmarks;
    /**
     * Passed in by the caller, so the data set during a page-0 run stays available to later runs
     * that reuse this object.
     */
    private final AppDefinedPagination appDefinedPagination;

    public GetProfileWatchHistoryRunnable(BondProvider bondProvider, BondApiClientProvider apiClientProvider, GetProfileWatchHistoryCallback getProfileWatchlistCallback, Handler handler, AppDefinedPagination appDefinedPagination, int pageNumber, int pageSize) {
        super(bondProvider, apiClientProvider, getProfileWatchlistCallback, handler);

        this.appDefinedPagination = appDefinedPagination;
        this.page = pageNumber;

        // Receives a page as a bookmark list plus a media map keyed by media id.
        PaginationCallback callback = new PaginationCallback() {
            @Override
            public void onRequestSuccess(PaginationData paginationData) {
                List<WatchHistoryItem> contentSegmentItemList = new ArrayList<>();
                List<Bookmark> bookmarks = paginationData != null ? paginationData.getBookmarks() : null;
                // When the data, the media map or the bookmarks are null, an empty list is still
                // posted as a success.
                if (paginationData != null && paginationData.getMedias() != null && paginationData.getMedias().size() >= 0) {
                    if (bookmarks != null) {
                        for (Bookmark bookmark : bookmarks) {
                            // skip bookmarks whose media is missing
                            if (paginationData.getMedias().get(bookmark.mediaId) != null) {
                                // The output keeps the bookmark order, and each media is cast to
                                // MobileAxisMedia so that its seasons can be passed along.
                                contentSegmentItemList.add(new WatchHistoryItem
                                        (new SimpleBookmark(bookmark), (MobileAxisMedia) paginationData.getMedias().get(bookmark.mediaId),
                                        ((MobileAxisMedia) paginationData.getMedias().get(bookmark.mediaId)).seasons)
                                );
                            }
                        }
                    }
                }
                getHandler().post(() -> getCallback().onRequestSuccess(contentSegmentItemList));
                doNotifyAll();
            }

            @Override
            public void onRequestError(int code, String message, Throwable throwable) {
                // The incoming message is replaced with a fixed one; the code and throwable pass
                // through unchanged.
                getHandler().post(() -> getCallback().onRequestError(code, "Network error", throwable));
                doNotifyAll();
            }
        };
        // Done in the constructor so the callback is wired before run calls loadPage.
        appDefinedPagination.config(pageSize, getGson(), callback);
    }

    @Override
    public void run() {
        super.run();

        Handler h = getHandler();
        final GetProfileWatchHistoryCallback getProfileWatchlistCallback = getCallback();
        // Only page 0 refetches bookmarks; other pages go straight to the pagination object.
        if (page == 0) {
            getBondApiClientProvider().newRecoInstance(SimpleBondApiClient.AuthorizationMethod.BEARER).getProfileBookmarks(new AbstractNetworkRequestListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    try {
                        // The TypeToken keeps the List<Bookmark> element type, which a plain class
                        // literal cannot express.
                        bookmarks = (List<Bookmark>) getGson().fromJson(response.body(), new TypeToken<List<Bookmark>>() {
                        }.getType());

                        if (response.isSuccessful() && bookmarks != null) {
                            // An empty list is answered directly with an empty success, without
                            // going through the pagination object.
                            if (bookmarks.isEmpty()) {
                                h.post(() -> getProfileWatchlistCallback.onRequestSuccess(new ArrayList<>()));
                                doNotifyAll();
                            } else {
                                // From here the pagination callback set in the constructor posts
                                // the result and calls doNotifyAll, so this branch does not call
                                // it itself.
                                appDefinedPagination.setData(bookmarks, true);
                                appDefinedPagination.loadPage(page);
                            }
                        } else {
                            // Reached when the HTTP status is not successful or the body parsed to
                            // null.
                            h.post(() -> getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", null));
                            doNotifyAll();
                        }
                    } catch (Exception e) {
                        // A parse failure here is logged and reported as NETWORK_FAIL.
                        LOGGER.e("Failed to parse JSON: " + e.getMessage(), e);
                        h.post(() -> getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", e));
                        doNotifyAll();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Response<String> response, Throwable t) {
                    h.post(() -> getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", t));
                    doNotifyAll();
                }
            });
        } else {
            appDefinedPagination.loadPage(page);

        }
    }
}
