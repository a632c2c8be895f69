/*
 * Stateless helpers for pixel conversion, screen size, first-element lookup, account segment
 * checks, id extraction and opening the app store for the build's device type. The JvmName makes
 * Java callers see them as static methods of CommonUtils.
 */
@file:JvmName("CommonUtils")

package axis.androidtv.sdk.app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue

import axis.android.sdk.client.page.NavBarPageRoute
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.Account
import axis.androidtv.sdk.app.R

import bell.config.BuildConfig
import bell.config.Device

import com.annimon.stream.Optional

/**
 * The system display metrics are used and the result is rounded to the nearest pixel, so at
 * density 1.5 a value of 10.3dp gives 15.45 and returns 15.
 */
fun convertDpToPixels(dp: Float): Int {
    val r = Resources.getSystem()
    return Math.round(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp, r.displayMetrics
        )
    ).toInt()
}

/**
 * The value is recomputed on each read as width, "x", height, for example "1920x1080".
 */
val screenDimensions: String
    get() {
        val displayMetrics = Resources.getSystem().displayMetrics
        return "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"
    }

/**
 * Returns first element or empty Optional if the collection is empty.
 *
 * @param T type of stored elements
 * @return first element or empty Optional.
 */
fun <T> getFirst(c: Collection<T>): Optional<T> {
    // ofNullable makes a null first element give an empty Optional as well.
    return if (isNullOrEmpty(c)) {
        Optional.empty()
    } else Optional.ofNullable(c.iterator().next())
}

/**
 * The result is null both for an empty collection and for a null first element.
 */
fun <T> getFirstOrNull(c: Collection<T>): T? {
    val first = getFirst(c)
    return if (first.isPresent) {
        first.get()
    } else null
}

fun isNullOrEmpty(list: Collection<*>?): Boolean {
    return list == null || list.isEmpty()
}

/**
 * A null receiver or a null navEntry gives null.
 */
fun NavBarPageRoute?.getPath(): String? = this?.navEntry?.path

fun goToAppStore(context: Context) {
    // Only ANDROID_TV and FIRE_TV get a store URL and deep link, each formatted with this app's
    // package name.
    val appStoreUrl = when (BuildConfig.DEVICE) {
        Device.ANDROID_TV -> String.format(context.getString(R.string.google_play_store_url), context.packageName)
        Device.FIRE_TV -> String.format(context.getString(R.string.amazon_app_store_url), context.packageName)
        else -> ""
    }
    val appStoreUri = when (BuildConfig.DEVICE) {
        Device.ANDROID_TV -> String.format(context.getString(R.string.google_play_store_deeplink), context.packageName)
        Device.FIRE_TV -> String.format(context.getString(R.string.amazon_app_store_deeplink), context.packageName)
        else -> ""
    }
    // The store deep link is tried first. If no activity handles it, the web URL is tried next.
    // Both failures are only logged and never thrown.
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUri)))
    } catch (e: ActivityNotFoundException) {
        AxisLogger.instance().e("App Store is not installed on the " + BuildConfig.DEVICE.name + " device: $e")
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl)))
        } catch (afe: ActivityNotFoundException) {
            AxisLogger.instance().e("Web Browser is not installed on the " + BuildConfig.DEVICE.name + " device: $afe")
        }
    }
}

/**
 * Return the flag 'playback_not_allowed' value for specific [Account].
 * If these flag not exist return false.
 *
 * @param account
 * @return flag value
 */
fun getPlaybackNotAllowedFlag(account: Account?): Boolean {
    // The segment must match exactly, and a null account or null segments gives false.
    return account?.segments?.contains("playback_not_allowed") ?: false
}

/**
 * Return if the user has the 'BDU_USER' segment.
 *
 * @param account
 * @return flag value
 */
fun isBduUser(account: Account?): Boolean {
    return account?.segments?.contains("BDU_USER") ?: false
}

/**
 * The part after the last underscore is returned, so "show_abc_123" gives "123". Because split
 * always returns at least one element, a path with no underscore is returned whole.
 */
fun getIdFromPath(path: String): String {
    val tokens = path.split("_")
    return if (tokens.isNotEmpty()) tokens[tokens.size - 1] else ""
}

/**
 * A missing value counts as 0.
 */
fun Int?.orDefault(): Int = this ?: 0
