package axis.android.sdk.client.base.network;

import java.io.IOException;

/**
 * Thrown by the HTTP client when the device has no network, before a request is sent.
 */
public class NoConnectivityException extends IOException {

    public NoConnectivityException() {
        super("No network connection");
    }
}
