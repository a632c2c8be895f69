/*
 * Tracks whether a default network is available. A ConnectivityManager callback flips a flag kept
 * in the companion object, so every instance reads and writes the same value. Callers register the
 * callback, query isNetworkConnected, then unregister. The flag starts false and changes only when
 * the callback fires or registration fails.
 */
package evdanix.awl.auth.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

class ConnectionUtils(val ctx: Context) {
    private companion object {
        // Shared across instances; kept current by the default network callback
        var isNetworkConnected = false
    }

    fun isNetworkConnected(): Boolean {
        return isNetworkConnected
    }

    /**
     * The flag updates only while the callback is registered. Before registration or after
     * unregistering, it keeps its last value.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            isNetworkConnected = true
        }

        override fun onLost(network: Network) {
            isNetworkConnected = false
        }
    }

    /**
     * Registers this instance's default network callback; unregisterNetworkCallback releases it.
     */
    fun registerNetworkCallback() {
        try {
            val connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (exception: Exception) {
            // If registration throws, for example a SecurityException without network-state
            // permission, callers see the device as offline.
            isNetworkConnected = false
        }
    }

    fun unregisterNetworkCallback() {
        try {
            val connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (exception: Exception) {
            // Nothing to release when the registration had failed.
        }
    }
}
