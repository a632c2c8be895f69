package axis.androidtv.sdk.app.adobeanalytics.model

import bell.exceptions.UnknownVariantException
import bell.util.ConfigUtil

internal fun getLandingChannelPath(channelName: String) = "/channel-landing/$channelName"

/**
 * CTV and Noovo share MY_LIBRARY, and TSN maps to UNKNOWN. Any other variant throws instead of
 * falling back.
 */
fun getMyLibraryScreen(): ScreenType {
    return when {
        ConfigUtil.isCtv() || ConfigUtil.isNoovo() -> ScreenType.MY_LIBRARY
        ConfigUtil.isCrave() -> ScreenType.MY_CRAVINGS
        ConfigUtil.isTsn() -> ScreenType.UNKNOWN
        else -> throw UnknownVariantException()
    }
}
