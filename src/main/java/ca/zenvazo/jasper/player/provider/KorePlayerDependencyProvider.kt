/*
 * Sets out what a host must supply for the player to run. Most members are ready-made values and
 * use cases read as properties. The remaining members are factory methods for objects that need
 * inputs only the player has at runtime, such as a playback request, the platform player or a
 * cancellable manager. The player reads these members, and every implementation has to provide all
 * of them. Some values are publishers or behavior subjects rather than plain values, so readers
 * can follow changes instead of taking a single snapshot.
 */
package ca.zenvazo.jasper.player.provider

import ca.zenvazo.jasper.advertising.JasperAdsUseCase
import ca.zenvazo.jasper.advertising.JasperDisplayAdsUseCase
import ca.zenvazo.jasper.analytics.permutive.PermutiveUseCase as JasperPermutiveUseCase
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.usecase.BlackoutUseCase
import ca.zenvazo.jasper.usecase.BookmarkUseCase
import ca.zenvazo.jasper.api.capi.usecase.ContentImageUseCase
import ca.zenvazo.jasper.usecase.HeartbeatUseCase
import ca.zenvazo.jasper.api.capi.usecase.JasperMetadataUseCase
import ca.zenvazo.jasper.usecase.ScheduleUseCase as JasperScheduleUseCase
import ca.zenvazo.jasper.usecase.JasperSeriesUseCase
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.usecase.LiveRelatedContentUseCase
import ca.zenvazo.jasper.usecase.RelatedContentUseCase
import ca.zenvazo.jasper.usecase.TrickPlayUseCase
import ca.zenvazo.jasper.usecase.UpNextUseCase
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.cast.JasperCastRequestUseCase
import ca.zenvazo.jasper.cast.usecase.JasperWebCastDependenciesProvider
import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.configexplorer.JasperConfigurationExplorerUseCase
import ca.zenvazo.jasper.connectivity.JasperConnectivityUseCase
import ca.zenvazo.jasper.dlar.DLARBeaconingUseCase
import ca.zenvazo.jasper.player.JasperAccessibilityUseCase
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.JasperErrorHandlerUseCase
import ca.zenvazo.jasper.player.JasperPlatformConfigurationUseCase
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.factory.AnalyticsUseCaseFactory
import ca.zenvazo.jasper.player.factory.PlayerViewModelControllerFactory
import ca.zenvazo.jasper.player.factory.TelemetryDispatcherFactory
import ca.zenvazo.jasper.player.manifest.PlaybackInformationUseCase
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.player.monitor.LivePlaybackBlackoutMonitor
import ca.zenvazo.jasper.player.monitor.LoadingTimeoutMonitor
import ca.zenvazo.jasper.security.JasperRootedDeviceDetectionUseCase
import ca.zenvazo.jasper.state.JasperInstanceSnapshotManagementUseCase
import ca.zenvazo.jasper.toast.JasperToastUseCase
import ca.zenvazo.jasper.videoQuality.JasperVideoResolutionTracker

import com.mirego.trikot.foundation.concurrent.dispatchQueue.TrikotDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject

import kotlin.time.Duration

import org.reactivestreams.Publisher

/**
 * This interface instructs the Player which dependent use cases and values
 * that must be used to be operational
 */
