/*
 * Wires the player's telemetry sources into one outgoing event stream. setUpTelemetryDispatchers
 * subscribes a set of dispatchers that turn playback inputs into telemetry events and write them
 * into the shared telemetryEventPublisher. Those inputs are player state, timestamps, content
 * metadata, ad data and user interactions. All subscriptions from one call hang off a single
 * cancellable manager, so a new setup tears down the previous one. The ad and analytics streams
 * are not parameters; they come from the JasperPlayerProperties this class delegates to the
 * platform player.
 */
package ca.zenvazo.jasper.player.factory

import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlayerProperties
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.sessionInfo
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.telemetry.dispatchers.AdsTelemetryDispatcher
import ca.zenvazo.jasper.telemetry.dispatchers.PlayerAdSegmentDispatcher
import ca.zenvazo.jasper.telemetry.dispatchers.PlayerContentMilestoneDispatcher
import ca.zenvazo.jasper.telemetry.dispatchers.PlayerLifecycleTelemetryDispatcher
import ca.zenvazo.jasper.telemetry.dispatchers.PlayerStateTelemetryDispatcher
import ca.zenvazo.jasper.telemetry.dispatchers.UserInteractionTelemetryDispatcher
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.PlayerStartedPlayingContentDispatcher

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.subscribe

import kotlin.time.Duration

import org.reactivestreams.Publisher

/**
 * Delegating JasperPlayerProperties to platformPlayer is what lets adBreaks, currentAdContent,
 * adEvent and analyticsTelemetryEvent be read below without qualification. They reflect the
 * platform player given here.
 */
