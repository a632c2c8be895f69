/*
 * Declares the contract for turning each tracked analytics event into an AdobeEventsDataProvider
 * record. Covered events include login method choice, authentication results, sign-out,
 * favourites, short code pairing, live and on-demand playback, promotions, search, collection,
 * landing, item and episode screens, and page views. Every method takes a screenDimensions string
 * next to its event-specific values, so callers never fill the record's many fields themselves.
 * Several title, query, genre and season parameters are nullable, which leaves each implementation
 * to decide what an absent value becomes in the record.
 */
package axis.androidtv.sdk.app.adobeanalytics.model

import android.app.Activity

interface AdobeEVarsBuilder {
    fun buildEVarsForLoginChooseMethod(userAuthLocation: AuthLocation, screenDimensions: String): AdobeEventsDataProvider
    fun buildEVarsForAuthenticationError(error: String, screenDimensions: String): AdobeEventsDataProvider
    fun buildEVarsForAuthenticationSuccess(screenDimensions: String): AdobeEventsDataProvider
    fun buildEVarsForSignOut(screenDimensions: String): AdobeEventsDataProvider
    fun buildEVarsForSignOutAbort(screenDimensions: String): AdobeEventsDataProvider
    /**
     * The action argument is a plain EventAction, so the same method serves both adding and
     * removing a favourite.
     */
    fun buildEVarsForFavouriteVideo(
        pageTitle: String?,
        itemTitle: String?,
        action: EventAction,
        screenDimensions: String,
    ): AdobeEventsDataProvider
    fun buildEVarsForShortCodePairing(
        shortCodePairingEvent: ShortCodePairingEvent,
        screenDimensions: String,
    ): AdobeEventsDataProvider
    fun buildEVarsForLivePlayer(channelName: String, showName: String, screenDimensions: String): AdobeEventsDataProvider

    /**
     * Position is a Long passed alongside a PlayerEvent and mediaId, which match the record's
     * playerEvent, mediaId and playerPosition fields.
     */
    fun buildEVarsForPlayer(
        playerEvent: PlayerEvent,
        mediaId: String,
        position: Long,
        screenDimensions: String,
    ): AdobeEventsDataProvider
    fun buildEVarsForPromotionViewed(
        pageEntryId: String,
        template: String,
        screenDimensions: String,
    ): AdobeEventsDataProvider
    fun buildEVarsForSearchQuery(searchQuery: String?, screenDimensions: String): AdobeEventsDataProvider
    fun buildEVarsForCollectionScreen(
        screenType: ScreenType,
        collectionName: String?,
        screenDimensions: String,
    ): AdobeEventsDataProvider
    fun buildEVarsForLandingScreen(
        screenType: ScreenType,
        categoryName: String?,
        genre: String?,
        screenDimensions: String,
    ): AdobeEventsDataProvider
    fun buildEVarsForActivity(activity: Activity, screenDimensions: String): AdobeEventsDataProvider
    /**
     * buildEVarsForPage has four overloads, chosen by what the caller knows: a raw page path, a
     * nullable title with a screen type, a screen type alone, or a screen type with a fixed
     * ScreenName.
     */
    fun buildEVarsForPage(
        pagePath: String,
        screenDimensions: String,
    ): AdobeEventsDataProvider
    fun buildEVarsForItemLoads(
        itemTitle: String?,
        screenDimensions: String,
        screenType: ScreenType,
    ): AdobeEventsDataProvider
    fun buildEVarsForEpisodeListView(
        screenType: ScreenType,
        itemTitle: String?,
        season: String?,
        screenDimensions: String,
    ): AdobeEventsDataProvider
    fun buildEVarsForPage(
        pageTitle: String?,
        screenType: ScreenType,
        screenDimensions: String,
    ): AdobeEventsDataProvider
    fun buildEVarsForPage(
        screenType: ScreenType,
        screenDimensions: String,
    ): AdobeEventsDataProvider
    fun buildEVarsForPage(
        screenType: ScreenType,
        screenName: ScreenName,
        screenDimensions: String,
    ): AdobeEventsDataProvider
}
