/*
 * Routes a failure to a ResponseListener. When NetworkUtils extracts a message, numeric code and
 * HttpResponseCode triple, the three-argument onError receives them; otherwise the raw throwable
 * is passed on.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.common.objects.Tuple3;

public class ResponseWrapper {
    private final ResponseListener responseListener;

    public ResponseWrapper(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public void handleError(Throwable throwable) {
        Tuple3<String, Integer, HttpResponseCode> errorResponse = NetworkUtils.getErrorResponse(throwable);
        if (errorResponse != null) {
            // Items are passed in tuple order: message string, integer code, then enum value.
            responseListener.onError(errorResponse.getItem1(), errorResponse.getItem2(), errorResponse.getItem3());
        } else {
            responseListener.onError(throwable);
        }
    }
}
