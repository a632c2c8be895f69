/*
 * Declares the operations a platform-specific New Relic analytics provider offers: setup, content
 * metadata and attributes, custom and error events, lifecycle and network events, ad callbacks and
 * teardown. The player, ad events and ad errors are typed Any, so each platform passes its own
 * native objects.
 */
package ca.zenvazo.jasper.analytics.newrelic

import ca.zenvazo.jasper.analytics.JasperAnalyticsProvider
import com.mirego.trikot.streams.reactive.promise.Promise

interface JasperPlatformNewRelicAnalyticsProvider : JasperAnalyticsProvider<JasperPlatformNewRelicAnalyticsConfiguration> {
    /**
     * The returned Promise lets callers wait until configuration has finished.
     */
    fun configure(
        configuration: JasperPlatformNewRelicAnalyticsConfiguration,
        playerInstance: Any
    ): Promise<Unit>

    fun configureTrackers(configuration: JasperPlatformNewRelicAnalyticsConfiguration, playerInstance: Any)

    /**
     * manifestUrl is optional and defaults to null.
     */
    fun populateTrackersWithContentMetadata(content: Map<String, String>, manifestUrl: String? = null)
    fun updateTrackersAttribute(key: String, value: String)

    /**
     * The caller supplies both the action name and the name of its time-since attribute.
     */
    fun sendPlayerCustomEvent(actionName: String, timeSinceAttributeName: String, attributes: Map<String, String>)

    fun sendPlayerErrorEvent(attributes: Map<String, String>)
    fun sendInitialPlayerErrorEvent(attributes: Map<String, String>)
    fun sendForegroundEvent(
        foregroundEventName: String,
        isPlayingWhenGoingToBackground: Boolean,
        isAdWhenGoingToBackground: Boolean
    )

    fun sendBackgroundEvent(backgroundEventName: String)

    fun sendNetworkChangedEvent(networkChangedEventName: String, networkTypeAttributeName: String, networkType: String)

    fun releaseTrackers()

    fun onContentEnded()
    fun onPlayerDestroyed()

    fun onAdEvent(adEvent: Any)
    fun onAdError(adError: Any)

    fun startSeekingEvent()

    /**
     * Each event name comes with its matching time-since attribute name, plus one filter regex for
     * content and one for ads, all passed in as strings rather than fixed here.
     */
    fun sendTimeRelatedEvents(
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
    )
}
