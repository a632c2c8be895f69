/*
 * Connects the shared New Relic analytics interface to the New Relic Android video agent. Content
 * events go to an ExoPlayer tracker and ad events go to an IMA tracker. Almost every call is
 * posted to the UI thread queue, and the trackers are looked up through trackerId each time it
 * runs, so calls made while trackerId is null do nothing. lastBackgroundTimeEpoch holds the
 * background time between sendBackgroundEvent and the next sendForegroundEvent. releaseTrackers
 * ends both trackers, releases them and clears both fields.
 */
package ca.zenvazo.jasper.common.analytics.newrelic

import android.net.Uri

import ca.zenvazo.jasper.analytics.newrelic.JasperPlatformNewRelicAnalyticsConfiguration
import ca.zenvazo.jasper.analytics.newrelic.JasperPlatformNewRelicAnalyticsProvider

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.reactive.promise.Promise
import com.newrelic.videoagent.core.NewRelicVideoAgent
import com.newrelic.videoagent.exoplayer.tracker.NRTrackerExoPlayer
import com.newrelic.videoagent.ima.tracker.NRTrackerIMA

import kotlinx.datetime.Clock

class AndroidNewRelicAnalyticsProvider : JasperPlatformNewRelicAnalyticsProvider {

    /**
     * Epoch milliseconds recorded by sendBackgroundEvent. It stays null until then and is reset by
     * releaseTrackers, so a foreground call with no recorded background time sends only the
     * foreground event.
     */
    private var lastBackgroundTimeEpoch: Long? = null
    /**
     * Key for the agent's tracker pair. While it is null, both tracker getters return null and
     * every tracker call is skipped.
     */
    internal var trackerId: Int? = null

    override fun configure(configuration: JasperPlatformNewRelicAnalyticsConfiguration): Promise<Unit> {
        // No platform config, always return a Promise resolved with Unit
        return Promise.resolve(Unit)
    }

    override fun configure(configuration: JasperPlatformNewRelicAnalyticsConfiguration, playerInstance: Any): Promise<Unit> {
        // Configure the trackers, then return a Promise resolved with Unit
        configureTrackers(configuration, playerInstance)
        return Promise.resolve(Unit)
    }

    override fun configureTrackers(configuration: JasperPlatformNewRelicAnalyticsConfiguration, playerInstance: Any) {
        // The task receives this provider, so it can reach the provider's internal members once it
        // runs on the UI thread.
        UIThreadDispatchQueue().dispatch(ConfigureTrackers(configuration, playerInstance, this))
    }

    override fun sendTimeRelatedEvents(
        playerCreatedEventName: String,
        foregroundEventName: String,
        backgroundEventName: String,
        networkChangedEventName: String,
        timeSincePlayerCreatedAttributeName: String,
        timeSinceForegroundAttributeName: String,
        timeSinceBackgroundAttributeName: String,
        timeSinceNetworkChangedAttributeName: String,
        contentFilterRegex: String,
        adFilterRegex: String
    ) {
        // The time-since entries are registered before player-created is sent, so they are already
        // in place when that event goes out.
        UIThreadDispatchQueue().dispatch {
            // Add "timeSince" entries for content
            getNewRelicContentTracker()?.addTimeSinceEntry(playerCreatedEventName, timeSincePlayerCreatedAttributeName, contentFilterRegex)
            getNewRelicContentTracker()?.addTimeSinceEntry(foregroundEventName, timeSinceForegroundAttributeName, contentFilterRegex)
            getNewRelicContentTracker()?.addTimeSinceEntry(networkChangedEventName, timeSinceNetworkChangedAttributeName, contentFilterRegex)

            // Add "timeSince" entries for ads
            getNewRelicAdTracker()?.addTimeSinceEntry(playerCreatedEventName, timeSincePlayerCreatedAttributeName, adFilterRegex)

            // Send events
            getNewRelicContentTracker()?.sendEvent(playerCreatedEventName)
            // The ad tracker only gets the player-created entry, while the content tracker gets
            // three entries.
            getNewRelicAdTracker()?.sendEvent(playerCreatedEventName)
        }
    }

    override fun sendForegroundEvent(
        foregroundEventName: String,
        isPlayingWhenGoingToBackground: Boolean,
        isAdWhenGoingToBackground: Boolean
    ) {
        UIThreadDispatchQueue().dispatch {
            // Example: background recorded at 1,000,000 ms and foreground at 1,004,500 ms gives
            // timeSinceBackground 4,500. The value is not cleared here, so a second foreground
            // call with no new background measures from the same moment.
            lastBackgroundTimeEpoch?.let { lastBackgroundTimeEpoch ->
                val customAttributes =
                    mapOf("timeSinceBackground" to (Clock.System.now().toEpochMilliseconds() - lastBackgroundTimeEpoch))
                // CONTENT_PAUSE is sent only if content (not an ad) was playing. It goes before
                // BACKGROUND, and both carry the same elapsed time.
                if (isPlayingWhenGoingToBackground && !isAdWhenGoingToBackground) {
                    getNewRelicContentTracker()?.sendEvent("CONTENT_PAUSE", customAttributes)
                }
                getNewRelicContentTracker()?.sendEvent("BACKGROUND", customAttributes)
            }
            getNewRelicContentTracker()?.sendEvent(foregroundEventName)
        }
    }

