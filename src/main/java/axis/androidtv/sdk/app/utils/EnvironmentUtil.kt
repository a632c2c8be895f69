/*
 * Picks backend addresses from build configuration. In production, each brand flag maps to its own
 * API and CDN base; the flags are checked in the order written, so the first one set wins. Any
 * non-production build gets one fixed staging address for both. A production build with no
 * matching flag gets the UNKNOWN_BASE_URL placeholder text instead of an address. The file also
 * reads the installed package's version name.
 */
@file:JvmName("EnvironmentUtil")

package axis.androidtv.sdk.app.utils

import android.content.Context
import android.content.pm.PackageManager
import bell.util.ConfigUtil

private const val PROD_BASE_URL_CTV = "https://platform.hub.media.example/api/"
private const val PROD_BASE_URL_CDN_CTV =
    "https://platform-cdn.hub.media.example/api/"
private const val PROD_BASE_URL_TSN = "https://platform.sports.media.example/api"
private const val PROD_BASE_URL_CDN_TSN =
    "https://platform-cdn.sports.media.example/api"
private const val PROD_BASE_URL_CRAVE = "https://www.platform.ent.media.example/api/"
private const val PROD_BASE_URL_CDN_CRAVE =
    "https://platform-cdn.ent.media.example/api/"
private const val UNKNOWN_BASE_URL = "UNKNOWN_BASE_URL"
private const val PROD_API_DOMAIN = "media.example/api/"

fun getBaseUrl(): String {
    return if (ConfigUtil.isProd) {
        when {
            ConfigUtil.isCtv || ConfigUtil.isNoovo -> PROD_BASE_URL_CTV

            ConfigUtil.isCrave -> PROD_BASE_URL_CRAVE

            ConfigUtil.isTsn -> PROD_BASE_URL_TSN

            else -> UNKNOWN_BASE_URL
        }
    } else {
        "https://CUSTOM-sh.staging.example/api/"
    }
}

fun getBaseCdnUrl(): String {
    return if (ConfigUtil.isProd) {
        when {
            ConfigUtil.isCtv || ConfigUtil.isNoovo -> PROD_BASE_URL_CDN_CTV

            ConfigUtil.isCrave -> PROD_BASE_URL_CDN_CRAVE

            ConfigUtil.isTsn -> PROD_BASE_URL_CDN_TSN

            else -> UNKNOWN_BASE_URL
        }
    } else {
        "https://CUSTOM-sh.staging.example/api/"
    }
}

fun getApiDomain(): String {
    // The domain depends only on the production flag, not on which brand flag is set.
    return if (ConfigUtil.isProd) PROD_API_DOMAIN else {
        "staging.example/api/"
    }
}

fun Context.getVersionName(): String {
    return try {
        // Returns empty text when the package lookup fails or versionName is null.
        packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}
