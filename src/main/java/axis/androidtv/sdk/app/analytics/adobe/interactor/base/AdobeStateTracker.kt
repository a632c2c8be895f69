package axis.androidtv.sdk.app.analytics.adobe.interactor.base

import android.app.Activity

import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenType
import axis.androidtv.sdk.app.adobeanalytics.model.ShortCodePairingEvent

/**
 * Every method except trackLogin has an empty default body. An implementer overrides only the
 * events it reports, but must always implement trackLogin.
 */
interface AdobeStateTracker {
    fun trackActivity(activity: Activity) {}

    /**
     * Counterpart of trackActivity. The Crave tracker starts lifecycle collection in trackActivity
     * and pauses it here.
     */
    fun trackActivityPause() {}

    // Sign In
    fun trackAuthenticationSignOut() {}
    /**
     * Tracks the sign out page view
     */
    fun trackSignOutPage() {}

    /**
     * Tracks the abort of the sign out call
     */
    fun trackSignOutAbort() {}

    // SHOW TYPE LIMITATIONS
    /**
     * Tracks a Full Show Page View i.e. Episode (TVSHOWS, KIDS, etc)
     *
     * @param screenType Holds the type of page we want to track
     * @param itemTitle The title of the movie
     */
    fun trackShowView(itemTitle: String, screenType: ScreenType) {}

    /**
     * Tracks an Episode List View i.e. Episode (KIDS, etc)
     *
     * @param screenType Holds the type of page we want to track
     * @param itemTitle The title of the movie
     * @param season the season number series the item belong to i.e. season1, season2
     */
    fun trackEpisodeListView(screenType: ScreenType, itemTitle: String, season: String) {}
    /**
     * Tracks adding a video to the favourites
     *
     * @param pageTitle the title of the page
     * @param itemTitle The title of the movie
     */
    fun trackAddFavouriteVideo(pageTitle: String, itemTitle: String) {}

    /**
     * Tracks removing a video from the favourites
     *
     * @param pageTitle the title of the page
     * @param itemTitle The title of the movie
     */
    fun trackRemoveFavouriteVideo(pageTitle: String, itemTitle: String) {}

    // Browse
    fun trackIndexPage() {}
    fun trackSearchPage() {}
    fun trackAccountPage() {}
    fun trackWatchHistory() {}
    fun trackProfilePage() {}
    fun trackCollectionScreen(collectionName: String) {}
    fun trackSearchWithSearchQuery(searchQuery: String) {}
    /**
     * There are two overloads, one taking a raw page path and one taking a ScreenType. Both do
     * nothing unless overridden.
     */
    fun trackPage(pagePath: String) {}
    fun trackPage(screenType: ScreenType) {}

    // Landing screens
    fun trackLandingScreen(
        screenName: String,
        genre: String? = null,
        screenType: ScreenType
    ) {
    }
    /**
     * Tracks the login call.
     *
     * @param authLocation the type of location where the login starts
     */
    fun trackLogin(authLocation: AuthLocation)

    /**
     * Tracks the success of the login call.
     */
    fun trackSuccessfulAuthentication() {}
    /**
     * Tracks the error of the login call
     */
    fun trackErrorAuthentication(error: String) {}

    /**
     * Empty by default, so pairing events are dropped unless an implementer overrides this.
     */
    fun trackShortCodePairing(shortCodePairingEvent: ShortCodePairingEvent) {}
    /**
     * Tracks a viewed promotion
     */
    fun trackPromotionViewed(pageEntryId: String, template: String) {}

    // Watchlist
    /**
     * Tracks the remove from watchlist action.
     */
    fun trackWatchlistRemoveAction(contentTitle: String) {}

    /**
     * Tracks the player initiated action.
     */
    fun trackMediaPlayerLoaded() {}

    /**
     * Tracks a Player LIVE for video package and player live screen
     *
     * @param channelName live stream channel name
     * @param showName show name
     */
    fun trackPlayerLive(channelName: String, showName: String) {}

    /**
     * Tracks a Change Playback Language for video package stream
     *
     * @param screenType Holds the type of page we want to track
     * @param playbackLanguage the selected playback language
     */
    fun trackChangePlaybackLanguage(screenType: ScreenType, playbackLanguage: String?) {}

    /**
     * Tracks a Change Profile Language for settings page
     *
     * @param screenType Holds the type of page we want to track
     */
    fun trackChangeProfileLanguage(screenType: ScreenType) {}
}
