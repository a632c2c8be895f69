/*
 * Sends Adobe analytics calls for page views, search, favourites, episode lists, show views,
 * login, authentication and short-code pairing. Each public method asks the AdobeEVarsBuilder for
 * a data model of the event. It turns that model into a string-keyed map through buildAllEVars,
 * adds keys for the specific event, and hands the map to Analytics.trackState for screens or
 * Analytics.trackAction for actions. Subclasses reuse the protected page-view, authentication,
 * login and map-building helpers.
 */
package axis.androidtv.sdk.app.analytics.adobe

import axis.androidtv.sdk.app.utils.screenDimensions
import axis.androidtv.sdk.app.adobeanalytics.model.AdobeEVarsBuilder
import axis.androidtv.sdk.app.adobeanalytics.model.AdobeEventsDataProvider
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation
import axis.androidtv.sdk.app.adobeanalytics.model.EventAction
import axis.androidtv.sdk.app.adobeanalytics.model.EventAuth
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenName
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenType
import axis.androidtv.sdk.app.adobeanalytics.model.ShortCodePairingEvent
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker
import axis.androidtv.sdk.app.utils.adobeDayPartTime
import com.adobe.mobile.Analytics

abstract class BaseAdobeStateTracker(private val adobeEvarsBuilder: AdobeEVarsBuilder) : AdobeStateTracker {
    /**
     * Both trackPage overloads, trackSearchPage and trackSignOutPage all end in
     * trackPageView(AdobeEventsDataProvider), so each page view carries the shared keys plus
     * app.dayparts.
     */
    override fun trackPage(pagePath: String){
        trackPageView(pagePath, screenDimensions)
    }

    override fun trackPage(screenType: ScreenType) {
        trackPageView(screenType, screenDimensions)
    }

    override fun trackSearchPage() {
        trackPageView(ScreenType.SEARCH, screenDimensions)
    }

    override fun trackSearchWithSearchQuery(searchQuery: String) {
        // The search is sent as a screen state under the model's screen name, not as an action,
        // and the raw query goes into search.term.
        val eventAdobeEvarsModel = adobeEvarsBuilder.buildEVarsForSearchQuery(searchQuery, screenDimensions)

        val eVars = buildAllEVars(eventAdobeEvarsModel)
        eVars["event.search"] = eventAdobeEvarsModel.eventSearch
        eVars["search.term"] = searchQuery
        eVars["app.dayparts"] = adobeDayPartTime

        Analytics.trackState(eventAdobeEvarsModel.screenName, eVars)
    }

    override fun trackSignOutPage() {
        trackPageView(ScreenType.LOGOUT_OVERLAY, screenDimensions)
    }

    override fun trackAddFavouriteVideo(pageTitle: String, itemTitle: String) {
        trackFavouriteVideo(pageTitle, itemTitle, EventAction.ADDED, screenDimensions)
    }

    override fun trackRemoveFavouriteVideo(pageTitle: String, itemTitle: String) {
        trackFavouriteVideo(pageTitle, itemTitle, EventAction.REMOVED, screenDimensions)
    }

    override fun trackEpisodeListView(screenType: ScreenType, itemTitle: String, season: String) {
        val eventAdobeEvarsModel = adobeEvarsBuilder.buildEVarsForEpisodeListView(screenType, itemTitle, season, screenDimensions)

        val eVars = buildAllEVars(eventAdobeEvarsModel)

        // The flag is "1" only when the builder reports SHOWED, and "0" for any other action; the
        // action name is always "episode list view".
        eVars["event.episodeListView"] = if (eventAdobeEvarsModel.eventEpisodeListView == EventAction.SHOWED) "1" else "0"
        eVars["show.name"] = eventAdobeEvarsModel.showName
        eVars["show.season"] = eventAdobeEvarsModel.showSeason

        Analytics.trackAction("episode list view", eVars)
    }

    override fun trackShowView(itemTitle: String, screenType: ScreenType) {
        val eventAdobeEvarsModel = adobeEvarsBuilder.buildEVarsForItemLoads(itemTitle, screenDimensions, screenType)

        val eVars = buildAllEVars(eventAdobeEvarsModel)

        // The flag is "1" only for CLICKED. Unlike the episode list, the show view is sent as a
        // screen state.
        eVars["event.showView"] = if (eventAdobeEvarsModel.eventShowView == EventAction.CLICKED) "1" else "0"
        eVars["show.name"] = eventAdobeEvarsModel.showName
        eVars["app.dayparts"] = adobeDayPartTime

        Analytics.trackState(eventAdobeEvarsModel.screenName, eVars)
    }