class TelemetryDispatcherFactory(private val platformPlayer: JasperPlatformPlayer) :
    JasperPlayerProperties by platformPlayer {

    /**
     * Every event except analytics events passes through the same gate. When an event arrives, the
     * casting flag is read once through a Promise, and the event is written only if that flag is
     * false. If isCasting yields nothing, the promise never resolves and the event is not written.
     * Since the target is a BehaviorSubject, each write replaces the previous value.
     */
    fun setUpTelemetryDispatchers(
        telemetryEventPublisher: BehaviorSubject<JasperTelemetryEvent>,
        telemetryCancellableManagerProvider: CancellableManagerProvider,
        userInteractionPublisher: BehaviorSubject<JasperUserInteraction>,
        contentMetadataDataState: Publisher<DataState<JasperContentMetadata, Throwable>>,
        currentPlaybackSession: BehaviorSubject<JasperPlaybackSession>,
        playerState: Publisher<JasperPlayerState>,
        isLive: Publisher<Boolean>,
        isCasting: Publisher<Boolean>,
        currentTimestamp: Publisher<Duration>,
        mediaDuration: Publisher<JasperOptional<Duration>>,
        getCurrentPlaybackSessionContext: () -> JasperPlaybackSessionContext,
    ) {
        // Cancelling the previous manager first means a second call replaces the earlier
        // subscriptions. Without it, a second set would be added and every event would be
        // published twice.
        val telemetryCancellableManager = telemetryCancellableManagerProvider.cancelPreviousAndCreate()

        // filterValue drops data states that carry no value, so dispatchers only see actual
        // metadata. This one filtered stream is shared by the milestone, ad segment and ads state
        // dispatchers.
        val contentMetadataFlowValue = contentMetadataDataState.filterValue()
        // Session info derived from the current session is filtered the same way. It is shared by
        // both player state dispatchers.
        val playbackSessionInfoFlow = currentPlaybackSession.sessionInfo().filterValue()

        // Events are only forwarded while the content is not being cast
        PlayerContentMilestoneDispatcher(isLive = isLive)
            .milestoneEvents(
                currentTimestamp = currentTimestamp,
                duration = mediaDuration,
                contentMetadata = contentMetadataFlowValue,
                playerStartedPlayingContent = PlayerStartedPlayingContentDispatcher(playerState).playerStartedPlayingContent,
                cancellableManager = telemetryCancellableManager,
            )
            .subscribe(
                cancellableManager = telemetryCancellableManager,
                onNext = { telemetryEvent ->
                    Promise.from(isCasting)
                        .onSuccess { isCasting ->
                            if (!isCasting) telemetryEventPublisher.value = telemetryEvent
                        }
                },
            )

        // Ad segment events combine progress and total duration with the platform player's ad
        // breaks and the player lifecycle. The manager is passed positionally here but plays the
        // same role as in the other subscriptions.
        PlayerAdSegmentDispatcher(
            contentMetadataFlow = contentMetadataFlowValue,
            progressFlow = currentTimestamp,
            totalDurationFlow = mediaDuration,
            adBreaksFlow = adBreaks,
            playerLifecycleFlow = playerState,
        ).adSegmentEvents
            .subscribe(
                telemetryCancellableManager,
                onNext = { telemetryEvent ->
                    Promise.from(isCasting)
                        .onSuccess { isCasting ->
                            if (!isCasting) telemetryEventPublisher.value = telemetryEvent
                        }
                },
            )

        // Lifecycle events are derived from player state alone.
        PlayerLifecycleTelemetryDispatcher.playerLifecycleEvents(playerState)
            .subscribe(
                cancellableManager = telemetryCancellableManager,
                onNext = { telemetryEvent ->
                    Promise.from(isCasting)
                        .onSuccess { isCasting ->
                            if (!isCasting) telemetryEventPublisher.value = telemetryEvent
                        }
                },
            )

        // These events are driven by the playback session subject itself rather than by player
        // state.
        PlayerLifecycleTelemetryDispatcher.playerPlaybackSessionChangedEvents(currentPlaybackSession)
            .subscribe(
                cancellableManager = telemetryCancellableManager,
                onNext = { telemetryEvent ->
                    Promise.from(isCasting)
                        .onSuccess { isCasting ->
                            if (!isCasting) telemetryEventPublisher.value = telemetryEvent
                        }
                },
            )

        // Player state events pair each state with the filtered session info.
        PlayerStateTelemetryDispatcher.playerStateEvents(playerState, playbackSessionInfoFlow)
            .subscribe(
                cancellableManager = telemetryCancellableManager,
                onNext = { telemetryEvent ->
                    Promise.from(isCasting)
                        .onSuccess { isCasting ->
                            if (!isCasting) telemetryEventPublisher.value = telemetryEvent
                        }
                },
            )

        // This variant reads the same state and session info but also receives a function that
        // supplies the current playback session context.
        PlayerStateTelemetryDispatcher.switchingContentPlayerStateEvents(
            playerState = playerState,
            playbackSessionInfo = playbackSessionInfoFlow,
            getCurrentPlaybackSessionContext = getCurrentPlaybackSessionContext,
        ).subscribe(
            cancellableManager = telemetryCancellableManager,
            onNext = { telemetryEvent ->
                Promise.from(isCasting)
                    .onSuccess { isCasting ->
                        if (!isCasting) telemetryEventPublisher.value = telemetryEvent
                    }
            },
        )

        // Ads state events pair the lifecycle with the platform player's current ad content and
        // use the filtered metadata.
        AdsTelemetryDispatcher.adsStateEvents(
            playerLifecycleFlow = playerState,
            adContentFlow = currentAdContent,
            calculateContentTelemetryItem = contentMetadataFlowValue,
        ).subscribe(
            cancellableManager = telemetryCancellableManager,
            onNext = { telemetryEvent ->
                Promise.from(isCasting)
                    .onSuccess { isCasting ->
                        if (!isCasting) telemetryEventPublisher.value = telemetryEvent
                    }
            },
        )

        // Raw ad events from the platform player are turned into telemetry here, independently of
        // the ads state stream above.
        AdsTelemetryDispatcher.adTelemetryEvents(adEvent)
            .subscribe(
                cancellableManager = telemetryCancellableManager,
                onNext = { telemetryEvent ->
                    Promise.from(isCasting)
                        .onSuccess { isCasting ->
                            if (!isCasting) telemetryEventPublisher.value = telemetryEvent
                        }
                },
            )

        // The identity map only widens the interaction type to nullable before the subject reaches
        // the dispatcher.
        UserInteractionTelemetryDispatcher
            .userInteractionEvents(userInteractionPublisher.map<JasperUserInteraction, JasperUserInteraction?> { it })
            .subscribe(
                cancellableManager = telemetryCancellableManager,
                onNext = { telemetryEvent ->
                    Promise.from(isCasting)
                        .onSuccess { isCasting ->
                            if (!isCasting) telemetryEventPublisher.value = telemetryEvent
                        }
                },
            )

        // Analytics events skip the casting gate and are forwarded directly. distinctUntilChanged
        // drops any event equal to the one just before it, so the same event arriving twice in a
        // row is published once.
        analyticsTelemetryEvent
            .distinctUntilChanged()
            .subscribe(
                cancellableManager = telemetryCancellableManager,
                onNext = { telemetryEventPublisher.value = it },
            )
    }
}
