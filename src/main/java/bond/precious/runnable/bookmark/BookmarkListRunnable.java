/*
 * Fetches bookmarks for a list of content IDs from a recommendation client that uses bearer
 * authorization, and hands them to the callback converted to SimpleBookmark. Run first asks the
 * API auth manager whether the user is authorized. If not, it posts an UNAUTH error and returns
 * without sending any request. Otherwise an inner listener posts the outcome to the handler, so
 * the callback runs on the handler's thread, and then calls doNotifyAll. A failed request reports
 * NETWORK_FAIL with its throwable, and a null or unsuccessful response reports an error without
 * one.
 */
package bond.precious.runnable.bookmark;

import android.os.Handler;

import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.callback.bookmark.BookmarkListCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.bookmark.SimpleBookmark;
import bond.precious.runnable.PreciousRunnable;
import bond.reco.RecoApiClient;
import bond.reco.model.Bookmark;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BookmarkListRunnable extends PreciousRunnable<BookmarkListCallback> {

    /**
     * All IDs go out together in a single getBookmarksByContentIdList request.
     */
    private List<Integer> contentID;
    /**
     * Assigned only after the authorization check passes, so it stays null on the UNAUTH path.
     */
    private BookmarkListener listener;

    public BookmarkListRunnable(List<Integer> contentID,
                                BondProvider bondProvider,
                                BondApiClientProvider bondApiClientProvider,
                                BookmarkListCallback callback,
                                Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.contentID = contentID;

    }

    @Override
    public void run() {
        super.run();
        // The client is created before the authorization check, so it is built even when the
        // request is then refused.
        RecoApiClient recoApiClient = getBondApiClientProvider().newRecoInstance(SimpleBondApiClient.AuthorizationMethod.BEARER);

        if (!getBondProvider().getApiAuthManager().isAuthorized()) {
            // The error is posted rather than called directly so that it reaches the callback on
            // the handler's thread, the same way the listener's results do.
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getCallback().onRequestError(ErrorCodes.UNAUTH, "User not Auth to request content", null);
                }
            });
            return;
        }

        listener = new BookmarkListener();
        recoApiClient.getBookmarksByContentIdList(contentID, listener);
    }

    /**
     * A {@link BookmarkListRunnable} instance will receive a {@link BookmarkListener}
     * callback after call getBookmarksByContentIdList in {@link RecoApiClient}.
     */
    private class BookmarkListener extends AbstractNetworkRequestListener<List<Bookmark>> {
        @Override
        public void onFailure(Call<List<Bookmark>> call, final Response<List<Bookmark>> response, final Throwable throwable) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Network" +
                            "error", throwable);
                }
            });
            // The wake-up runs right after posting, so it may happen before the posted error
            // reaches the callback.
            doNotifyAll();
        }

        @Override
        public void onSuccess(Call<List<Bookmark>> call, final Response<List<Bookmark>> response) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Each Bookmark in the body is wrapped one for one in a SimpleBookmark,
                    // keeping the body's order; an empty body gives an empty list to
                    // onRequestSuccess.
                    if (response != null && response.isSuccessful()) {
                        List<Bookmark> reponseBookmark = response.body();
                        List<SimpleBookmark> csListBookmark = new ArrayList<SimpleBookmark>();
                        for (Bookmark bookmark : reponseBookmark) {
                            csListBookmark.add(new SimpleBookmark(bookmark));
                        }
                        getCallback().onRequestSuccess(csListBookmark);
                    } else {
                        getCallback().onRequestError(ErrorCodes.BDU_CONTENT_FAIL, "Network" +
                                "error", null);
                    }
                }
            });
            // Called on both the success and the error branch, since it sits outside the posted
            // block.
            doNotifyAll();
        }
    }

}
