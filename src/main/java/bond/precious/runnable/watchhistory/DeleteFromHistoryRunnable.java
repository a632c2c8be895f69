/*
 * Removes a watched bookmark for one content id through the reco API with bearer authorization and
 * reports the outcome to a DeleteFromHistoryCallback. Results are posted to the handler, so the
 * callback runs on the handler's thread. After posting, both the success and failure paths call
 * doNotifyAll.
 */
package bond.precious.runnable.watchhistory;

import android.os.Handler;

import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.callback.watchhistory.DeleteFromHistoryCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.runnable.PreciousRunnable;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteFromHistoryRunnable extends PreciousRunnable<DeleteFromHistoryCallback> {

    /**
     * Id sent to deleteWatchedBookmarkByContentId; set once in the constructor.
     */
    private final int contentId;


    public DeleteFromHistoryRunnable(final int contentId, BondProvider bondProvider, BondApiClientProvider bondApiClientProvider, DeleteFromHistoryCallback deleteFromHistoryCallback, Handler handler) {
        super(bondProvider, bondApiClientProvider, deleteFromHistoryCallback, handler);
        this.contentId = contentId;
    }


    @Override
    public void run() {
        super.run();
        final Handler handler = getHandler();
        final DeleteFromHistoryCallback callback = getCallback();

        getBondApiClientProvider().newRecoInstance(SimpleBondApiClient.AuthorizationMethod.BEARER).deleteWatchedBookmarkByContentId(contentId, new AbstractNetworkRequestListener<String>() {
            @Override
            public void onSuccess(Call<String> call, final Response<String> response) {

                // onSuccess also fires for non-2xx responses, so the status is checked here. Only
                // a successful response passes its body on.
                if (response.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onRequestSuccess(response.body());
                        }
                    });
                } else {
                    // A non-2xx response is reported as NETWORK_FAIL with a null throwable, the
                    // same code used for transport failures.
                    DeleteFromHistoryRunnable.this.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            DeleteFromHistoryRunnable.this.getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", null);
                        }
                    });
                }
                // Runs right after the post is queued, so the callback may not have executed yet
                // when doNotifyAll is called.
                DeleteFromHistoryRunnable.this.doNotifyAll();
            }

            @Override
            public void onFailure(Call<String> call, Response<String> response, final Throwable t) {
                DeleteFromHistoryRunnable.this.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        DeleteFromHistoryRunnable.this.getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", t);
                    }
                });
                // The failure path also calls doNotifyAll, so both outcomes reach it. Unlike the
                // non-2xx path, it forwards the throwable.
                DeleteFromHistoryRunnable.this.doNotifyAll();
            }
        });
    }
}