    override fun sendBackgroundEvent(backgroundEventName: String) {
        // This only stamps the time, on the calling thread. Nothing is sent until the next
        // foreground call.
        lastBackgroundTimeEpoch = Clock.System.now().toEpochMilliseconds()
    }

    override fun sendNetworkChangedEvent(
        networkChangedEventName: String,
        networkTypeAttributeName: String,
        networkType: String
    ) {
        UIThreadDispatchQueue().dispatch {
            // Add network change as attributes on content and ad trackers
            getNewRelicContentTracker()?.setAttribute(networkTypeAttributeName, networkType)
            // The attribute is set on both trackers so later events from either one carry the
            // network type. The event itself goes out only through content.
            getNewRelicAdTracker()?.setAttribute(networkTypeAttributeName, networkType)

            // Send network changed event
            getNewRelicContentTracker()?.sendEvent(networkChangedEventName)
        }
    }

    override fun startSeekingEvent() {
        // Do nothing
    }

    override fun sendInitialPlayerErrorEvent(attributes: Map<String, String>) {
        // Send an event to New Relic and defer to when main thread is ready
        UIThreadDispatchQueue().dispatch(SendInitialPlayerErrorEvent(attributes))
    }

    override fun sendPlayerErrorEvent(attributes: Map<String, String>) {
        UIThreadDispatchQueue().dispatch {
            // Errors are reported under the fixed action name PLAYER_ERROR on the content tracker.
            getNewRelicContentTracker()?.sendEvent("PLAYER_ERROR", attributes)
        }
    }

    override fun sendPlayerCustomEvent(
        actionName: String,
        timeSinceAttributeName: String,
        attributes: Map<String, String>
    ) {
        UIThreadDispatchQueue().dispatch {
            // Custom actions are sent only on the content tracker, with the given attributes as
            // they are.
            getNewRelicContentTracker()?.sendEvent(actionName, attributes)
        }
    }

    override fun populateTrackersWithContentMetadata(
        content: Map<String, String>,
        manifestUrl: String?
    ) {

        // The source-URL task is posted before the metadata task. A null manifestUrl leaves the
        // tracker's source unchanged.
        UIThreadDispatchQueue().dispatch {
            // Configure the source manifest URL in the New Relic SDK player.
            manifestUrl?.let { getNewRelicContentTracker()?.setSrc(listOf(Uri.parse(it))) }
        }

        UIThreadDispatchQueue().dispatch(PopulateTrackersWithContentMetadata(content, this))
    }

    override fun updateTrackersAttribute(key: String, value: String) {
        UIThreadDispatchQueue().dispatch {
            // Set the key value on New Relic SDK player
            getNewRelicContentTracker()?.setAttribute(key, value)
            getNewRelicAdTracker()?.setAttribute(key, value)
        }
    }

    override fun onAdEvent(adEvent: Any) {
        UIThreadDispatchQueue().dispatch {
            // The cast expects an IMA AdEvent, and any other object throws ClassCastException when
            // the task runs on the UI thread.
            getNewRelicAdTracker()?.onAdEvent(adEvent as AdEvent)
        }
    }

    override fun onAdError(adError: Any) {
        UIThreadDispatchQueue().dispatch {
            getNewRelicAdTracker()?.onAdError(adError as AdErrorEvent)
        }
    }

    override fun onPlayerDestroyed() {
        releaseTrackers()
    }

    override fun onContentEnded() {
        UIThreadDispatchQueue().dispatch {
            // The ad tracker is ended before the content tracker.
            getNewRelicAdTracker()?.sendEnd()
            getNewRelicContentTracker()?.sendEnd()
        }
    }

    override fun releaseTrackers() {
        // The end calls must run before trackerId is cleared, because the getters need it to find
        // the trackers.
        UIThreadDispatchQueue().dispatch {
            getNewRelicAdTracker()?.sendAdBreakEnd()
            getNewRelicAdTracker()?.sendEnd()
            getNewRelicContentTracker()?.sendEnd()

            // Release trackers
            trackerId?.let {
                NewRelicVideoAgent.getInstance().releaseTracker(it)
                trackerId = null
            }
        }

        // This is cleared at once on the calling thread, while tracker release waits for the UI
        // queue.
        lastBackgroundTimeEpoch = null
    }

    /**
     * The safe cast yields null if the agent holds a content tracker of another type.
     */
    internal fun getNewRelicContentTracker(): NRTrackerExoPlayer? {
        return trackerId?.let {
            (NewRelicVideoAgent.getInstance().getContentTracker(it) as? NRTrackerExoPlayer)
        }
    }

    internal fun getNewRelicAdTracker(): NRTrackerIMA? {
        return trackerId?.let {
            (NewRelicVideoAgent.getInstance().getAdTracker(it) as? NRTrackerIMA)
        }
    }
}
