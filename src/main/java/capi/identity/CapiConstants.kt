/*
 * Holds fixed strings for content API requests: environment and language codes, channel and
 * destination names, platform names and the base URL.
 */
package capi.identity

import bell.util.ConfigUtil

object CapiConstants {
    const val PROD = "prod"
    const val STAG = "stag"

    const val CAPI_CHANNEL = "Ctv"
    const val CAPI_DESTINATION = "ctv_massive"

    const val CAPI_PLATFORM_ANDROIDTV = "androidtv"
    const val CAPI_PLATFORM_FIRETV = "firetv"
    const val CAPI_PLATFORM_NOOVO = "maxis"
    /**
     * Evaluated on every read rather than stored: the Android TV name when ConfigUtil reports
     * Android TV, otherwise the Fire TV name.
     */
    @JvmStatic
    val CAPI_PLATFORM
        get() =
            if (ConfigUtil.isAndroidTv()) {
                CAPI_PLATFORM_ANDROIDTV
            } else {
                CAPI_PLATFORM_FIRETV
            }

    @JvmStatic
    val capiUrl
        get() = "https://capi.9c9media.com/"

    const val LANG_EN = "en"
    const val LANG_FR = "fr"
}
