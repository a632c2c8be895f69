/*
 * Maps the device's current mobile data network type, read from TelephonyManager, onto the
 * generation enum that the shared connectivity interface exposes. Each read of the property asks
 * the system again, and nothing is cached between reads.
 */
package ca.zenvazo.jasper.common.connectivity

import android.content.Context
import android.content.ContextWrapper
import android.telephony.TelephonyManager
import ca.zenvazo.jasper.connectivity.JasperCellularConnectivityType
import ca.zenvazo.jasper.connectivity.JasperConnectivityService

/**
 * Reads the generation of the current mobile data network; NA when it is unknown or may not be read.
 */
class AndroidConnectivityService(application: ContextWrapper) : JasperConnectivityService {
    /**
     * Looked up once, at construction. The safe cast leaves it null when the service is missing or
     * of another type, and the getter then treats the network as unknown.
     */
    private val telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    override val cellularConnectionType: JasperCellularConnectivityType
        get() {
            val networkType = try {
                // Reading dataNetworkType throws SecurityException when the app lacks phone-state
                // permission. That case is caught and read as UNKNOWN, so the getter never throws.
                telephonyManager?.dataNetworkType ?: TelephonyManager.NETWORK_TYPE_UNKNOWN
            } catch (e: SecurityException) {
                TelephonyManager.NETWORK_TYPE_UNKNOWN
            }
            // Suppresses the deprecation warnings raised by the older network constants listed
            // below.
            @Suppress("DEPRECATION")
            return when (networkType) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM ->
                    JasperCellularConnectivityType.CELLULAR_2G
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_TD_SCDMA ->
                    JasperCellularConnectivityType.CELLULAR_3G
                // IWLAN, cellular data carried over Wi-Fi, is counted as 4G here.
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN ->
                    JasperCellularConnectivityType.CELLULAR_4G
                // Only NR counts as 5G. Any code not listed above, UNKNOWN included, falls through
                // to NA.
                TelephonyManager.NETWORK_TYPE_NR ->
                    JasperCellularConnectivityType.CELLULAR_5G
                else -> JasperCellularConnectivityType.CELLULAR_NA
            }
        }
}
