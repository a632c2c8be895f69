package evdanix.awl.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Reports whether the device is online, now and as the default network comes and goes. */
class NetworkWatcher @Inject constructor(private val applicationContext: Context) {

    fun isOnline(): Boolean = ConnectionUtils.isInternetAvailable(applicationContext)

    /** Emits the current state first, then every change, until the collector stops. */
    fun watchNetwork(): Flow<Boolean> = callbackFlow {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(isOnline())
            }
        }
        trySend(isOnline())
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
