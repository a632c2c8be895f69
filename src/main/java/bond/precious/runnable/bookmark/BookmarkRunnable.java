/*
 * Fetches the bookmark for a single content ID from a recommendation client that uses bearer
 * authorization, and delivers it to the callback as a SimpleBookmark. Run first checks the API
 * auth manager. When the user is not authorized, it posts an UNAUTH error and returns without
 * making the request. Otherwise an inner listener posts either the converted bookmark or an error
 * to the handler, so the callback runs on the handler's thread, and then calls doNotifyAll.
 * Network failures carry the throwable, while a null or unsuccessful response reports an error
 * without one.
 */
package bond.precious.runnable.bookmark;

import android.os.Handler;

import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.callback.bookmark.BookmarkCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.bookmark.SimpleBookmark;
import bond.precious.runnable.PreciousRunnable;
import bond.reco.RecoApiClient;
import bond.reco.model.Bookmark;

import retrofit2.Call;
import retrofit2.Response;

public class BookmarkRunnable extends PreciousRunnable<BookmarkCallback> {

    /**
     * The one ID sent to getBookmarkByContentId.
     */
    private int contentID;
    /**
     * Set only once authorization passes, so it is null if run returned early with UNAUTH.
     */
    private BookmarkListener listener;


    public BookmarkRunnable(int contentID,
                            BondProvider bondProvider,
                            BondApiClientProvider bondApiClientProvider,
                            BookmarkCallback callback,
                            Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.contentID = contentID;

    }

    @Override
    public void run() {
        super.run();
        RecoApiClient recoApiClient = getBondApiClientProvider().newRecoInstance(SimpleBondApiClient.AuthorizationMethod.BEARER);

        // Checked before any request so that an unauthorized user never reaches the network; the
        // early return skips creating the listener.
        if (!getBondProvider().getApiAuthManager().isAuthorized()) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getCallback().onRequestError(ErrorCodes.UNAUTH, "User not Auth to request content", null);
                }
            });
            return;
        }

        listener = new BookmarkListener();
        recoApiClient.getBookmarkByContentId(contentID, listener);
    }

    /**
     * A {@link BookmarkRunnable} instance will receive a {@link BookmarkListener}
     * callback after call getBookmarkByContentId in {@link RecoApiClient}.
     */
    private class BookmarkListener extends AbstractNetworkRequestListener<Bookmark> {
        @Override
        public void onFailure(Call<Bookmark> call, final Response<Bookmark> response, final Throwable throwable) {
            // The throwable is forwarded so the callback can inspect the cause, unlike the
            // unsuccessful-response branch of onSuccess, which passes null.
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Network" +
                            "error", throwable);
                }
            });
            // Runs right after posting, without waiting for the posted error to reach the
            // callback.
            doNotifyAll();
        }

        @Override
        public void onSuccess(Call<Bookmark> call, final Response<Bookmark> response) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (response != null && response.isSuccessful()) {
                        Bookmark reponseBookmark = response.body();
                        // The response body is turned into a single SimpleBookmark before it is
                        // handed to onRequestSuccess.
                        SimpleBookmark simpleBookmark = new SimpleBookmark(reponseBookmark);
                        getCallback().onRequestSuccess(simpleBookmark);
                    } else {
                        getCallback().onRequestError(ErrorCodes.BDU_CONTENT_FAIL, "Network" +
                                "error", null);
                    }
                }
            });
            // Reached on both branches, since the success check happens inside the posted block.
            doNotifyAll();
        }
    }

}
