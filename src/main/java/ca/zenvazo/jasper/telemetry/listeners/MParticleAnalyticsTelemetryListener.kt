/*
 * Turns the player's telemetry event stream into calls on the mParticle analytics provider,
 * covering media sessions, playback, seeks, ads, ad segments and milestones. startMonitoring
 * subscribes one handler per event family to the shared telemetry publisher, all tied to the
 * caller's cancellable manager. Many handlers first wait for the current playback timestamp
 * through a one-shot Promise, then run the provider call on the UI thread. A new playback session
 * resets the per-session flags and starts the keep-alive timer and the pulse tracker. Ad break and
 * ad ids are held between start and end events, and a substitute first-chapter segment is reported
 * when ads are disabled or fail.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.dispatchers.JasperMilestone as Milestone

import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.analytics.mparticle.JasperMParticleContent
import ca.zenvazo.jasper.analytics.mparticle.JasperMParticlePulseTracker
import ca.zenvazo.jasper.analytics.mparticle.JasperPlatformMParticleAnalyticsProvider
import ca.zenvazo.jasper.api.capi.models.JasperCapiAuthentication
import ca.zenvazo.jasper.api.capi.models.JasperCapiBreak
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.model.JasperRevShare
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperMParticleAnalyticsPulseConfiguration
import ca.zenvazo.jasper.api.config.models.isEnabledForLive
import ca.zenvazo.jasper.api.config.models.isEnabledForVOD
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.player.models.JasperAdBreakType
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.dispatchers.JasperAdSegment as AdSegment
import ca.zenvazo.jasper.telemetry.dispatchers.JasperMilestoneThreshold as MilestoneThreshold
import ca.zenvazo.jasper.telemetry.models.JasperAdBreakTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdBreakTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperAdvertisingTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdErrorTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdvertisingTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdvertisingTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperMilestoneTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperMilestoneTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperMilestoneTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.utils.RepeatableTimerPublisher
import ca.zenvazo.jasper.utils.randomUUID

import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.skip
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.lifecycle.ApplicationState

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

/**
 * Positions sent to the provider come from currentTimestamp, converted with inWholeMilliseconds.
 * The other publishers are read either through one-shot Promises, which take their first matching
 * value, or through long-lived subscriptions owned by the manager passed to startMonitoring.
 */
