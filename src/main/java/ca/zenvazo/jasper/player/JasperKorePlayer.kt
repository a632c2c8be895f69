package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.advertising.AdExclusionCoordinator
import ca.zenvazo.jasper.advertising.AdsVolumeUseCase
import ca.zenvazo.jasper.analytics.JasperAnalyticsProgressiveTimestamp
import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.analytics.usecase.AnalyticsUseCase
import ca.zenvazo.jasper.api.JasperLiveSchedule
import ca.zenvazo.jasper.api.capi.models.JasperAudioTrack
import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.connectivity.JasperConnectivityType
import ca.zenvazo.jasper.player.helper.JasperPlayerViewDisplaySizeHelper
import ca.zenvazo.jasper.player.helper.ManifestHelper
import ca.zenvazo.jasper.player.helper.ThumbnailHelper
import ca.zenvazo.jasper.player.manager.HeartbeatManager
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperClosedCaptionsCoordinates
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperIMAParameters
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackInformation
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.player.models.JasperTrickPlay
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.models.ad.JasperAdBreak
import ca.zenvazo.jasper.player.monitor.AirPlayActivityMonitor
import ca.zenvazo.jasper.player.monitor.ConnectionMonitor
import ca.zenvazo.jasper.player.monitor.DrmMonitor
import ca.zenvazo.jasper.player.monitor.FirstPlayingOccurrenceMonitor
import ca.zenvazo.jasper.player.monitor.LivePlaybackBlackoutMonitor
import ca.zenvazo.jasper.player.monitor.LoadingTimeoutMonitor
import ca.zenvazo.jasper.player.provider.KorePlayerDependencyProvider
import ca.zenvazo.jasper.player.provider.PlatformPlayerHelperProvider
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteractionMonitor
import ca.zenvazo.jasper.session.JasperActiveSessionTracker
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelController
import com.dralanor.trikot.datasources.DataState
import com.dralanor.trikot.foundation.concurrent.AtomicProperty
import com.dralanor.trikot.streams.cancellable.CancellableManager
import com.dralanor.trikot.streams.cancellable.CancellableManagerProvider
import com.dralanor.trikot.streams.reactive.BehaviorSubject
import com.dralanor.trikot.viewmodels.lifecycle.ApplicationState
import org.reactivestreams.Publisher
import kotlin.time.Duration

/**
 * One class implements the engine, player properties, telemetry publishing and user-interaction
 * interfaces. Most of its state is held in publishers and subjects, so changes reach subscribers
 * instead of being read once.
 */
