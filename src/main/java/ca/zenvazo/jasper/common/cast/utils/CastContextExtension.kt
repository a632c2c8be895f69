package ca.zenvazo.jasper.common.cast.utils

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Returns the current application cast context.
 *
 * @return The cast context or `null` if no cast context could be retrieved.
 */
fun Context.getCastContext(): CastContext? = try {
    // Any exception from getSharedInstance, such as missing Play services or cast options, becomes
    // null here instead of reaching the caller.
    CastContext.getSharedInstance(this)
} catch (e: Exception) {
    // Every exception type ends here, so callers cannot tell why the context is missing; check
    // isCastApiAvailable first when the reason matters.
    null
}

/**
 * Verifies if Google Play Services is available.
 *
 * @return `true` if the play services are available (the API is supported on this device), `false`
 * otherwise.
 */
fun Context.isPlayServicesConnected(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
            ConnectionResult.SUCCESS

/**
 * Verifies if Google Cast API is available/can be used on current device.
 *
 * @return `true` if the API is available on this device, `false` otherwise.
 * @see [Context.isPlayServicesConnected]
 * @see [Context.isTv]
 */
fun Context.isCastApiAvailable(): Boolean = isPlayServicesConnected() && !isTv()

/**
 * Verifies if current device is a Tv or not.
 *
 * @return `true` if the current device is a tv, `false` otherwise.
 */
fun Context.isTv(): Boolean =
    packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