@Suppress("TooManyFunctions")
class MParticleAnalyticsTelemetryListener(
    private val telemetryEventPublisher: JasperTelemetryEventPublisher,
    internal val platformAnalyticsProvider: JasperPlatformMParticleAnalyticsProvider,
    private val currentTimestamp: Publisher<Duration>,
    private val playerViewSize: Publisher<JasperPlayerViewSize>,
    private val playbackLanguage: Publisher<JasperLanguage>,
    private val destinationCode: String,
    private val manifestType: Publisher<JasperManifestType>,
    private val applicationState: Publisher<ApplicationState>,
    private val videoAdConfiguration: JasperBrandAdvertisingVideoAdConfiguration,
    private val playerState: Publisher<JasperPlayerState>,
    private val isPictureInPictureActive: Publisher<Boolean>,
    private val isCasting: Publisher<Boolean>,
    private val isPlayerAllowedToStartPlaying: Publisher<Boolean>,
    private val pulseConfiguration: JasperMParticleAnalyticsPulseConfiguration,
    internal val hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation? = null,
    internal val platformInformation: JasperPlatformInformation,
    internal val platformVersion: String
) : TelemetryListener {
    // Replacing the tracker destroys the previous one
    private var pulseTracker: JasperMParticlePulseTracker? = null
        set(value) {
            // Assigning null also destroys the current tracker. That happens when the monitoring
            // manager is cancelled, so the tracker never outlives monitoring.
            field?.destroy()
            field = value
        }
    /**
     * Set true on a real ad segment start and false on its completion or on a session change.
     * While it is true, enforceFirstChapterDispatchIfRequired does nothing.
     */
    private var segmentStarted by atomic(false)
    /**
     * Set true, on the UI thread, only when a substitute first-chapter segment is started.
     * dispatchFirstChapterEndedIfRequired reads it to decide whether VOD content with ads enabled
     * needs a substitute completion.
     */
    internal var enforcedSegmentActive by atomic(false)

    /**
     * A single timer shared by every session. Only the subscriptions to it are replaced per
     * session, in monitorKeepAliveSession.
     */
    private val keepAliveRepeatableTimerPublisher = RepeatableTimerPublisher(KEEP_ALIVE_SESSION_INTERVAL)
    /**
     * Keeps content ended to at most one report per session; cleared on each new playback session.
     */
    private var contentEndedDispatched by atomic(false)
    /**
     * Keeps the substitute first-chapter completion to at most one report per session; cleared on
     * each new playback session.
     */
    private var firstChapterEndedDispatched by atomic(false)
    /**
     * Picks the play type in logPlayerPlaying. The first PLAYING after it is set reports "play
     * from start" and clears it; later ones report "resume from pause". It is set again on each
     * session change.
     */
    private var isFirstPlay: Boolean by atomic(true)
    /**
     * Becomes true when a timestamp resolves for a PLAYING event and false on pause, content end
     * or session end.
     */
    internal var isPlaying: Boolean by atomic(false)
        private set

    /**
     * A fresh random id for each ad break that carries content. It is cleared on break end, which
     * lets a second end event be ignored, and it is attached to ad start, ad end and click-through
     * reports.
     */
    internal var currentAdBreakId: String? by atomic(null)
        private set

    /**
     * The id of the ad now playing. A repeated AD_PLAYBACK_PLAYING for the same id is dropped, and
     * AD_PLAYBACK_ENDED is ignored while it is null.
     */
    private var currentAdId: String? by atomic(null)
    /**
     * Behavior subject that milestone and segment reports wait on until it holds true. The
     * end-of-content and end-of-session paths here set it back to false.
     */
    internal val isSessionAlreadyStarted = Publishers.behaviorSubject(false)
    /**
     * Set when the viewer accepts the up-next proposal. It is read, then cleared, by the next
     * session change to choose between click-through and play-through.
     */
    private var upNextProposalAccepted: Boolean by atomic(false)
    /**
     * Mirror of isPlayerAllowedToStartPlaying. While it is false, every playback event is dropped
     * in monitorPlaybackEvents.
     */
    private var playerAllowedToStart: Boolean by atomic(false)

    /**
     * Seven thresholds in ascending order, from five to ninety-five percent.
     */
    internal val milestoneThresholds: List<MilestoneThreshold> =
        listOf(
            MilestoneThreshold.FIVE_PERCENT,
            MilestoneThreshold.FIFTEEN_PERCENT,
            MilestoneThreshold.TWENTY_FIVE_PERCENT,
            MilestoneThreshold.FIFTY_PERCENT,
            MilestoneThreshold.SEVENTY_FIVE_PERCENT,
            MilestoneThreshold.EIGHTY_FIVE_PERCENT,
            MilestoneThreshold.NINETY_FIVE_PERCENT
        )
    /**
     * Supplies the child manager for the pending ad-error watch. Each ad break start cancels it,
     * so a later ad error no longer triggers the substitute first chapter.
     */
    private val adCancellableManagerProvider = CancellableManagerProvider()
    /**
     * Supplies one child manager per pulse. Each new pulse cancels the previous pulse's pending
     * timestamp request.
     */
    private val pulseCancellableManagerProvider = CancellableManagerProvider()
    /**
     * Supplies the child manager for the keep-alive subscriptions, replaced on each session
     * change.
     */
    private val keepAliveCancellableManagerProvider = CancellableManagerProvider()

    /**
     * Keeps playerAllowedToStart in step with the publisher for as long as the manager lives.
     */
    private fun monitorPlayerAllowedToStart(cancellableManager: CancellableManager) {
        isPlayerAllowedToStartPlaying.subscribe(cancellableManager) { isAllowedToStart ->
            playerAllowedToStart = isAllowedToStart
        }
    }

    /**
     * Must be called once with the manager that bounds monitoring. Cancelling that manager cancels
     * the three child providers, destroys the pulse tracker and ends every subscription started
     * below.
     */
    override fun startMonitoring(cancellableManager: CancellableManager) {
        cancellableManager.add(adCancellableManagerProvider)
        cancellableManager.add(pulseCancellableManagerProvider)
        cancellableManager.add(keepAliveCancellableManagerProvider)
        // Runs on cancellation. It goes through the pulseTracker setter, so the current tracker is
        // destroyed.
        cancellableManager.add { pulseTracker = null }
        monitorPlayerAllowedToStart(cancellableManager)
        monitorPlaybackSessionChangedEvents(cancellableManager)
        monitorPlaybackEvents(cancellableManager)
        monitorPlayerControlsEvents(cancellableManager)
        monitorMilestones(cancellableManager)
        monitorAdSegments(cancellableManager)
        monitorAdsEvents(cancellableManager)
    }

    /**
     * Forwards each qualifying session-changed event, with the same manager, so that everything
     * the session starts is owned by the monitoring manager.
     */
    private fun monitorPlaybackSessionChangedEvents(cancellableManager: CancellableManager) {
        telemetryEventPublisher
            .telemetryEventPublisher
            .filter {
                it is JasperPlaybackSessionChangedTelemetryEvent
            }.map {
                it as JasperPlaybackSessionChangedTelemetryEvent
            }.filter {
                // Only the changes to a new session are logged (loading and error carry none).
                PlaybackSessionChangedTypeFilter(it)
            }.subscribe(cancellableManager) { event ->
                logPlayerPlaybackSessionChanged(
                    event.properties,
                    cancellableManager
                )
            }
    }

    /**
     * Each consecutive run of the same playback type reaches the handler only once; for example,
     * PLAYING, PLAYING, PAUSED yields PLAYING then PAUSED. The dedup runs before the permission
     * check, so the previous value is updated even for dropped events.
     */
    private fun monitorPlaybackEvents(cancellableManager: CancellableManager) {
        telemetryEventPublisher.telemetryEventPublisher
            .filter {
                it is JasperPlaybackTelemetryEvent
            }.map {
                it as JasperPlaybackTelemetryEvent
            }.withPreviousValue()
            .filter { (previousEvent, currentEvent) ->
                previousEvent?.type != currentEvent.type
            }.subscribe(cancellableManager) { (_, event) ->
                if (playerAllowedToStart) {
                    when (event.type) {
                        JasperPlaybackTelemetryEventType.PLAYING ->
                            logPlayerPlaying(
                                cancellableManager
                            )

                        JasperPlaybackTelemetryEventType.PAUSED ->
                            logPlayerPaused(
                                cancellableManager
                            )

                        JasperPlaybackTelemetryEventType.ENDED ->
                            logPlayerContentEnded(
                                event.properties,
                                cancellableManager
                            )

                        // Destroying the player ends the session without reporting content ended.
                        JasperPlaybackTelemetryEventType.DESTROYED ->
                            logPlayerSessionEnded(
                                event.properties,
                                false,
                                cancellableManager
                            )

                        // Content ended is reported only when the next session comes from up next.
                        // Any other switch ends the session with only the first-chapter check.
                        JasperPlaybackTelemetryEventType.SWITCHING_CONTENT ->
                            logPlayerSessionEnded(
                                event.properties,
                                shouldDispatchContentEnded = event.properties.playbackSessionInfo.playbackSessionContext.comingFrom ==
                                    JasperPlaybackSessionContextComingFrom.UP_NEXT,
                                cancellableManager
                            )

                        else -> {
                        }
                    }
                }
            }
    }

    /**
     * Maps user interactions one-to-one onto provider calls. Only the seek pair and the up-next
     * flag share or hold state.
     */
    private fun monitorPlayerControlsEvents(cancellableManager: CancellableManager) {
        telemetryEventPublisher.telemetryEventPublisher
            .filter { eventPublisher -> eventPublisher is JasperUserInteractionTelemetryEvent }
            .map { eventPublisher -> eventPublisher as JasperUserInteractionTelemetryEvent }
            .subscribe(cancellableManager) { event ->
                when (event.type) {
                    // Scrubbing and skipping are both reported as the same seek start and seek end
                    // calls.
                    JasperUserInteractionType.START_SCRUB -> logPlayerSeekStart(cancellableManager)
                    JasperUserInteractionType.END_SCRUB -> logPlayerSeekEnd(cancellableManager)
                    JasperUserInteractionType.START_SKIP -> logPlayerSeekStart(cancellableManager)
                    JasperUserInteractionType.END_SKIP -> logPlayerSeekEnd(cancellableManager)
                    JasperUserInteractionType.MUTE -> logMuted(true)
                    JasperUserInteractionType.UNMUTE -> logMuted(false)
                    JasperUserInteractionType.ENABLED_CLOSED_CAPTION -> onClosedCaptionChanged(true)
                    JasperUserInteractionType.DISABLED_CLOSED_CAPTION -> onClosedCaptionChanged(false)
                    JasperUserInteractionType.ENTER_FULLSCREEN -> logFullscreen(true)
                    JasperUserInteractionType.EXIT_FULLSCREEN -> logFullscreen(false)
                    JasperUserInteractionType.SKIP_INTRO -> logSkipBreak(JasperCapiBreak.Type.Intro)
                    JasperUserInteractionType.SKIP_RECAP -> logSkipBreak(JasperCapiBreak.Type.Recap)
                    // Nothing is sent here. The flag only shapes the play type chosen at the next
                    // session change.
                    JasperUserInteractionType.UP_NEXT_ACCEPTED -> upNextProposalAccepted = true
                    JasperUserInteractionType.LANGUAGE_CHANGE -> logAudioTrackChanged()
                    else -> Unit
                }
            }
    }

    /**
     * MILESTONE_REACHED is the only type handled; its properties go to logMilestoneReached with
     * the monitoring manager.
     */
    private fun monitorMilestones(cancellableManager: CancellableManager) {
        telemetryEventPublisher.telemetryEventPublisher
            .filter { eventPublisher -> eventPublisher is JasperMilestoneTelemetryEvent }
            .map { eventPublisher -> eventPublisher as JasperMilestoneTelemetryEvent }
            .subscribe(cancellableManager) { event ->
                when (event.type) {
                    JasperMilestoneTelemetryEventType.MILESTONE_REACHED -> logMilestoneReached(
                        milestoneTelemetryEventProperties = event.properties,
                        cancellableManager = cancellableManager
                    )
                }
            }
    }

    /**
     * Start and completion both pass the event properties through unchanged. The segmentStarted
     * flag is set or cleared synchronously in the called methods.
     */
    private fun monitorAdSegments(cancellableManager: CancellableManager) {
        telemetryEventPublisher.telemetryEventPublisher
            .filter { eventPublisher -> eventPublisher is JasperAdSegmentTelemetryEvent }
            .map { eventPublisher -> eventPublisher as JasperAdSegmentTelemetryEvent }
            .subscribe(cancellableManager) { event ->
                when (event.type) {
                    JasperAdSegmentTelemetryEventType.AD_SEGMENT_STARTED -> logSegmentStarted(
                        adSegmentTelemetryEventProperties = event.properties,
                        cancellableManager = cancellableManager
                    )

                    JasperAdSegmentTelemetryEventType.AD_SEGMENT_COMPLETED -> logSegmentCompleted(
                        adSegmentTelemetryEventProperties = event.properties,
                        cancellableManager = cancellableManager
                    )
                }
            }
    }

    /**
     * Two subscriptions run here: one for whole ad breaks and click-throughs, one for individual
     * ad playback. Other advertising types are ignored in both.
     */
    private fun monitorAdsEvents(cancellableManager: CancellableManager) {
        telemetryEventPublisher.telemetryEventPublisher
            .filter { eventPublisher -> eventPublisher is JasperAdBreakTelemetryEvent }
            .map { eventPublisher -> eventPublisher as JasperAdBreakTelemetryEvent }
            .subscribe(cancellableManager) { event ->
                when (event.type) {
                    JasperAdvertisingTelemetryEventType.AD_BREAK_STARTED -> logAdBreakStart(
                        adBreakTelemetryEventProperties = event.properties,
                        cancellableManager = cancellableManager
                    )

                    JasperAdvertisingTelemetryEventType.AD_BREAK_ENDED -> logAdBreakEnded(cancellableManager)
                    JasperAdvertisingTelemetryEventType.AD_CLICK_THROUGH -> logAdClickThrough()
                    else -> {}
                }
            }

        telemetryEventPublisher.telemetryEventPublisher
            .filter { eventPublisher -> eventPublisher is JasperAdvertisingTelemetryEvent }
            .map { eventPublisher -> eventPublisher as JasperAdvertisingTelemetryEvent }
            .subscribe(cancellableManager) { event ->
                when (event.type) {
                    JasperAdvertisingTelemetryEventType.AD_PLAYBACK_PLAYING -> logAdPlaying(
                        adTelemetryEventProperties = event.properties,
                        cancellableManager = cancellableManager
                    )

                    JasperAdvertisingTelemetryEventType.AD_PLAYBACK_ENDED -> logAdEnded(cancellableManager)
                    else -> {}
                }
            }
    }

    /**
     * Runs once per qualifying session change. The flags are reset at once, but the report itself
     * waits for the player to be allowed to start.
     */
    private fun logPlayerPlaybackSessionChanged(
        properties: JasperPlaybackSessionChangedTelemetryEventProperties,
        cancellableManager: CancellableManager
    ) {
        // A change without session info resets nothing and reports nothing.
        properties.playbackSessionInfo?.let { playbackSessionInfo ->
            contentEndedDispatched = false
            firstChapterEndedDispatched = false
            segmentStarted = false
            enforcedSegmentActive = false
            // The filter makes the first combined value true whenever the Promise resolves, so
            // that element is ignored. The Promise resolves once permission is true and each of
            // the other three publishers has a value.
            Promise.from(isPlayerAllowedToStartPlaying.filter { it }.safeCombine(
                manifestType,
                playerViewSize,
                playbackLanguage
            ), cancellableManager)
                .onSuccess { (_, manifestType, playerViewSize, language) ->
                    isFirstPlay = true
                    // Up next takes priority over a bookmark. For example, an up-next session
                    // starting at 120 seconds is still click-through or play-through. A
                    // non-up-next session starting at 120 seconds is "resume from bookmark"; one
                    // starting at 0 is "play from start".
                    val previousScreenType =
                        when {
                            playbackSessionInfo.playbackSessionContext.comingFrom == JasperPlaybackSessionContextComingFrom.UP_NEXT -> {
                                if (upNextProposalAccepted) {
                                    MEDIA_SESSION_PLAY_TYPE_UP_NEXT_CLICK
                                } else {
                                    MEDIA_SESSION_PLAY_TYPE_UP_NEXT_PLAY
                                }
                            }

                            playbackSessionInfo.playbackStartPositionInSeconds > 0 -> {
                                MEDIA_SESSION_PLAY_TYPE_RESUME_FROM_BOOKMARK
                            }

                            else -> MEDIA_SESSION_PLAY_TYPE_PLAY_FROM_START
                        }
                    // Cleared after use so an accepted proposal affects only this one session.
                    upNextProposalAccepted = false

                    // May throw for a WebVTT manifest type; see getStreamFormat.
                    val content =
                        getMParticleContent(
                            contentMetadata = playbackSessionInfo.metaData.contentMetadata,
                            destinationCode = destinationCode,
                            manifestType = manifestType,
                            playerViewSize = playerViewSize,
                            playbackLanguage = language
                        )
                    // The provider is called on the UI thread. The action receives this listener,
                    // the built content, the session info and the play type.
                    UIThreadDispatchQueue().dispatch(
                        PlaybackSessionChangedAction(this, content, playbackSessionInfo, previousScreenType, cancellableManager)
                    )
                    // Both run on every session change. The keep-alive subscriptions last until
                    // the next session change or until the passed manager is cancelled.
                    monitorKeepAliveSession(cancellableManager)
                    monitorMediaSessionPulse(cancellableManager)
                }
        }
    }

    /**
     * One timestamp is taken and used for both content-ended and session-ended. Both playing and
     * session-started state are cleared before the UI-thread block runs.
     */
    private fun logPlayerContentEnded(
        properties: JasperPlaybackTelemetryEventProperties,
        cancellableManager: CancellableManager
    ) {
        Promise.from(currentTimestamp, cancellableManager)
            .onSuccess {
                isPlaying = false
                isSessionAlreadyStarted.value = false
                // These three run in one UI-thread block, so the provider always sees
                // first-chapter completion, then content ended, then session ended.
                UIThreadDispatchQueue().dispatch {
                    dispatchFirstChapterEndedIfRequired(
                        contentMetadata = properties.playbackSessionInfo.metaData.contentMetadata,
                        cancellableManager = cancellableManager
                    )

                    dispatchContentEndedIfRequired(
                        positionInMs = it.inWholeMilliseconds,
                        contentMetadata = properties.playbackSessionInfo.metaData.contentMetadata
                    )

                    platformAnalyticsProvider.onSessionEnded(it.inWholeMilliseconds)
                }
            }
    }

    /**
     * Same sequence as logPlayerContentEnded. Content ended is reported only when the caller asks
     * for it, and at most once per session.
     */
    private fun logPlayerSessionEnded(
        properties: JasperPlaybackTelemetryEventProperties,
        shouldDispatchContentEnded: Boolean,
        cancellableManager: CancellableManager
    ) {
        Promise.from(currentTimestamp, cancellableManager)
            .onSuccess {
                isPlaying = false
                isSessionAlreadyStarted.value = false
                UIThreadDispatchQueue().dispatch {
                    dispatchFirstChapterEndedIfRequired(
                        contentMetadata = properties.playbackSessionInfo.metaData.contentMetadata,
                        cancellableManager = cancellableManager
                    )

                    if (shouldDispatchContentEnded) {
                        dispatchContentEndedIfRequired(
                            positionInMs = it.inWholeMilliseconds,
                            contentMetadata = properties.playbackSessionInfo.metaData.contentMetadata
                        )
                    }

                    platformAnalyticsProvider.onSessionEnded(it.inWholeMilliseconds)
                }
            }
    }

    /**
     * Live content never reports content ended. VOD reports it only once until the next session
     * change clears the flag.
     */
    internal fun dispatchContentEndedIfRequired(
        positionInMs: Long,
        contentMetadata: JasperContentMetadata
    ) {
        if (contentMetadata.isLive) {
            return
        }
        if (!contentEndedDispatched) {
            contentEndedDispatched = true
            platformAnalyticsProvider.onContentEnded(positionInMs)
        }
    }

    /**
     * The play type is decided when the timestamp resolves, not when the event arrives.
     * isFirstPlay is cleared at that point, before the UI-thread call.
     */
    private fun logPlayerPlaying(cancellableManager: CancellableManager) {
        Promise.from(currentTimestamp, cancellableManager)
            .onSuccess {
                isPlaying = true
                val playType =
                    if (isFirstPlay) {
                        isFirstPlay = false
                        MEDIA_SESSION_PLAY_TYPE_PLAY_FROM_START
                    } else {
                        MEDIA_SESSION_PLAY_TYPE_RESUME_FROM_PAUSE
                    }
                UIThreadDispatchQueue().dispatch {
                    platformAnalyticsProvider.onPlaying(playType, it.inWholeMilliseconds)
                }
            }
    }

    /**
     * Clears isPlaying and reports the pause at the resolved position.
     */
    private fun logPlayerPaused(cancellableManager: CancellableManager) {
        Promise.from(currentTimestamp, cancellableManager)
            .onSuccess {
                isPlaying = false
                UIThreadDispatchQueue().dispatch {
                    platformAnalyticsProvider.onPaused(
                        it.inWholeMilliseconds
                    )
                }
            }
    }

    private fun logMilestoneReached(
        milestoneTelemetryEventProperties: JasperMilestoneTelemetryEventProperties,
        cancellableManager: CancellableManager
    ) {
        // Waits until the session is marked started, then reports each reached milestone the
        // listener follows.
        Promise.from(currentTimestamp.safeCombine(
            isSessionAlreadyStarted.filter { it },
            playbackLanguage
        ), cancellableManager)
            .onSuccess(MilestoneReachedHandler(milestoneTelemetryEventProperties, this))
    }

    /**
     * The flag is set before waiting, so a first-chapter check made meanwhile already sees a real
     * segment. The report itself waits until the session is marked started.
     */
    private fun logSegmentStarted(
        adSegmentTelemetryEventProperties: JasperAdSegmentTelemetryEventProperties,
        cancellableManager: CancellableManager
    ) {
        segmentStarted = true
        Promise.from(isSessionAlreadyStarted.filter { it }, cancellableManager)
            .onSuccess {
                UIThreadDispatchQueue().dispatch(SegmentStartedAction(adSegmentTelemetryEventProperties, this))
            }
    }

    /**
     * The flag is cleared at once. The completion report waits until the session is marked
     * started.
     */
    private fun logSegmentCompleted(
        adSegmentTelemetryEventProperties: JasperAdSegmentTelemetryEventProperties,
        cancellableManager: CancellableManager
    ) {
        segmentStarted = false
        Promise.from(isSessionAlreadyStarted.filter { it }, cancellableManager)
            .onSuccess {
                UIThreadDispatchQueue().dispatch(SegmentCompletedAction(adSegmentTelemetryEventProperties, this))
            }
    }

    /**
     * A break without content is ignored entirely; no id is set, so its end event will also be
     * ignored.
     */
    private fun logAdBreakStart(
        adBreakTelemetryEventProperties: JasperAdBreakTelemetryEventProperties,
        cancellableManager: CancellableManager
    ) {
        val adBreakContent = adBreakTelemetryEventProperties.adBreakContent ?: return
        val adBreakId = randomUUID()
        currentAdBreakId = adBreakId
        // Cancels any pending ad-error watch, so an ad error after a real break has started no
        // longer forces the substitute first chapter.
        adCancellableManagerProvider.cancel()

        Promise
            .from(
                currentTimestamp,
                cancellableManager
            ).onSuccess {
                // Break start is reported as a content pause, and break end as a play.
                UIThreadDispatchQueue().dispatch(AdBreakStartAction(this, cancellableManager, adBreakId, adBreakContent, it))
            }
    }

    /**
     * Without a current break id, for example after a break without content or a duplicate end,
     * nothing is sent.
     */
    private fun logAdBreakEnded(cancellableManager: CancellableManager) {
        val completedAdBreakId = currentAdBreakId ?: return
        // Cleared before the timestamp resolves, so a second end event arriving meanwhile returns
        // early.
        currentAdBreakId = null

        Promise
            .from(
                currentTimestamp,
                cancellableManager
            ).onSuccess {
                UIThreadDispatchQueue().dispatch(AdBreakEndedAction(this, cancellableManager, completedAdBreakId, it))
            }
    }

    /**
     * Called with true at break start and false at break end, reusing the content pause and play
     * paths. If a break ends before any content PLAYING in the session, the play path clears
     * isFirstPlay there. The break end then reports "play from start" and the next content PLAYING
     * reports "resume from pause".
     */
    internal fun stopContentTimeSpentCalculationsDuringAdBreaks(
        isAdBreakStart: Boolean,
        cancellableManager: CancellableManager
    ) {
        if (isAdBreakStart) {
            logPlayerPaused(cancellableManager = cancellableManager)
        } else {
            logPlayerPlaying(cancellableManager = cancellableManager)
        }
    }

    private fun logAdPlaying(
        adTelemetryEventProperties: JasperAdvertisingTelemetryEventProperties,
        cancellableManager: CancellableManager
    ) {
        // Consecutive PLAYING events for the same ad report only one ad start.
        if (currentAdId == adTelemetryEventProperties.adContent.id) {
            return
        }
        currentAdId = adTelemetryEventProperties.adContent.id

        Promise
            .from(
                currentTimestamp,
                cancellableManager
            ).onSuccess {
                val adContent = adTelemetryEventProperties.adContent
                UIThreadDispatchQueue().dispatch {
                    // currentAdBreakId is read when the UI block runs, not when the event arrived.
                    platformAnalyticsProvider.onAdStarted(
                        id = adContent.id,
                        title = adContent.title,
                        durationInMs = adContent.durationInMs,
                        positionInAdBreak = adContent.positionInAdBreak,
                        advertiserName = adContent.advertiserName,
                        adBreakId = currentAdBreakId,
                        adBreakType = getMParticleAdBreakPlacement(adContent.adBreakOwnerType),
                        positionInMs = it.inWholeMilliseconds
                    )
                }
            }
    }

    /**
     * Sent at once, without waiting for a timestamp. The break id is read on the UI thread, with
     * an empty fallback when no break is active.
     */
    private fun logAdClickThrough() {
        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.onAdClickThrough(adBreakId = currentAdBreakId ?: "")
        }
    }

    /**
     * The ad id is captured and cleared at once. The break id is read later, on the UI thread.
     */
    private fun logAdEnded(cancellableManager: CancellableManager) {
        val completedAdId = currentAdId ?: return
        currentAdId = null

        Promise.from(currentTimestamp, cancellableManager)
            .onSuccess {
                UIThreadDispatchQueue().dispatch {
                    platformAnalyticsProvider.onAdEnded(completedAdId, currentAdBreakId, it.inWholeMilliseconds)
                }
            }
    }

    /**
     * Shared by scrub and skip starts; reports the position at the moment the timestamp resolves.
     */
    private fun logPlayerSeekStart(cancellableManager: CancellableManager) {
        Promise.from(currentTimestamp, cancellableManager)
            .onSuccess {
                UIThreadDispatchQueue().dispatch {
                    platformAnalyticsProvider.onSeekStart(
                        it.inWholeMilliseconds
                    )
                }
            }
    }

    /**
     * Shared by scrub and skip ends; reports the position at the moment the timestamp resolves.
     */
    private fun logPlayerSeekEnd(cancellableManager: CancellableManager) {
        Promise.from(currentTimestamp, cancellableManager)
            .onSuccess {
                UIThreadDispatchQueue().dispatch {
                    platformAnalyticsProvider.onSeekEnd(
                        it.inWholeMilliseconds
                    )
                }
            }
    }

    /**
     * This method and the four after it forward a single value or signal to the provider on the UI
     * thread, without a timestamp.
     */
    private fun logMuted(muted: Boolean) {
        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.onMute(muted)
        }
    }

    private fun onClosedCaptionChanged(enabled: Boolean) {
        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.onClosedCaptionChanged(enabled)
        }
    }

    private fun logFullscreen(isFullscreen: Boolean) {
        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.onFullscreenChanged(isFullscreen)
        }
    }

    private fun logSkipBreak(type: JasperCapiBreak.Type) {
        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.onSkipBreak(type)
        }
    }

    private fun logAudioTrackChanged() {
        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.onAudioTrackChanged()
        }
    }

    /**
     * Called on each session change. It replaces the previous session's keep-alive subscriptions,
     * while requests still use the monitoring manager.
     */
    private fun monitorKeepAliveSession(cancellableManager: CancellableManager) {
        // This child manager is cancelled on the next session change or with the monitoring
        // manager, which ends both subscriptions below.
        val applicationStateCancellableManager = keepAliveCancellableManagerProvider.cancelPreviousAndCreate()
        applicationState
            .distinctUntilChanged()
            .switchMap {
                when (it) {
                    // While in the foreground, each timer emission after the first sends a
                    // keep-alive. Leaving the foreground switches to a publisher that never emits,
                    // which stops the timer subscription.
                    ApplicationState.FOREGROUND -> keepAliveRepeatableTimerPublisher.skip(1)
                    else -> Publishers.never()
                }
            }.subscribe(applicationStateCancellableManager) {
                sendKeepAliveRequest(cancellableManager)
            }

        // Sends a keep-alive when the app returns to a non-background state, skipping the first
        // such state. For example, FOREGROUND (skipped), BACKGROUND (filtered), FOREGROUND sends
        // one request.
        applicationState
            .distinctUntilChanged()
            .filter { it != ApplicationState.BACKGROUND }
            .skip(1)
            .subscribe(applicationStateCancellableManager) {
                sendKeepAliveRequest(cancellableManager)
            }
    }

    /**
     * Waits for the current position, then dispatches the keep-alive action on the UI thread with
     * it.
     */
    private fun sendKeepAliveRequest(cancellableManager: CancellableManager) {
        Promise.from(currentTimestamp, cancellableManager)
            .onSuccess {
                UIThreadDispatchQueue().dispatch(KeepAliveRequestAction(this, it))
            }
    }

    /**
     * Called by the pulse tracker. Only the latest pulse's timestamp request stays pending,
     * because each call cancels the previous child manager.
     */
    internal fun onPulse() {
        Promise.from(currentTimestamp, pulseCancellableManagerProvider.cancelPreviousAndCreate())
            .onSuccess { UIThreadDispatchQueue().dispatch(MediaSessionSnapshotRequestAction(this, it)) }
    }

    /**
     * The tracker is built once and reused across sessions, but track is called again on every
     * session change.
     */
    private fun monitorMediaSessionPulse(cancellableManager: CancellableManager) {
        if (pulseTracker == null) {
            pulseTracker =
                JasperMParticlePulseTracker(
                    playerState = playerState,
                    isCasting = isCasting,
                    applicationState = applicationState,
                    pulseConfiguration = pulseConfiguration,
                    onPulse = {
                        onPulse()
                    }
                )
        }

        pulseTracker?.track(cancellableManager)
    }

    /**
     * Maps the ad owner type to its placement label; UNKNOWN becomes "other".
     */
    internal fun getMParticleAdBreakPlacement(type: JasperAdBreakType): String =
        when (type) {
            JasperAdBreakType.PRE_ROLL -> AD_PLACEMENT_PRE_ROLL_VALUE
            JasperAdBreakType.MID_ROLL -> AD_PLACEMENT_MID_ROLL_VALUE
            JasperAdBreakType.POST_ROLL -> AD_PLACEMENT_POST_ROLL_VALUE
            JasperAdBreakType.UNKNOWN -> AD_PLACEMENT_OTHER_VALUE
        }

    /**
     * Maps the two supported languages to the lowercase names sent to the provider.
     */
    internal fun getMParticlePlaybackLanguage(playbackLanguage: JasperLanguage): String =
        when (playbackLanguage) {
            JasperLanguage.FR -> PLAYBACK_LANGUAGE_FRENCH
            JasperLanguage.EN -> PLAYBACK_LANGUAGE_ENGLISH
        }

    /**
     * Appends "-Y" only when exclusivity is true; false and null both give "-N". For example, code
     * "ABC" gives "ABC-Y" or "ABC-N". A missing code gives null, which the caller turns into an
     * empty value.
     */
    private fun getRevShareTag(revShare: JasperRevShare): String? {
        return revShare.revShareCode?.let { code ->
            "$code${if (revShare.isExclusive == true) "-Y" else "-N"}"
        }
    }

    private fun getStreamType(isLive: Boolean): JasperMParticleStreamType =
        if (isLive) {
            JasperMParticleStreamType.LIVE
        } else {
            JasperMParticleStreamType.ON_DEMAND
        }

    /**
     * Both DASH variants map to "DASH" and FairPlay HLS to "HLS". WebVTT throws, which ends the
     * session report that called it.
     */
    private fun getStreamFormat(manifestType: JasperManifestType): String =
        when (manifestType) {
            JasperManifestType.DASH_WIDEVINE, JasperManifestType.DASH_PLAY_READY -> MEDIA_SESSION_STREAM_FORMAT_DASH
            JasperManifestType.HLS_FAIR_PLAY -> MEDIA_SESSION_STREAM_FORMAT_HLS
            JasperManifestType.WEB_VTT -> throw RuntimeException("WebVTT is not a valid stream format")
        }

    /**
     * For example, width 1920 and height 1080 give "1920x1080".
     */
    private fun getPlayerViewSize(playerViewSize: JasperPlayerViewSize): String =
        "${playerViewSize.width}x${playerViewSize.height}"

    /**
     * Builds the content record for a session from metadata plus the values resolved in
     * logPlayerPlaybackSessionChanged. Missing text fields fall back to empty values and missing
     * episode or season numbers to zero. The show name is the main title only for episodic
     * content, and playback from download is always false.
     */
    @Suppress("LongParameterList", "CyclomaticComplexMethod", "ComplexCondition")
    private fun getMParticleContent(
        contentMetadata: JasperContentMetadata,
        destinationCode: String,
        manifestType: JasperManifestType,
        playerViewSize: JasperPlayerViewSize,
        playbackLanguage: JasperLanguage
    ) = JasperMParticleContent(
        authenticationRequired = authenticationRequired(contentMetadata.authenticationResources),
        authenticationResource = authenticationResources(contentMetadata),
        contentId = contentMetadata.contentId,
        contentRevShare = contentMetadata.revShare?.let { getRevShareTag(it) } ?: "",
        contentDefaultLanguage = contentMetadata.contentLanguage,
        contentGenres = contentMetadata.genres ?: "",
        contentType = contentMetadata.contentType?.value ?: "",
        contentOwner = contentMetadata.ownerName ?: "",
        contentTitle = contentMetadata.mainTitle ?: "",
        destinationCode = destinationCode,
        durationInMs = secondsToMilliseconds(contentMetadata.durationInSeconds),
        playbackLanguage = getMParticlePlaybackLanguage(playbackLanguage),
        showName = if (contentMetadata.isEpisodic) contentMetadata.mainTitle ?: "" else "",
        episodeName = contentMetadata.episodeTitle ?: "",
        episodeNumber = contentMetadata.episodeNumber ?: DEFAULT_NOT_AVAILABLE_INT_VALUE,
        seasonNumber = contentMetadata.seasonNumber ?: DEFAULT_NOT_AVAILABLE_INT_VALUE,
        mediaId = contentMetadata.mediaId ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        mediaName = contentMetadata.mediaName ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        mediaType = contentMetadata.mediaType?.value ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        streamType = getStreamType(contentMetadata.isLive),
        initialResolution = getPlayerViewSize(playerViewSize),
        isPlayedFromDownload = false,
        streamFormat = getStreamFormat(manifestType)
    )

    /**
     * Null authentication, or a null required flag, counts as not required.
     */
    private fun authenticationRequired(authentication: JasperCapiAuthentication?): Boolean =
        authentication?.isRequired == true

    /**
     * Empty unless authentication is required. The resources' codes, joined with ", "
     */
    private fun authenticationResources(contentMetadata: JasperContentMetadata): String =
        contentMetadata
            .authenticationResources
            ?.takeIf { authenticationRequired(it) }
            ?.resources
            ?.joinToString { it.resourceCode } ?: ""

    /**
     * Truncates toward zero; for example, 12.5 seconds gives 12500. Exactly zero gives the
     * fallback, -1 by default.
     */
    private fun secondsToMilliseconds(
        durationInSeconds: Float,
        fallback: Long = -1
    ): Long =
        if (durationInSeconds != 0f) {
            (durationInSeconds * 1000).toLong()
        } else {
            fallback
        }

    /**
     * Does nothing once a real segment has started in this session. Otherwise it reports the
     * substitute chapter at once if ads are off, and it also waits for an ad error.
     */
    internal fun enforceFirstChapterDispatchIfRequired(
        contentMetadata: JasperContentMetadata,
        cancellableManager: CancellableManager
    ) {
        if (segmentStarted) {
            return
        }

        // Both checks run in this order; the second arms its watch whether or not ads are enabled.
        enforceFirstChapterDispatchIfAdsAreDisabled(contentMetadata, cancellableManager)
        enforceFirstChapterDispatchIfAdsAreInError(contentMetadata, cancellableManager)
    }

    private fun enforceFirstChapterDispatchIfAdsAreDisabled(
        contentMetadata: JasperContentMetadata,
        cancellableManager: CancellableManager
    ) {
        if (adsEnabledForCurrentContent(contentMetadata)) {
            return
        }
        enforceFirstChapterDispatch(contentMetadata, cancellableManager)
    }

    /**
     * The watch resolves on the first platform ad error. It ends early when an ad break starts or
     * when another watch replaces it.
     */
    private fun enforceFirstChapterDispatchIfAdsAreInError(
        contentMetadata: JasperContentMetadata,
        cancellableManager: CancellableManager
    ) {
        val adErrorPublisher = telemetryEventPublisher.telemetryEventPublisher
            .filter { eventPublisher -> eventPublisher is JasperPlatformAdErrorTelemetryEvent }

        Promise.from(adErrorPublisher, adCancellableManagerProvider.cancelPreviousAndCreate()).onSuccess {
            enforceFirstChapterDispatch(contentMetadata, cancellableManager)
        }
    }

    /**
     * Marks the substitute segment active before reporting it, both on the UI thread, so the later
     * first-chapter completion check sees it.
     */
    private fun enforceFirstChapterDispatch(
        contentMetadata: JasperContentMetadata,
        cancellableManager: CancellableManager
    ) {
        getEnforcedSegment(contentMetadata, cancellableManager) { adSegment, duration ->
            UIThreadDispatchQueue().dispatch {
                enforcedSegmentActive = true
                platformAnalyticsProvider.onSegmentStarted(adSegment, duration.inWholeMilliseconds)
            }
        }
    }

    /**
     * With ads enabled, completion is sent only for live content or after a substitute segment was
     * started. With ads disabled, it is always sent. In both cases it is sent at most once per
     * session; for example, VOD with ads enabled and no substitute segment sends nothing.
     */
    internal fun dispatchFirstChapterEndedIfRequired(
        contentMetadata: JasperContentMetadata,
        cancellableManager: CancellableManager
    ) {
        if (adsEnabledForCurrentContent(contentMetadata)) {
            if (contentMetadata.isLive || enforcedSegmentActive) {
                if (!firstChapterEndedDispatched) {
                    firstChapterEndedDispatched = true
                    getEnforcedSegment(contentMetadata, cancellableManager) { adSegment, duration ->
                        UIThreadDispatchQueue().dispatch {
                            platformAnalyticsProvider.onSegmentCompleted(adSegment, duration.inWholeMilliseconds)
                        }
                    }
                }
            }
        } else {
            if (!firstChapterEndedDispatched) {
                firstChapterEndedDispatched = true
                getEnforcedSegment(contentMetadata, cancellableManager) { adSegment, duration ->
                    UIThreadDispatchQueue().dispatch {
                        platformAnalyticsProvider.onSegmentCompleted(adSegment, duration.inWholeMilliseconds)
                    }
                }
            }
        }
    }

    /**
     * Picks the live or VOD switch from the ad configuration according to the content's isLive
     * flag.
     */
    private fun adsEnabledForCurrentContent(contentMetadata: JasperContentMetadata) =
        (contentMetadata.isLive && videoAdConfiguration.isEnabledForLive) ||
            (!contentMetadata.isLive && videoAdConfiguration.isEnabledForVOD)

    /**
     * The segment comes from the checker for the content's live flag. The completion runs when the
     * timestamp resolves, and callers move their provider call to the UI thread themselves.
     */
    private fun getEnforcedSegment(
        contentMetadata: JasperContentMetadata,
        cancellableManager: CancellableManager,
        completion: (adSegment: AdSegment, duration: Duration) -> Unit
    ) {
        Promise
            .from(currentTimestamp, cancellableManager)
            .onSuccess {
                val adSegment =
                    JasperMParticleEventEnforcedSegmentChecker(
                        isLive = contentMetadata.isLive
                    ).getEnforcedSegment()
                completion(adSegment, it)
            }
    }

    /**
     * Fixed labels and defaults sent to the provider, plus the keep-alive timer period.
     */
    companion object {
        private const val DEFAULT_NOT_AVAILABLE_INT_VALUE = 0
        private const val DEFAULT_NOT_AVAILABLE_STRING_VALUE = ""

        private const val MEDIA_SESSION_PLAY_TYPE_PLAY_FROM_START = "play from start"
        private const val MEDIA_SESSION_PLAY_TYPE_RESUME_FROM_BOOKMARK = "resume from bookmark"
        private const val MEDIA_SESSION_PLAY_TYPE_RESUME_FROM_PAUSE = "resume from pause"
        private const val MEDIA_SESSION_PLAY_TYPE_UP_NEXT_CLICK = "up next click-through"
        private const val MEDIA_SESSION_PLAY_TYPE_UP_NEXT_PLAY = "up next play-through"

        private const val MEDIA_SESSION_STREAM_FORMAT_DASH = "DASH"
        private const val MEDIA_SESSION_STREAM_FORMAT_HLS = "HLS"

        private const val AD_PLACEMENT_PRE_ROLL_VALUE = "pre-roll"
        private const val AD_PLACEMENT_MID_ROLL_VALUE = "mid-roll"
        private const val AD_PLACEMENT_POST_ROLL_VALUE = "post-roll"
        private const val AD_PLACEMENT_OTHER_VALUE = "other"

        private const val PLAYBACK_LANGUAGE_ENGLISH = "english"
        private const val PLAYBACK_LANGUAGE_FRENCH = "french"

        /**
         * Period of the shared keep-alive timer: 25 minutes.
         */
        private val KEEP_ALIVE_SESSION_INTERVAL = 25.toDuration(DurationUnit.MINUTES)

        internal const val CONTENT_COMPLETE_LIMIT_IN_PERCENTAGE = 85
    }
}
