/*
 * Sends Crave app screen views, user actions and lifecycle data to the Adobe Mobile SDK. Each
 * method asks AdobeEVarsBuilder for a provider built from its arguments and the current
 * screenDimensions. It then turns that provider into a mutable context-data map with the base
 * class helpers and adds event-specific keys. Screens are reported with Analytics.trackState and
 * user actions with Analytics.trackAction. trackActivity starts lifecycle collection with app and
 * user data, and trackActivityPause pauses it.
 */
package axis.androidtv.sdk.app.analytics.adobe.interactor.crave

import axis.androidtv.sdk.app.utils.adobeDayPartTime
import axis.androidtv.sdk.app.utils.screenDimensions
import android.app.Activity

import axis.androidtv.sdk.app.adobeanalytics.model.AdobeEVarsBuilder
import axis.androidtv.sdk.app.adobeanalytics.model.getMyLibraryScreen
import axis.androidtv.sdk.app.adobeanalytics.model.PlayerEvent
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenContentType
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenName
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenType
import axis.androidtv.sdk.app.analytics.adobe.BaseAdobeStateTracker
import com.adobe.mobile.Analytics
import com.adobe.mobile.Config

class CraveAxisAdobeStateTracker(
    private val adobeEvarsBuilder: AdobeEVarsBuilder
) : BaseAdobeStateTracker(adobeEvarsBuilder) {

    override fun trackActivity(activity: Activity) {
        val adobeEventsProvider = adobeEvarsBuilder
            .buildEVarsForActivity(activity, screenDimensions)

        // App eVars are built first, and then user eVars and screen.resolution are written into
        // the same map, so on a shared key the later value wins.
        val stateData = buildAppEVars(adobeEventsProvider)
            .apply { buildUserEVars(this, adobeEventsProvider) }
            .apply { this["screen.resolution"] = adobeEventsProvider.screenResolution }

        // Passes the map as extra lifecycle context data for this activity.
        Config.collectLifecycleData(activity, stateData)
    }

    override fun trackActivityPause() {
        Config.pauseCollectingLifecycleData()
    }

    /**
     * Watch history is reported as a page under the getMyLibraryScreen screen, with the
     * WATCH_HISTORY screen name.
     */
    override fun trackWatchHistory() {
        trackPageView(
            adobeEvarsBuilder.buildEVarsForPage(
                getMyLibraryScreen(), ScreenName.WATCH_HISTORY,
                screenDimensions
            )
        )
    }

    override fun trackCollectionScreen(collectionName: String) {
        adobeEvarsBuilder.buildEVarsForCollectionScreen(
            ScreenType.COLLECTION,
            collectionName,
            screenDimensions
        ).let { adobeEventsProvider ->
            val stateData = buildAllEVars(adobeEventsProvider).apply {
                // collectionName is also written under its own key next to the eVars, and
                // app.dayparts takes the value of adobeDayPartTime.
                this["screen.collectionName"] = collectionName
                this["event.collectionView"] = adobeEventsProvider.collectionView
                this["app.dayparts"] = adobeDayPartTime
            }

            Analytics.trackState(adobeEventsProvider.screenName, stateData)
        }
    }

    override fun trackProfilePage() {
        trackPageView(ScreenType.PROFILE, screenDimensions)
    }

    override fun trackAccountPage() {
        trackPageView(ScreenType.ACCOUNT, screenDimensions)
    }

    override fun trackMediaPlayerLoaded() {
        // The builder receives LOADED with an empty string and a position of 0L.
        adobeEvarsBuilder.buildEVarsForPlayer(
            PlayerEvent.LOADED,
            "", 0L,
            screenDimensions
        ).let { adobeEventsProvider ->
            val stateData = buildAllEVars(adobeEventsProvider)

            // The branch follows the event that the provider reports. LOADED adds a loaded flag
            // and the app-screen play location, and SCRUB adds the media id and the playhead. Any
            // other event sends only the base eVars.
            when (adobeEventsProvider.playerEvent) {
                PlayerEvent.LOADED -> {
                    stateData["event.mediaPlayerLoaded"] = "1"
                    stateData["media.playLocation"] = ScreenContentType.APP_SCREEN.value
                }
                PlayerEvent.SCRUB -> {
                    stateData["event.scrubMedia"] = "1"
                    stateData["media.id"] = adobeEventsProvider.mediaId
                    stateData["media.playheadPosition"] = adobeEventsProvider.playerPosition
                }
                else -> {
                    // No special action defined
                }
            }

            // The action name is the value string of the reported event.
            Analytics.trackAction(adobeEventsProvider.playerEvent.value, stateData)
        }
    }

    override fun trackPlayerLive(channelName: String, showName: String) {
        adobeEvarsBuilder.buildEVarsForLivePlayer(
            channelName, showName,
            screenDimensions
        ).let { adobeEventsProvider ->
            val stateData = buildAllEVars(adobeEventsProvider).apply {
                // show.name repeats showName next to the eVars that were built from it.
                this["show.name"] = showName
                this["app.dayparts"] = adobeDayPartTime
            }

            Analytics.trackState(adobeEventsProvider.screenName, stateData)
        }
    }

    override fun trackPromotionViewed(pageEntryId: String, template: String) {
        adobeEvarsBuilder.buildEVarsForPromotionViewed(
            pageEntryId, template,
            screenDimensions
        ).let {
            val stateData = buildAllEVars(it).apply {
                this["event.promotionViewed"] = it.eventPromotionViewed
                this["promotion.entryID"] = pageEntryId
                this["promotion.template"] = template
            }

            // Reported under the fixed action name entryViewed, with the entry id and template
            // copied into their own keys.
            Analytics.trackAction("entryViewed", stateData)
        }
    }

    override fun trackChangePlaybackLanguage(screenType: ScreenType, playbackLanguage: String?) {
        // A null playbackLanguage leaves the videoLanguage key out, but the action is still sent.
        buildAllEVars(
            adobeEvarsBuilder.buildEVarsForPage(screenType, screenDimensions)
        ).also { stateData ->
            playbackLanguage?.let { stateData["videoLanguage"] = it }
            Analytics.trackAction("change playback language", stateData)
        }
    }

    override fun trackChangeProfileLanguage(screenType: ScreenType) {
        // Uses the same page eVars as the playback-language action and adds no extra keys.
        buildAllEVars(
            adobeEvarsBuilder.buildEVarsForPage(screenType, screenDimensions)
        ).also { stateData ->
            Analytics.trackAction("change profile language", stateData)
        }
    }
}