class JasperKorePlayer :
    JasperTelemetryEventPublisher,
    JasperKorePlayerEngine,
    JasperPlayerProperties,
    JasperUserInteractionMonitor {
    companion object {
        private const val TAG = "JasperKorePlayer"
    }

    /**
     * This is a plain var with no AtomicProperty wrapper, unlike the delegated fields. Null means
     * no state is held.
     */
    private var latestPlayerStateBeforeBackground: JasperPlayerState? = null
    private val platformPlayer: JasperPlatformPlayer
    /**
     * Unlike the other configuration fields, this is a var and can be replaced after construction.
     */
    private var playerConfiguration: JasperPlayerConfiguration
    private val brandConfiguration: JasperBrandConfiguration
    private val configurationOverrideInfo: JasperBrandConfiguration
    private val applicationStatePublisher: Publisher<ApplicationState>
    private val hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation
    private val dependencyProvider: KorePlayerDependencyProvider
    private val initializationError: JasperPlayerError
    private val userInteractionMonitor: JasperUserInteractionMonitor
    private val platformInformation: JasperPlatformInformation
    /**
     * A BehaviorSubject keeps its latest value and hands it to each new subscriber. Late observers
     * see the current state without waiting for the next change.
     */
    private val trickPlay: BehaviorSubject<JasperTrickPlay>
    private val isFloating: BehaviorSubject<Boolean>
    private val debugOverlayVisible: BehaviorSubject<Boolean>
    private val playerViewSize: BehaviorSubject<JasperPlayerViewSize>
    private val isThumbnailOverridden: BehaviorSubject<Boolean>

    /**
     * Backed by AtomicProperty, so each get and each set is atomic on its own. A read followed by
     * a write is not atomic as a whole, so two callers updating from the same old value can lose
     * one update.
     */
    var currentPlaybackInformation: JasperPlaybackInformation? by AtomicProperty<JasperPlaybackInformation?>(null)

    /**
     * Stored separately from the playback information above. Reading both gives no guarantee that
     * they describe the same playback.
     */
    var currentPlaybackSessionContext: JasperPlaybackSessionContext? by AtomicProperty<JasperPlaybackSessionContext?>(null)

    private val brandPlayerConfiguration: JasperBrandPlayerConfiguration
    private val advancedSettingsAvailable: BehaviorSubject<Boolean>

    private val brand: JasperBrand
    private val destinationCode: String
    /**
     * Holds the whole list of requests as one value, so any change emits a new list rather than a
     * single added or removed item.
     */
    internal val playbackRequests: BehaviorSubject<List<JasperPlaybackRequest>>
    internal val currentPlaybackSession: BehaviorSubject<JasperPlaybackSession?>
    val currentBlackout: BehaviorSubject<JasperBlackout?>
    internal val preventPlayback: BehaviorSubject<Boolean>
    /**
     * Starts false. It is a single flag that is read and written separately, so it goes through
     * AtomicProperty like the playback fields.
     */
    private var currentPlaybackRequestHasStartedToPlay: Boolean by AtomicProperty(false)

    // region Loading Timeout Monitoring
    private var loadingTimeoutMonitor: LoadingTimeoutMonitor? = null
    private val loadingTimeoutReached: Publisher<Boolean>
    /**
     * This is a single manager rather than a provider, so its subscriptions can only be cancelled
     * together.
     */
    private val applicationStateCancellableManager: CancellableManager
    /**
     * Each concern has its own provider, so cancelling and recreating one group of subscriptions
     * leaves the other groups running.
     */
    private val telemetryCancellableManagerProvider: CancellableManagerProvider
    private val bookmarkCancellableManagerProvider: CancellableManagerProvider
    private val connectivityForWifiOnlyCancellableManagerProvider: CancellableManagerProvider
    private val drmDegradationCancellableManagerProvider: CancellableManagerProvider
    private val connectivityForWifiOnlyAtStartCancellableManagerProvider: CancellableManagerProvider
    private val monitorSSAIPlaybackSpeedCancellableManagerProvider: CancellableManagerProvider
    private val monitorFirstPlayingOccurrenceCancellableManagerProvider: CancellableManagerProvider
    private val cancellableManager: CancellableManager
    private var heartbeatManager: HeartbeatManager? = null
    private val connectivityPublisher: Publisher<JasperConnectivityType>
    // endregion

    // region Use cases
    private val adsVolumeUseCase: AdsVolumeUseCase
    private val fullScreenUseCase: JasperFullScreenUseCaseImpl
    private val errorHandlerUseCase: JasperErrorHandlerUseCase
    // endregion

    // region Properties
    private val isCastingEnabled: Boolean
    private val isCastingButtonVisibleDuringAds: Boolean
    private val jasperPlayerError: BehaviorSubject<JasperPlayerError?>
    /**
     * JasperOptional lets "no override" be held and published as an ordinary value.
     */
    private val customMetadataOverride: BehaviorSubject<JasperOptional<JasperCustomMetadata>>
    private val audioTracksOverride: BehaviorSubject<JasperOptional<Array<JasperAudioTrack>>>
    private val overlaysAndControlsDisabled: BehaviorSubject<Boolean>
    private val isAirplayEnabledForLive: Boolean
    private val isAirplayEnabledForVOD: Boolean
    private val isUsingDefaultClosedCaptionsPosition: BehaviorSubject<Boolean>
    private val initialClosedCaptionsCoordinates: JasperClosedCaptionsCoordinates
    private val isFloatingEnabled: Boolean
    private val playerViewDisplaySize: BehaviorSubject<JasperPlayerViewDisplaySize>
    private val telemetryEventPublisher: BehaviorSubject<JasperTelemetryEvent?>
    private val embedUrl: Publisher<String?>
    private val shareUrl: Publisher<JasperOptional<String>>
    private val isShareEnabled: Boolean
    private val isDescribedVideoAvailable: Publisher<Boolean>
    private val isDescribedVideoActive: Publisher<Boolean>
    private val closedCaptionsActive: Publisher<Boolean>
    private val isSwitchingPlaybackRequest: BehaviorSubject<Boolean>
    /**
     * Null when no state has been saved. Each get and set is atomic, as with the other delegated
     * fields.
     */
    private var previousPlayerStateBeforeError: JasperPlayerState? by AtomicProperty<JasperPlayerState?>(null)
    private val isUpNextDisabled: BehaviorSubject<Boolean>
    private val upNextDisplayType: Publisher<JasperUpNextDisplayType>
    private val thumbnailHelper: ThumbnailHelper
    // endregion

    // region Advertising
    private val adBreaks: Publisher<List<JasperAdBreak>>
    private val imaParameters: BehaviorSubject<JasperIMAParameters?>
    private val currentIMAParameters: Publisher<JasperIMAParameters?>
    private val livePlaybackBlackoutMonitor: LivePlaybackBlackoutMonitor
    // endregion

    // region Platform Player Helper Provider
    private val platformPlayerHelperProvider: PlatformPlayerHelperProvider
    // endregion

    // region Helper
    private val manifestHelper: ManifestHelper
    private val playerViewDisplaySizeHelper: JasperPlayerViewDisplaySizeHelper
    internal val isCastingOnWeb: Publisher<Boolean>
    private val isClosedCaptionsTextTrackAvailable: Publisher<Boolean>
    /**
     * Starts false. Each get and set is atomic, as with the other delegated fields.
     */
    private var overrideContentBasedExclusionRule: Boolean by AtomicProperty(false)
    // endregion

    // region Publishers
    private val playerState: Publisher<JasperPlayerState?>
    override val currentTimestamp: Publisher<Duration>
    private val drmMonitor: DrmMonitor
    private val connectionMonitor: ConnectionMonitor
    private val firstPlayingOccurrenceMonitor: FirstPlayingOccurrenceMonitor
    private val activeSessionTracker: JasperActiveSessionTracker
    private val mediaDuration: Publisher<JasperOptional<Duration>>
    override val capiMetadata: Publisher<DataState<JasperCapiContentMetadata?, Throwable?>>
    private val liveSchedule: Publisher<JasperOptional<JasperLiveSchedule>>
    private val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>
    private val manifestMetadata: Publisher<DataState<JasperManifestMetadata, Throwable>>
    private val manifestWebVTTValidationState: Publisher<JasperManifestWebVTTValidationState>
    val isClosedCaptionsAvailable: Publisher<Boolean>
    private val isLive: Publisher<Boolean?>
    private val airPlayMonitors: MutableList<AirPlayActivityMonitor>
    private val analyticsProgressiveCurrentTimestamp: JasperAnalyticsProgressiveTimestamp
    private val liveBufferEnabled: Publisher<Boolean?>
    private val requiresLinearPlayback: Publisher<Boolean?>
    private val analyticsUseCase: AnalyticsUseCase
    private val relatedContentItems: Publisher<DataState<List<JasperContentItem?>?, Throwable?>>
    private val liveRelatedContentItems: Publisher<DataState<List<JasperContentMetadata?>?, Throwable?>>
    private val nextContentProvider: JasperNextContentProvider
    private val upNextContentItem: Publisher<DataState<JasperContentItem?, Throwable?>?>
    private val jasperNextContentCoordinator: JasperNextContentCoordinator
    private val adExclusionCoordinator: AdExclusionCoordinator
    private val currentThumbnailImageUrl: Publisher<JasperOptional<String>>
    // endregion

    // region Player View Model Controller
    val viewModelController: JasperPlayerViewModelController
    // endregion

    // region Extras
    private val isOutsideLiveBuffer: Publisher<Boolean>
    // endregion
}
