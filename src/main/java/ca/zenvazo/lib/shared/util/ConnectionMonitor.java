/*
 * Tracks the kind of the device's active network, and for mobile data its generation, by listening
 * to connectivity broadcasts. The constructor registers the receiver and takes an initial reading.
 * onReceive refreshes connectionType and, when a listener is present, reports settled changes to
 * it. The getters expose the last reading, which can be null when no usable network is known.
 * release must be called to unregister the receiver from the context passed in.
 */
package ca.zenvazo.lib.shared.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import ca.zenvazo.lib.shared.util.log.Log;
import ca.zenvazo.lib.shared.util.log.LogFactory;

public class ConnectionMonitor extends BroadcastReceiver {

    private final Log log;

    /**
     * Held so that release can unregister the receiver; it is set to null once that is done.
     */
    private Context context;
    private Listener listener;
    /**
     * Set to null when there is no active network; an active network whose type has no matching
     * ConnectionType also yields null.
     */
    private ConnectionType connectionType;
    private MobileConnectionType mobileConnectionType;
    private ConnectivityManager connectivityManager;
    private TelephonyManager telephonyManager;

    public ConnectionMonitor(Context context) {
        this(context, null);
    }

    @SuppressWarnings("deprecation")
    public ConnectionMonitor(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        log = LogFactory.newInstance();
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registration happens before the first reading, so a broadcast may arrive right away;
        // onReceive treats that initial sticky broadcast as a silent refresh.
        this.context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // telephonyManager is still null at this point, so this first reading cannot fill
        // mobileConnectionType; a later setConnectionType or updateMobileConnectionType call does
        // that.
        setConnectionType();
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private void setConnectionType() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkInfo == null) {
            log.d("No network connection available.");

            connectionType = null;
        } else {

            // True when the network is either fully connected or not connecting at all. Only a
            // connected network changes connectionType, and a network that is still connecting is
            // left for a later broadcast.
            if(!activeNetworkInfo.isConnectedOrConnecting() || activeNetworkInfo.isConnected()) {

                if (activeNetworkInfo.isConnected()) {
                    connectionType = ConnectionType.valueOf(activeNetworkInfo.getType());
                    log.d("Network connection " + connectionType + " available.");
                }
            } else {
                log.d("Waiting for the network connection to settle...");
            }
        }

        updateMobileConnectionType();
    }

    public void updateMobileConnectionType() {
        try {
            // Any exception thrown while reading the telephony network type is swallowed, which
            // leaves the previous mobileConnectionType in place.
            if (connectionType != null && connectionType.equals(ConnectionType.MOBILE))
                setMobileConnectionType();
        } catch (Exception ex) {
        }

    }

    private void setMobileConnectionType() {
        if (telephonyManager != null) {
            // Maps radio technologies to generations, e.g. LTE gives MOBILE_4G and HSPA gives
            // MOBILE_3G; any type not listed, including unknown, gives MOBILE_NA.
            switch (telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_NR:
                    mobileConnectionType = MobileConnectionType.MOBILE_5G;
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    mobileConnectionType = MobileConnectionType.MOBILE_4G;
                    break;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    mobileConnectionType = MobileConnectionType.MOBILE_2G;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    mobileConnectionType = MobileConnectionType.MOBILE_3G;
                    break;
                default:
                    mobileConnectionType = MobileConnectionType.MOBILE_NA;
                    break;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener, or for the sticky broadcast replayed on registration, the state is
        // refreshed but no one is notified.
        if (listener == null || isInitialStickyBroadcast()) {
            setConnectionType();
            return;
        }

        log.d("Network change broadcast received.");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            connectionType = null;

            log.d("No network connection available, notifying network connection listener.");
            listener.onNetworkChange(null);
        } else {
            // A network that is still connecting produces no notification; the listener hears
            // about it on a later broadcast once it settles.
            if(!activeNetworkInfo.isConnectedOrConnecting() || activeNetworkInfo.isConnected()) {

                setConnectionType();
                log.d("Notifying network connection listener.");
                listener.onNetworkChange(connectionType);
            } else {
                log.d("Waiting for the network connection to settle...");
            }
        }

    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public MobileConnectionType getMobileConnectionType() {
        return mobileConnectionType;
    }

    public void release() {
        // The null check makes a second release call a no-op for the context.
        if (context != null) {
            context.unregisterReceiver(this);
            context = null;
        }

        connectivityManager = null;
    }

    public interface Listener {
        void onNetworkChange(final ConnectionType connectionType);
    }

    public enum ConnectionType {

        WIFI(ConnectivityManager.TYPE_WIFI),
        MOBILE(ConnectivityManager.TYPE_MOBILE),
        ETHERNET(ConnectivityManager.TYPE_ETHERNET);

        private final int type;

        ConnectionType(int type) {
            this.type = type;
        }

        /**
         * An overload of the generated valueOf(String) that matches the ConnectivityManager type
         * constant, e.g. TYPE_WIFI gives WIFI; any other type returns null.
         */
        static ConnectionType valueOf(int type) {
            for (ConnectionType connectionType : values()) {
                if(connectionType.type == type) {
                    return connectionType;
                }
            }
            return null;
        }

    }

    public enum MobileConnectionType {
        MOBILE_2G("2G"),
        MOBILE_3G("3G"),
        MOBILE_4G("4G"),
        MOBILE_5G("5G"),
        MOBILE_NA("NA");

        private String tag;

        /**
         * tag holds the short label, e.g. MOBILE_4G has "4G".
         */
        MobileConnectionType(String tag) { this.tag = tag; }

        public String getTag() { return tag; }
    }

}