interface KorePlayerDependencyProvider {
    val i18n: I18N
    /**
     * A publisher rather than a plain value, so consumers can react when the UI language changes
     * instead of reading it once.
     */
    val uiLanguage: Publisher<JasperLanguage>
    val uiQueue: TrikotDispatchQueue
    /**
     * A BehaviorSubject holds a current value and can be written as well as read, so anything
     * holding this provider can toggle the overlay flag and others see it.
     */
    val debugOverlayVisible: BehaviorSubject<Boolean>
    val brandImageFlowResourceProvider: JasperImageFlowProvider
    val trickPlayUseCase: TrickPlayUseCase
    val displayAdsUseCase: JasperDisplayAdsUseCase
    val adsUseCase: JasperAdsUseCase
    val castRequestUseCase: JasperCastRequestUseCase
    val accessibilityUseCase: JasperAccessibilityUseCase
    val connectivityUseCase: JasperConnectivityUseCase
    val heartbeatUseCase: HeartbeatUseCase
    val scheduleUseCase: JasperScheduleUseCase
    val dlarBeaconingUseCase: DLARBeaconingUseCase
    val bookmarkUseCase: BookmarkUseCase
    val userSettingsUseCase: JasperUserSettingsUseCase
    val platformInformation: JasperPlatformInformation
    val deviceScreenSizeUseCase: JasperDeviceScreenSizeUseCase
    val upNextUseCase: UpNextUseCase
    val relatedContentUseCase: RelatedContentUseCase
    val contentImageUseCase: ContentImageUseCase
    val clipboardUseCase: JasperClipboardUseCase
    val configurationExplorerUseCase: JasperConfigurationExplorerUseCase
    val seriesUseCase: JasperSeriesUseCase
    /**
     * A plain String, not a publisher, so readers get a single value with no change notifications.
     */
    val deviceId: String
    val errorHandlerUseCase: JasperErrorHandlerUseCase
    val authenticationUseCase: JasperAuthenticationUseCase
    val toastUseCase: JasperToastUseCase
    val blackoutUseCase: BlackoutUseCase
    val liveRelatedContentUseCase: LiveRelatedContentUseCase
    val platformConfigurationUseCase: JasperPlatformConfigurationUseCase
    val playbackInformationUseCase: PlaybackInformationUseCase
    val permutiveUseCase: JasperPermutiveUseCase
    /**
     * Exposed as a property, unlike the blackout monitor below, which is built per call with a
     * caller-supplied cancellable manager.
     */
    val loadingTimeoutMonitor: LoadingTimeoutMonitor
    val rootedDeviceDetectionUseCase: JasperRootedDeviceDetectionUseCase
    val instanceSnapshotManagementUseCase: JasperInstanceSnapshotManagementUseCase
    val videoQualityTracker: JasperVideoResolutionTracker
    val metadataUseCase: JasperMetadataUseCase
    val playerViewModelControllerFactory: PlayerViewModelControllerFactory
    val webCastDependenciesProvider: JasperWebCastDependenciesProvider
    /**
     * Also a BehaviorSubject, so the disabled flag can be both observed and set through this
     * provider.
     */
    val overlaysAndControlsDisabled: BehaviorSubject<Boolean>

    /**
     * Builds the session for one request. The publisher arguments let the session follow the live
     * player's AirPlay status, timestamp, state and errors, while configuration, context and HDR
     * format are passed once. The result is the kind of session that
     * ConnectionMonitor.monitorConnectionLost checks for offline playback.
     */
    fun providePlaybackSession(
        playbackRequest: JasperPlaybackRequest,
        playerConfig: JasperPlayerConfiguration,
        isAirplayStreaming: Publisher<Boolean>,
        currentTimestamp: Publisher<Duration>,
        playerState: Publisher<JasperPlayerState>,
        jasperPlayerError: Publisher<JasperPlayerError>,
        playbackSessionContext: JasperPlaybackSessionContext,
        supportedHDRFormat: JasperSupportedHDRFormat
    ): JasperPlaybackSession

    /**
     * Takes the caller's cancellable manager, so the caller controls the lifetime of whatever the
     * monitor ties to it.
     */
    fun provideLivePlaybackBlackoutMonitor(cancellableManager: CancellableManager): LivePlaybackBlackoutMonitor

    /**
     * The native player is typed only as Publisher<Any>, so an implementation has to narrow it
     * before using platform-specific members.
     */
    fun providePlatformPlayerHelperProvider(
        platformPlayer: JasperPlatformPlayer,
        nativePlayer: Publisher<Any>,
        cancellableManager: CancellableManager
    ): PlatformPlayerHelperProvider

    /**
     * Built from the platform player alone, with no cancellable manager, unlike the helper
     * provider above.
     */
    fun provideTelemetryDispatcherFactory(platformPlayer: JasperPlatformPlayer): TelemetryDispatcherFactory

    /**
     * Like the telemetry factory, this depends only on the platform player it is given.
     */
    fun provideAnalyticsUseCaseFactory(platformPlayer: JasperPlatformPlayer): AnalyticsUseCaseFactory
}
