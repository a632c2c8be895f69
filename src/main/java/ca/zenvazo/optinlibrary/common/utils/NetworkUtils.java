package ca.zenvazo.optinlibrary.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Connection checks, and binding the process to the mobile network so the carrier lookup (BISP)
 * can be reached while WiFi is the default network.
 */
public final class NetworkUtils {
    private static final String TAG = LogUtils.makeLogTag(NetworkUtils.class);
    private static final long BIND_TIMEOUT_SECONDS = 10;
    private static ConnectivityManager.NetworkCallback mobileCallback;

    private NetworkUtils() {}

    private static ConnectivityManager connectivity(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static boolean activeNetworkHas(Context context, int transport) {
        ConnectivityManager manager = connectivity(context);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(transport);
    }

    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager manager = connectivity(context);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isWifiConnectionActive(Context context) {
        return activeNetworkHas(context, NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isCellularConnectionActive(Context context) {
        return activeNetworkHas(context, NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * Whether the user allows mobile data, whatever network is active now.
     */
    @SuppressLint("MissingPermission")
    public static boolean isCellularDataConnectionEnabled(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                return telephonyManager.isDataEnabled();
            } catch (SecurityException e) {
                LogUtils.LOGE(TAG, "isCellularDataConnectionEnabled: no permission to read the data state", e);
            }
        }
        return Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) == 1;
    }

    /**
     * Requests the cellular network and binds the process to it, waiting up to 10 s for it. Throws
     * IllegalStateException when no cellular network comes up.
     */
    public static void bindMobileProcess(Context context) {
        final ConnectivityManager manager = connectivity(context);
        if (manager == null) {
            throw new IllegalStateException("No connectivity service");
        }
        final CountDownLatch available = new CountDownLatch(1);
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                manager.bindProcessToNetwork(network);
                available.countDown();
            }
        };
        manager.requestNetwork(request, callback);
        try {
            if (!available.await(BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                manager.unregisterNetworkCallback(callback);
                throw new IllegalStateException("No cellular network became available");
            }
        } catch (InterruptedException e) {
            manager.unregisterNetworkCallback(callback);
            throw new IllegalStateException("Interrupted while waiting for the cellular network", e);
        }
        synchronized (NetworkUtils.class) {
            if (mobileCallback != null) {
                manager.unregisterNetworkCallback(mobileCallback);
            }
            mobileCallback = callback;
        }
    }

    /**
     * Gives the process back to the default network.
     */
    public static void unBindMobileProcess(Context context) {
        ConnectivityManager manager = connectivity(context);
        if (manager != null) {
            manager.bindProcessToNetwork(null);
            synchronized (NetworkUtils.class) {
                if (mobileCallback != null) {
                    manager.unregisterNetworkCallback(mobileCallback);
                    mobileCallback = null;
                }
            }
        }
    }
}
