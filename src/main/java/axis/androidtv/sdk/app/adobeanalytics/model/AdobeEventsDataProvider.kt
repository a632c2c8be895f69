/*
 * Defines the flat record of values for one Adobe analytics event, plus helpers that pick the
 * library screen type for the running app variant. Constructor fields set for every event, such as
 * date, app details, screen and user, are mostly vals. Event-specific fields are vars that default
 * to an empty string or NONE, so an implementation can build the base record and then set only
 * what its event needs.
 */
package axis.androidtv.sdk.app.adobeanalytics.model

import bell.exceptions.UnknownVariantException
import bell.util.ConfigUtil

/**
 * Builds a channel landing path, for example "drama" gives "/channel-landing/drama"; ScreenType
 * uses it for its channel page paths.
 */
internal fun getLandingChannelPath(channelName: String) = "/channel-landing/$channelName"

/**
 * CTV and Noovo give MY_LIBRARY, Crave gives MY_CRAVINGS and TSN gives UNKNOWN, while any other
 * variant throws UnknownVariantException; checks run in this order, so CTV wins if several flags
 * are true.
 */
fun getMyLibraryScreen(): ScreenType {
    return when {
        ConfigUtil.isCtv() || ConfigUtil.isNoovo() -> ScreenType.MY_LIBRARY
        ConfigUtil.isCrave() -> ScreenType.MY_CRAVINGS
        ConfigUtil.isTsn() -> ScreenType.UNKNOWN
        else -> throw UnknownVariantException()
    }
}

/**
 * The screen type of the user's library page, read as a property.
 */
@get:JvmName("myLibraryScreenType")
val myLibraryScreen: ScreenType
    get() = getMyLibraryScreen()

/**
 * userAuthBDU is the only var without a default and must always be passed; collectionView starts
 * at "0" rather than an empty string.
 */
data class AdobeEventsDataProvider(
    val currentDate: String,
    val appName: String,
    val appPlatform: String,
    val appVersion: String,
    val screenContentType: ScreenContentType,
    val screenName: String,
    val screenResolution: String,
    val screenType: ScreenType,
    val userAuthStatus: String,
    val userId: String,
    val userProfileType: String = "",
    val subscriptionType: String = "",
    val subscriptionPartners: String = "",
    val userProfileLanguage: String = "",
    val userPlaybackLanguage: String = "",
    var userAuthBDU: String,
    var searchQuery: String = "",
    var eventSearch: String = "",
    var shortCodeEvent: ShortCodePairingEvent = ShortCodePairingEvent.NONE,
    var errorType: String = "",
    var userAuthMethod: String = "",
    var eventAuth: EventAuth = EventAuth.NONE,
    var eventFavourite: EventAction = EventAction.NONE,
    var eventEpisodeListView: EventAction = EventAction.NONE,
    var eventPromotionViewed: EventAction = EventAction.NONE,
    var eventShowView: EventAction = EventAction.NONE,
    var showName: String = "",
    var showSeason: String = "",
    var userAuthLocation: AuthLocation = AuthLocation.NONE,
    var contentTitle: String = "",
    var playerEvent: PlayerEvent = PlayerEvent.NONE,
    var mediaId: String = "",
    var playerPosition: Long = 0L,
    var collectionName: String = "",
    var collectionView: String = "0",
    var channelName: String = "",
    var template: String = "",
    var pageEntryId: String = "",
)
