/*
 * Publishes the device's connectivity as a ConnectivityState on a behavior subject. A value is
 * computed at construction and again on the first subscription. The default network callback is
 * registered at that point and keeps the value current from capability changes and network loss.
 * When the last subscriber leaves, the callback is unregistered and cleanupValues is called. The
 * modern capabilities path and the legacy NetworkInfo path both reduce to WIFI, CELLULAR or NONE.
 */
package ca.zenvazo.jasper.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import com.mirego.trikot.http.connectivity.ConnectivityState
import com.mirego.trikot.streams.reactive.BehaviorSubjectImpl

/**
 * Android implementation to detect connectivity changes.
 */
class JasperAndroidConnectivityPublisher(application: ContextWrapper) : BehaviorSubjectImpl<ConnectivityState>() {
    // region Private properties

    private val connectivityManager: ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Registered only while at least one subscriber exists; see onFirstSubscription and
     * onNoSubscription.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // Maps the capabilities passed in directly instead of querying the manager again.
            updateActiveNetworkState(networkCapabilities)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Losing the default network sets NONE without any lookup.
            value = ConnectivityState.NONE
        }
    }

    // endregion
    // region Lifecycle

    init {
        // Seeds a value before anyone subscribes; it is refreshed on first subscription since the
        // network may change in between.
        updateActiveNetworkState()
    }

    // endregion
    // region Private methods

    @SuppressLint("ObsoleteSdkInt")
    private fun getActiveNetworkState(): ConnectivityState =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Any throwable from the lookup yields NONE rather than propagating.
            try {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // With no active network the capabilities are null, which maps to NONE.
                networkCapabilities?.asConnectivityState() ?: ConnectivityState.NONE
            } catch (e: Throwable) {
                ConnectivityState.NONE
            }
        } else {
            // Below API 23, falls back to the deprecated NetworkInfo lookup.
            @Suppress("DEPRECATION")
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo?.asConnectivityState() ?: ConnectivityState.NONE
        }

    private fun updateActiveNetworkState(networkCapabilities: NetworkCapabilities? = null) {
        // Kept only for the log line.
        val oldValue = value

        // A callback with cellular-only capabilities gives CELLULAR with no query, while a null
        // argument (from init or first subscription) queries the active network.
        val newValue = networkCapabilities?.asConnectivityState() ?: getActiveNetworkState()
        value = newValue

        JasperLogger.getInstance().d("JasperAndroidConnectivityPublisher", "Updating value from $oldValue to $newValue")
    }

    // endregion
    // region BehaviorSubjectImpl

    override fun onFirstSubscription() {
        super.onFirstSubscription()
        // Refreshes before registering so a new subscriber gets a current value.
        updateActiveNetworkState()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onNoSubscription() {
        super.onNoSubscription()
        // Pairs with the registration in onFirstSubscription; a later first subscription registers
        // the callback again.
        connectivityManager.unregisterNetworkCallback(networkCallback)
        cleanupValues()
        JasperLogger.getInstance().d("CustomAndroidConnectivityPublisher", "Cleaning connectivity publisher value")
    }

    // endregion
    // region Extension functions

    private fun NetworkCapabilities.asConnectivityState() =
        if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        ) {
            // VPN and Ethernet also count as WIFI, and any other transport falls through to
            // CELLULAR.
            ConnectivityState.WIFI
        } else {
            ConnectivityState.CELLULAR
        }

    @Suppress("DEPRECATION")
    private fun NetworkInfo.asConnectivityState() =
        when (type) {
            // Unlike the capabilities mapping, unrecognised legacy types map to NONE.
            ConnectivityManager.TYPE_MOBILE -> ConnectivityState.CELLULAR
            ConnectivityManager.TYPE_WIFI,
            ConnectivityManager.TYPE_ETHERNET,
            -> ConnectivityState.WIFI
            else -> ConnectivityState.NONE
        }

    // endregion
}
