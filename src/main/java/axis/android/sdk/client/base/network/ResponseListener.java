package axis.android.sdk.client.base.network;

/**
 * Receives a failed request: the service's message and code when the response could be read,
 * otherwise the throwable itself.
 */
public interface ResponseListener {

    void onError(String errorMsg, Integer code, HttpResponseCode responseCode);

    void onError(Throwable throwable);
}