    override fun trackLogin(authLocation: AuthLocation) {
        // A login is tracked as a screen state that carries the auth location, not as an action.
        trackLoginChooseMethod(authLocation)
    }

    override fun trackSuccessfulAuthentication() {
        // Success and error share trackAuthentication, which picks the action from the model's
        // eventAuth, not from which of these methods was called.
        trackAuthentication(adobeEvarsBuilder.buildEVarsForAuthenticationSuccess(screenDimensions))
    }

    override fun trackErrorAuthentication(error: String) {
        trackAuthentication(adobeEvarsBuilder.buildEVarsForAuthenticationError(error, screenDimensions))
    }

    override fun trackShortCodePairing(shortCodePairingEvent: ShortCodePairingEvent) {
        val eventAdobeEvarsModel = adobeEvarsBuilder.buildEVarsForShortCodePairing(shortCodePairingEvent, screenDimensions)

        val eVars = buildAllEVars(eventAdobeEvarsModel)

        // Only START, SUCCESS and ABORTED set a flag key; any other pairing event is still sent
        // with the shared keys but without a flag.
        when(eventAdobeEvarsModel.shortCodeEvent){
            ShortCodePairingEvent.START -> eVars["event.shortCodeStart"] = "1"
            ShortCodePairingEvent.SUCCESS -> eVars["event.shortCodeSuccess"] = "1"
            ShortCodePairingEvent.ABORTED -> eVars["event.shortCodeAbort"] = "1"
            else -> {}
        }

        // The action name comes from the pairing event's own event property.
        Analytics.trackAction(eventAdobeEvarsModel.shortCodeEvent.event, eVars)
    }

    override fun trackLandingScreen(screenName: String, genre: String?, screenType: ScreenType) {
        val eventAdobeEvarsModel = adobeEvarsBuilder.buildEVarsForLandingScreen(screenType, screenName, genre, screenDimensions)

        trackPageView(eventAdobeEvarsModel)
    }

    private fun trackPageView(pagePath: String, screenDimensions: String) {
        val eventAdobeEvarsModel = adobeEvarsBuilder.buildEVarsForPage(pagePath, screenDimensions)

        trackPageView(eventAdobeEvarsModel)
    }

    protected fun trackPageView(screenType: ScreenType, screenDimensions: String) {
        val eventAdobeEvarsModel = adobeEvarsBuilder.buildEVarsForPage(screenType, screenDimensions)

        trackPageView(eventAdobeEvarsModel)
    }

    protected fun trackPageView(screenType: ScreenType, screenName: ScreenName, screenDimensions: String) {
        val eventAdobeEvarsModel = adobeEvarsBuilder.buildEVarsForPage(screenType, screenName, screenDimensions)

        trackPageView(eventAdobeEvarsModel)
    }

    /**
     * Every page-view path converges here, so app.dayparts is added after the shared keys.
     */
    protected fun trackPageView(adobeEventsDataProvider: AdobeEventsDataProvider) {
        var eVars = buildAllEVars(adobeEventsDataProvider)
        eVars["app.dayparts"] = adobeDayPartTime

        Analytics.trackState(adobeEventsDataProvider.screenName, eVars)
    }

    private fun trackFavouriteVideo(pageTitle: String, itemTitle: String, action: EventAction, screenDimensions: String) {
        val eventAdobeEvarsModel = adobeEvarsBuilder.buildEVarsForFavouriteVideo(pageTitle, itemTitle, action, screenDimensions)

        val eVars = buildAllEVars(eventAdobeEvarsModel)
        eVars.putAll(mutableMapOf("show.name" to eventAdobeEvarsModel.showName))

        // If the builder returns anything other than ADDED or REMOVED, no call is sent at all.
        when (eventAdobeEvarsModel.eventFavourite) {
            EventAction.ADDED -> {
                eVars["event.favouritesAdd"] = "1"
                Analytics.trackAction("add to favourites", eVars)
            }
            EventAction.REMOVED -> {
                eVars["event.favouritesRemove"] = "1"
                Analytics.trackAction("remove from favourites", eVars)
            }
            else -> {}
        }
    }

