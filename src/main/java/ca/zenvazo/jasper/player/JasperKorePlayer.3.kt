package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.analytics.JasperPlatformAnalyticsProvider
import ca.zenvazo.jasper.api.JasperLiveSchedule
import ca.zenvazo.jasper.api.capi.models.JasperAudioTrack
import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUpNextConfiguration
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperClosedCaptionsCoordinates
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperIMAParameters
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerErrorSeverity
import ca.zenvazo.jasper.player.models.JasperPlaybackInformation
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.player.models.JasperTrickPlay
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.models.ad.JasperAdBreak
import ca.zenvazo.jasper.player.provider.KorePlayerDependencyProvider
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteractionMonitor
import ca.zenvazo.jasper.player.userinteraction.impl.JasperUserInteractionMonitorImpl
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.utils.mapDataState
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelController
import com.dralanor.trikot.datasources.DataState
import com.dralanor.trikot.foundation.concurrent.AtomicProperty
import com.dralanor.trikot.streams.reactive.BehaviorSubject
import com.dralanor.trikot.streams.reactive.distinctUntilChanged
import com.dralanor.trikot.streams.reactive.just
import com.dralanor.trikot.streams.reactive.map
import com.dralanor.trikot.streams.reactive.shared
import com.dralanor.trikot.streams.reactive.switchMap
import com.dralanor.trikot.streams.reactive.processors.safeCombine
import com.dralanor.trikot.viewmodels.lifecycle.ApplicationState
import kotlin.time.Duration
import org.reactivestreams.Publisher

/**
 * Player engine around platformPlayer that exposes playback, metadata and error state as
 * publishers. It also implements JasperUserInteractionMonitor. The monitor it receives defaults to
 * one built on the same platformPlayer.
 */
