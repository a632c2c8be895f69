package axis.androidtv.sdk.app.analytics.braze

import axis.androidtv.sdk.app.brazeanalytics.BrazeBrowseData
import axis.androidtv.sdk.app.brazeanalytics.BrazeController
import axis.androidtv.sdk.app.brazeanalytics.BrazeCustomEvent

/**
 * Forwards browse events unchanged to the injected BrazeController; in AppBrazeController they are
 * dropped while tracking is disabled.
 */
class BrazeAppEventsTracker(private val brazeController: BrazeController) {

    fun trackBrowseEvent(browseEvent: BrazeCustomEvent, data: BrazeBrowseData) {
        brazeController.trackBrowseEvent(browseEvent, data)
    }
}
