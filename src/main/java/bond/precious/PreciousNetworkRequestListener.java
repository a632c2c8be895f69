/*
 * Turns a failed request into one error callback, taking the HTTP status and error-body text from
 * the response when there is one, and delivering them through the Android Handler.
 */
package bond.precious;

import android.os.Handler;

import zenvazo.network.AbstractNetworkRequestListener;
import zenvazo.util.StringUtil;

import bond.precious.callback.PreciousCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public abstract class PreciousNetworkRequestListener<T> extends AbstractNetworkRequestListener<T> {

    private final Handler handler;

    private final PreciousCallback callback;

    public PreciousNetworkRequestListener(final Handler handler, final PreciousCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<T> call, final Response<T> response, final Throwable t) {
        final int code;
        final ResponseBody errorBody;
        // With no response at all, the callback gets code 0 and an empty message.
        if(response == null){
            code = 0;
            errorBody= null;
        } else {
            code = response.code();
            errorBody = response.errorBody();
        }

        final String message;
        if (errorBody != null) {
            // The body is read on the calling thread, before posting, so the Runnable only carries
            // finished values.
            message = StringUtil.inputStreamToString(errorBody.byteStream());
        } else {
            message = "";
        }

        // The callback runs on the handler's thread, not the one calling onFailure.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onRequestError(code, message, t);
            }
        });
    }
}