class JasperKorePlayer(
    val platformPlayer: JasperPlatformPlayer,
    initialPlaybackRequests: List<JasperPlaybackRequest>,
    playerConfiguration: JasperPlayerConfiguration,
    override val brandConfiguration: JasperBrandConfiguration,
    override val configurationOverrideInfo: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured,
    val applicationStatePublisher: Publisher<ApplicationState>,
    analyticsProvider: JasperPlatformAnalyticsProvider,
    hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation? = null,
    private val dependencyProvider: KorePlayerDependencyProvider,
    private val initializationError: JasperPlayerError? = null,
    val userInteractionMonitor: JasperUserInteractionMonitor = JasperUserInteractionMonitorImpl(platformPlayer)
) : JasperTelemetryEventPublisher, JasperKorePlayerEngine,
    JasperPlayerProperties, JasperUserInteractionMonitor {

    override val platformInformation: JasperPlatformInformation
    override val trickPlay: BehaviorSubject<JasperTrickPlay>
    override val isFloating: BehaviorSubject<Boolean>
    override val debugOverlayVisible = BehaviorSubject(false)
    override val playerViewSize = BehaviorSubject(JasperPlayerViewSize.NORMAL)
    override val isThumbnailOverridden: BehaviorSubject<Boolean> = BehaviorSubject(false)

    /**
     * Backed by AtomicProperty, so reads and writes go through an atomic holder rather than a
     * plain field.
     */
    private var currentPlaybackInformation: JasperPlaybackInformation?
        by AtomicProperty<JasperPlaybackInformation?>(null)
    private var currentPlaybackSessionContext: JasperPlaybackSessionContext
            by AtomicProperty(JasperPlaybackSessionContext.EMPTY)

    private val brandPlayerConfiguration: JasperBrandPlayerConfiguration?
    internal val advancedSettingsAvailable = BehaviorSubject(false)
    internal val brand: JasperBrand
    internal val destinationCode: String
    val playbackRequests = BehaviorSubject<List<JasperPlaybackRequest>>(emptyList())
    internal val currentPlaybackSession = BehaviorSubject<JasperPlaybackSession?>(null)
    private val currentBlackout = BehaviorSubject<JasperBlackout?>(null)
    private var currentPlaybackRequestHasStartedToPlay by
        AtomicProperty(false)
    val loadingTimeoutReached: Publisher<Boolean>
    internal val isCastingEnabled: Boolean
    internal val isCastingButtonVisibleDuringAds: Boolean

    /**
     * NOT_SET is the initial "no error" value. playerState treats it like a recoverable error and
     * keeps following the session.
     */
    internal val jasperPlayerError = BehaviorSubject<JasperPlayerError>(JasperPlayerError(JasperPlayerErrorType.NOT_SET))

    /**
     * Empty until an override is set. It is combined with CAPI metadata and the live schedule in
     * contentMetadata.
     */
    private val customMetadataOverride =
            BehaviorSubject<JasperOptional<JasperCustomMetadata>>(JasperOptional.empty())
    val audioTracksOverride = BehaviorSubject<JasperOptional<Array<JasperAudioTrack>>>(JasperOptional.empty())
    internal val overlaysAndControlsDisabled: BehaviorSubject<Boolean>
    val isAirplayEnabledForLive: Boolean
    val isAirplayEnabledForVOD: Boolean
    val isUsingDefaultClosedCaptionsPosition = BehaviorSubject(true)
    val initialClosedCaptionsCoordinates: JasperClosedCaptionsCoordinates
    val isFloatingEnabled: Boolean
    internal val playerViewDisplaySize: BehaviorSubject<JasperPlayerViewDisplaySize>
    override val telemetryEventPublisher: BehaviorSubject<JasperTelemetryEvent>
    val embedUrl: Publisher<String>
    val shareUrl: Publisher<JasperOptional<String>>
    val isShareEnabled: Boolean
    val isDescribedVideoAvailable: Publisher<Boolean>
    val isDescribedVideoActive: Publisher<Boolean>
    val closedCaptionsActive: Publisher<Boolean>
    private val isSwitchingPlaybackRequest = BehaviorSubject(false)
    /**
     * ENDED is the value until another state is stored here.
     */
    private var previousPlayerStateBeforeError: JasperPlayerState by AtomicProperty(JasperPlayerState.ENDED)
    val upNextDisplayType: Publisher<JasperUpNextDisplayType>
    override val adBreaks: Publisher<List<JasperAdBreak>>

    override val currentIMAParameters: Publisher<JasperIMAParameters>

    val isCastingOnWeb: Publisher<Boolean>

    /**
     * Property initializers run in declaration order, so jasperPlayerError,
     * currentPlaybackSession, isSwitchingPlaybackRequest and currentBlackout must stay declared
     * above this line. Moving any of them below it would make this publisher read a field that is
     * not yet initialized.
     */
    override val playerState: Publisher<JasperPlayerState> = initializePlayerStatePublisher()

    override val currentTimestamp: Publisher<Duration>
    override val mediaDuration: Publisher<JasperOptional<Duration>>
    override val capiMetadata: Publisher<DataState<JasperCapiContentMetadata, Throwable>>
    private val liveSchedule: Publisher<JasperOptional<JasperLiveSchedule>>
    override val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>
    override val manifestMetadata: Publisher<DataState<JasperManifestMetadata, Throwable>>
    override val isClosedCaptionsAvailable: Publisher<Boolean>
    override val isLive: Publisher<Boolean>
    override val liveBufferEnabled: Publisher<Boolean>
    override val requiresLinearPlayback: Publisher<Boolean>
    val relatedContentItems: Publisher<DataState<List<JasperContentItem>, Throwable>>
    val liveRelatedContentItems: Publisher<DataState<List<JasperContentMetadata>, Throwable>>
    private var overrideContentBasedExclusionRule by AtomicProperty(false)
    val upNextContentItem: Publisher<DataState<JasperContentItem, Throwable>>

    val viewModelController: JasperPlayerViewModelController

    /**
     * Next-content selections are routed back into loadPlaybackRequest and loadContentId on this
     * player.
     */
    private fun buildNextContentCoordinator() = JasperNextContentCoordinator(
        playerState = playerState,
        playbackRequests = playbackRequests,
        currentPlaybackSession = currentPlaybackSession,
        upNextContentItem = upNextContentItem,
        isAuthenticated = dependencyProvider.authenticationUseCase.isAuthenticated(),
        upNextConfig = brandPlayerConfiguration?.upNext ?: JasperBrandPlayerUpNextConfiguration.DEFAULT,
        playbackRequestSelected = { playbackRequest, context -> loadPlaybackRequest(playbackRequest, context) },
        sessionSelected = { contentId, context -> loadContentId(contentId, context) },
        updateUpNextDisplay = upNextDisplayType,
        upNextHandler = { onUpNextRequested() }
    )

    private fun initializePlayerStatePublisher(): Publisher<JasperPlayerState> {
        return jasperPlayerError.switchMap { error -> // Listen to any variation on the error produced by the player.
            if (error.type == JasperPlayerErrorType.NOT_SET || error.severity == JasperPlatformPlayerErrorSeverity.RECOVERABLE) {
                currentPlaybackSession.safeCombine(isSwitchingPlaybackRequest, currentBlackout) // Listen to any variation on the session, the switching state and the current blackout.
                    .switchMap { (session, switching, blackout) -> session.toPlayerState(switching, blackout) }
            } else {
                // ERROR is held until jasperPlayerError is set back to NOT_SET or to a recoverable
                // error. The session stream is then subscribed again.
                just(JasperPlayerState.ERROR)
            }
        }
            .distinctUntilChanged()
            .shared()
    }

    private fun initializeCapiMetadataPublisher(): Publisher<DataState<JasperCapiContentMetadata, Throwable>> {
        return (
                if (platformInformation.platform.isWeb(false)) {
                    isCasting()
                } else {
                    just(false)
                }
        ).switchMap { isCasting ->
            if (isCasting) {
                // While casting on web, metadata follows the cast device's current content instead
                // of the local playback session.
                updateContentMetadataFromCastCurrentId()
            } else {
                currentPlaybackSession.sessionInfo().mapDataState { sessionInfo ->
                    sessionInfo.capiMetadata
                }
            }
        }
        .shared()
    }

    private fun initializeContentMetadataPublisher(): Publisher<DataState<JasperContentMetadata, Throwable>> {
        return capiMetadata.safeCombine(
            liveSchedule,
            customMetadataOverride
        ).map { (capi, schedule, customMetadata) ->
            capi.toContentMetadata(schedule, customMetadata)
        }.shared()
            .distinctUntilChanged()
    }

    // Telemetry starts only when the player was created with an actual initialization error.
    private fun shouldStartTelemetry(): Boolean =
        initializationError != null && initializationError != JasperPlayerError(JasperPlayerErrorType.NOT_SET)

    companion object
}
