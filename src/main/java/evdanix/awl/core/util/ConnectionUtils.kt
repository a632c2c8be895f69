package evdanix.awl.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Asks the system whether the active network reaches the internet right now. */
object ConnectionUtils {

    /** True when the active network has internet capability; false with no context or no network. */
    @JvmStatic
    fun isInternetAvailable(context: Context?): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun hasNoInternetConnection(context: Context?): Boolean = !isInternetAvailable(context)
}
