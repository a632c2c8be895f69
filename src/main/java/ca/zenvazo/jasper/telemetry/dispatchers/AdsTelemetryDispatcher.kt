/*
 * Turns the player's state changes and ad events into advertising telemetry. adsStateEvents pairs
 * each player state with the one before it and combines that pair with the latest ad content and
 * content metadata. It keeps only the combinations that map to a playback event. adTelemetryEvents
 * maps each platform ad event to one ad break event, with no filtering. The two methods share no
 * state.
 */
package ca.zenvazo.jasper.telemetry.dispatchers

import ca.zenvazo.jasper.player.JasperAdEvent
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAdContent
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.telemetry.models.JasperAdBreakTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdBreakTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperAdvertisingTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdvertisingTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperAdvertisingTelemetryEventType
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.withPreviousValue
import org.reactivestreams.Publisher

/**
 * The ad telemetry of the player: ad playback states (from the player state, with the current ad
 * and the content it interrupts) and ad lifecycle events (from the platform player).
 */
internal object AdsTelemetryDispatcher {
    /**
     * States that count as being inside an ad. BUFFERING_AD yields no event of its own but keeps
     * the ad ongoing, so going from PAUSED_AD to BUFFERING_AD is not an ENDED.
     */
    private val adStates = setOf(JasperPlayerState.PLAYING_AD, JasperPlayerState.PAUSED_AD, JasperPlayerState.BUFFERING_AD)

    /**
     * PLAYING_AD gives AD_PLAYBACK_PLAYING, PAUSED_AD gives AD_PLAYBACK_PAUSED, and leaving the ad
     * states for any other state gives AD_PLAYBACK_ENDED.
     */
    fun adsStateEvents(
        playerLifecycleFlow: Publisher<JasperPlayerState>,
        adContentFlow: Publisher<JasperAdContent>,
        calculateContentTelemetryItem: Publisher<JasperContentMetadata>
    ): Publisher<JasperAdvertisingTelemetryEvent> =
        playerLifecycleFlow.withPreviousValue()
            .safeCombine(adContentFlow, calculateContentTelemetryItem)
            .map { (states, adContent, contentMetadata) ->
                val (previousState, state) = states
                // PLAYING_AD and PAUSED_AD are tested on the current state alone. They fire again
                // on every combined emission while the state holds, for example when only the ad
                // content or the metadata changes.
                val type = when {
                    state == JasperPlayerState.PLAYING_AD -> JasperAdvertisingTelemetryEventType.AD_PLAYBACK_PLAYING
                    state == JasperPlayerState.PAUSED_AD -> JasperAdvertisingTelemetryEventType.AD_PLAYBACK_PAUSED
                    // Example: BUFFERING_AD then PLAYING gives ENDED, while PLAYING then PAUSED
                    // gives nothing because neither is an ad state. With no previous state this
                    // branch cannot match.
                    previousState in adStates && state !in adStates -> JasperAdvertisingTelemetryEventType.AD_PLAYBACK_ENDED
                    else -> null
                }
                // A null type becomes a null element, which filterNotNull removes.
                type?.let {
                    JasperAdvertisingTelemetryEvent(
                        type = it,
                        properties = JasperAdvertisingTelemetryEventProperties(
                            debugMessage = "Ad playback ${it.name.lowercase()}",
                            adContent = adContent,
                            relatedContentMetadata = contentMetadata
                        )
                    )
                }
            }
            .filterNotNull()

    /**
     * The when is used as a value with no else, so the compiler requires a branch for every
     * JasperAdEvent type.
     */
    fun adTelemetryEvents(adEvent: Publisher<JasperAdEvent>): Publisher<JasperAdBreakTelemetryEvent> =
        adEvent.map { event ->
            when (event) {
                is JasperAdEvent.AdBreakStarted -> JasperAdBreakTelemetryEvent(
                    JasperAdvertisingTelemetryEventType.AD_BREAK_STARTED,
                    JasperAdBreakTelemetryEventProperties(debugMessage = "Ad break started", adBreakContent = event.content)
                )
                // AdBreakEnded, AdEnded and AdClickThrough are matched by equality rather than by
                // type and carry no data, so their events have no content set.
                JasperAdEvent.AdBreakEnded -> JasperAdBreakTelemetryEvent(
                    JasperAdvertisingTelemetryEventType.AD_BREAK_ENDED,
                    JasperAdBreakTelemetryEventProperties(debugMessage = "Ad break ended")
                )
                is JasperAdEvent.AdStarted -> JasperAdBreakTelemetryEvent(
                    JasperAdvertisingTelemetryEventType.AD_STARTED,
                    JasperAdBreakTelemetryEventProperties(debugMessage = "Ad started", adContent = event.content)
                )
                JasperAdEvent.AdEnded -> JasperAdBreakTelemetryEvent(
                    JasperAdvertisingTelemetryEventType.AD_ENDED,
                    JasperAdBreakTelemetryEventProperties(debugMessage = "Ad ended")
                )
                // The Comscore listener has no branch for AD_CLICK_THROUGH, so this event is
                // published here but not reported there.
                JasperAdEvent.AdClickThrough -> JasperAdBreakTelemetryEvent(
                    JasperAdvertisingTelemetryEventType.AD_CLICK_THROUGH,
                    JasperAdBreakTelemetryEventProperties(debugMessage = "Ad click through")
                )
            }
        }
}
