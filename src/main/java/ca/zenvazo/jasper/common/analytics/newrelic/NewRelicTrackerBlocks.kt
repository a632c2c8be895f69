package ca.zenvazo.jasper.common.analytics.newrelic

import ca.zenvazo.jasper.analytics.newrelic.JasperPlatformNewRelicAnalyticsConfiguration

import com.newrelic.videoagent.core.NewRelicVideoAgent
import com.newrelic.videoagent.exoplayer.tracker.NRTrackerExoPlayer
import com.newrelic.videoagent.ima.tracker.NRTrackerIMA

/**
 * Starts a content tracker following [playerInstance] and an ad tracker, once per provider, and
 * keeps their id in the provider.
 */
internal class ConfigureTrackers(
    private val configuration: JasperPlatformNewRelicAnalyticsConfiguration,
    private val playerInstance: Any,
    private val provider: AndroidNewRelicAnalyticsProvider
) : () -> Unit {
    override fun invoke() {
        if (provider.trackerId != null) return
        val contentTracker = NRTrackerExoPlayer().apply { setPlayer(playerInstance) }
        provider.trackerId = NewRelicVideoAgent.getInstance().start(contentTracker, NRTrackerIMA())
    }
}

/**
 * Reports an error raised before the player's trackers exist, through a tracker of its own.
 */
internal class SendInitialPlayerErrorEvent(private val attributes: Map<String, String>) : () -> Unit {
    override fun invoke() {
        NRTrackerExoPlayer().sendEvent("PLAYER_ERROR", attributes)
    }
}

/**
 * Sets each content metadata entry as an attribute of the content and ad trackers.
 */
internal class PopulateTrackersWithContentMetadata(
    private val content: Map<String, String>,
    private val provider: AndroidNewRelicAnalyticsProvider
) : () -> Unit {
    override fun invoke() {
        content.forEach { (key, value) ->
            provider.getNewRelicContentTracker()?.setAttribute(key, value)
            provider.getNewRelicAdTracker()?.setAttribute(key, value)
        }
    }
}