    protected fun trackAuthentication(adobeEventsDataProvider: AdobeEventsDataProvider) {
        val eVars = buildAllEVars(adobeEventsDataProvider)
        // user.authBDU is already set by buildUserEVars and is written again here from the same
        // provider; user.authMethod is added only for authentication events.
        eVars.putAll(mutableMapOf("user.authBDU" to adobeEventsDataProvider.userAuthBDU
                , "user.authMethod" to adobeEventsDataProvider.userAuthMethod))

        // Only SUCCESS and ERROR produce a call, and error.type is attached only on ERROR.
        when (adobeEventsDataProvider.eventAuth) {
            EventAuth.SUCCESS -> {
                eVars["event.authSuccess"] = "1"
                Analytics.trackAction("authentication success", eVars)
            }
            EventAuth.ERROR -> {
                eVars["event.authError"] = "1"
                eVars["error.type"] = adobeEventsDataProvider.errorType
                Analytics.trackAction("authentication error", eVars)
            }
            else -> {}
        }
    }

    protected fun trackLoginChooseMethod(userAuthLocation: AuthLocation) {
        val eventAdobeEvarsModel = adobeEvarsBuilder.buildEVarsForLoginChooseMethod(userAuthLocation, screenDimensions)

        val eVars = buildAllEVars(eventAdobeEvarsModel)
        // The auth location is taken from the argument's value, not from the built model.
        eVars["user.authLocation"] = userAuthLocation.value
        eVars["app.dayparts"] = adobeDayPartTime

        Analytics.trackState(eventAdobeEvarsModel.screenName, eVars)
    }

    /**
     * buildAppEVars creates the map, then the screen and user keys are written into it. Callers
     * add their event keys afterwards, so an event key with the same name would replace a shared
     * one.
     */
    protected fun buildAllEVars(adobeEventsDataProvider: AdobeEventsDataProvider): MutableMap<String, Any> {
        var allEVars = buildAppEVars(adobeEventsDataProvider)
        buildScreenEVars(allEVars, adobeEventsDataProvider)
        buildUserEVars(allEVars, adobeEventsDataProvider)

        return allEVars
    }

    protected fun buildAppEVars(adobeEventsDataProvider: AdobeEventsDataProvider): MutableMap<String, Any> {
        // A new map is built for each event, so no keys carry over from one call to the next.
        var eVars = mutableMapOf<String, Any>()

        eVars["app.currentDate"] = adobeEventsDataProvider.currentDate
        eVars["app.name"] = adobeEventsDataProvider.appName
        eVars["app.platform"] = adobeEventsDataProvider.appPlatform
        eVars["app.version"] = adobeEventsDataProvider.appVersion

        return eVars
    }

    private fun buildScreenEVars(eVars: MutableMap<String, Any>, adobeEventsDataProvider: AdobeEventsDataProvider) {
        // Content type and section are sent as their enum value strings, while the screen name is
        // sent as the provider gives it.
        eVars["screen.contentType"] = adobeEventsDataProvider.screenContentType.value
        eVars["screen.name"] = adobeEventsDataProvider.screenName
        eVars["screen.resolution"] = adobeEventsDataProvider.screenResolution
        eVars["screen.section"] = adobeEventsDataProvider.screenType.value
    }

    protected fun buildUserEVars(eVars: MutableMap<String, Any>, adobeEventsDataProvider: AdobeEventsDataProvider) {
        eVars["user.authStatus"] = adobeEventsDataProvider.userAuthStatus
        eVars["user.id"] = adobeEventsDataProvider.userId
        eVars["user.profileType"] = adobeEventsDataProvider.userProfileType
        eVars["user.subscriptionType"] = adobeEventsDataProvider.subscriptionType
        eVars["user.profileLanguage"] = adobeEventsDataProvider.userProfileLanguage
        eVars["user.playbackLanguage"] = adobeEventsDataProvider.userPlaybackLanguage
        eVars["user.authBDU"] = adobeEventsDataProvider.userAuthBDU
        // blank partner lists are left out of the map
        adobeEventsDataProvider.subscriptionPartners.takeIf { it.isNotBlank() }?.let {
            eVars["user.subscriptionPartners"] = it
        }
    }
}
