/*
 * Holds static checks: whether a connected network exists, whether some activity can handle an
 * intent, and whether a string parses as an http or https URL. It also makes a new random UUID
 * string. A null intent or URL, or a missing connectivity service, gives false rather than an
 * exception.
 */
package axis.android.sdk.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.UUID;

import okhttp3.HttpUrl;

/**
 * Checks of the device and of values: network, installed handlers, URLs, and new ids.
 */
public final class ControlAssistance {

    private ControlAssistance() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isPackageAvailable(Context context, Intent intent) {
        return intent != null && intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean isValidUrl(String url) {
        return url != null && HttpUrl.parse(url) != null;
    }

    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }
}
