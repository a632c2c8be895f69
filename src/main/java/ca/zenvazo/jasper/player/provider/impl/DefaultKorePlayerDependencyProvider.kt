/*
 * Builds the player's dependency graph from a player configuration and a brand configuration.
 * Process-wide services from JasperBootstrap are passed through unchanged. Repositories and use
 * cases are built per provider on top of them. Brand configuration values such as URLs, feature
 * switches and HTTP backoff policies feed the CAPI, reco, DLAR and SSAI repositories, and those
 * repositories back the use cases. Kotlin runs property initializers top to bottom, so each
 * initializer can only use properties declared above it. The provide functions run later and
 * return a fresh object on each call, mixing the shared use cases with per-call inputs.
 */
package ca.zenvazo.jasper.player.provider.impl

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.advertising.impl.DisplayAdsRepositoryImpl as JasperDisplayAdsRepositoryImpl
import ca.zenvazo.jasper.advertising.impl.DisplayAdsUseCaseImpl as JasperDisplayAdsUseCaseImpl
import ca.zenvazo.jasper.api.adapter.DataAdapterProvider
import ca.zenvazo.jasper.api.adapter.impl.DataAdapterProviderFactoryImpl
import ca.zenvazo.jasper.api.capi.repositories.CapiRepository
import ca.zenvazo.jasper.api.reco.repository.RecoRepository
import ca.zenvazo.jasper.api.capi.repositories.impl.CapiRepositoryImpl
import ca.zenvazo.jasper.api.reco.repository.impl.RecoRepositoryImpl
import ca.zenvazo.jasper.usecase.BlackoutUseCase
import ca.zenvazo.jasper.api.capi.usecase.ContentImageUseCase
import ca.zenvazo.jasper.api.capi.usecase.ContentPackageUseCase
import ca.zenvazo.jasper.api.capi.usecase.JasperContentUseCase
import ca.zenvazo.jasper.api.capi.usecase.JasperMetadataUseCase
import ca.zenvazo.jasper.usecase.ScheduleUseCase as JasperScheduleUseCase
import ca.zenvazo.jasper.usecase.JasperSeriesUseCase
import ca.zenvazo.jasper.usecase.LiveRelatedContentUseCase
import ca.zenvazo.jasper.usecase.RelatedContentUseCase
import ca.zenvazo.jasper.usecase.TrickPlayUseCase
import ca.zenvazo.jasper.usecase.UpNextUseCase
import ca.zenvazo.jasper.api.capi.usecase.impl.BlackoutUseCaseImpl
import ca.zenvazo.jasper.usecase.impl.BookmarkUseCaseImpl
import ca.zenvazo.jasper.api.capi.usecase.impl.ContentImageUseCaseImpl
import ca.zenvazo.jasper.api.capi.usecase.impl.ContentPackageUseCaseImpl
import ca.zenvazo.jasper.api.capi.usecase.impl.ContentUseCaseImpl
import ca.zenvazo.jasper.api.capi.usecase.impl.HeartbeatUseCaseImpl
import ca.zenvazo.jasper.usecase.impl.SeriesUseCaseImpl as JasperSeriesUseCaseImpl
import ca.zenvazo.jasper.usecase.impl.LiveRelatedContentUseCaseImpl
import ca.zenvazo.jasper.api.capi.usecase.impl.MetadataUseCaseImpl
import ca.zenvazo.jasper.usecase.impl.RelatedContentUseCaseImpl
import ca.zenvazo.jasper.api.capi.usecase.impl.TrickPlayUseCaseImpl
import ca.zenvazo.jasper.usecase.impl.ScheduleUseCaseImpl
import ca.zenvazo.jasper.usecase.impl.UpNextUseCaseImpl
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandVideoAdSSAIConfiguration
import ca.zenvazo.jasper.api.config.models.capiBaseUrlOrDefault
import ca.zenvazo.jasper.api.config.models.dlarBeaconingUrlOrDefault
import ca.zenvazo.jasper.api.config.models.drmLicenceServerUrlOrDefault
import ca.zenvazo.jasper.api.config.models.enabledSkipBreaks
import ca.zenvazo.jasper.api.config.models.loadingTimeoutLimitInSecondsOrDefault
import ca.zenvazo.jasper.api.config.models.multiLanguageEnabledOrDefault
import ca.zenvazo.jasper.api.config.models.pulseIntervalInSecondsOrDefault
import ca.zenvazo.jasper.api.config.models.recoBaseUrlOrDefault
import ca.zenvazo.jasper.api.config.models.recoBookmarkIntervalUrlOrDefault
import ca.zenvazo.jasper.api.config.models.shouldUsePlaybackEndpoint
import ca.zenvazo.jasper.api.config.models.useSegmentedTextTracksOrDefault
import ca.zenvazo.jasper.api.config.models.isDescribedVideoEnabled
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.api.dlar.DLARRepository
import ca.zenvazo.jasper.api.dlar.impl.DLARRepositoryImpl
import ca.zenvazo.jasper.api.ssai.repository.SSAIRepositoryImpl
import ca.zenvazo.jasper.api.ssai.usecase.SSAITrackingUseCaseImpl
import ca.zenvazo.jasper.api.ssai.usecase.SSAIUseCaseImpl
import ca.zenvazo.jasper.cast.usecase.JasperWebCastDependenciesProvider
import ca.zenvazo.jasper.cast.JasperWebCastUseCaseProviderImpl
import ca.zenvazo.jasper.dlar.impl.DLARBeaconingUseCaseImpl
import ca.zenvazo.jasper.player.JasperErrorHandlerUseCase
import ca.zenvazo.jasper.player.JasperErrorHandlerUseCaseImpl
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.factory.AnalyticsUseCaseFactory
import ca.zenvazo.jasper.player.factory.PlayerViewModelControllerFactory
import ca.zenvazo.jasper.player.factory.TelemetryDispatcherFactory
import ca.zenvazo.jasper.player.impl.PlaybackSessionImpl
import ca.zenvazo.jasper.player.manifest.impl.PlaybackInformationUseCaseImpl
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.player.monitor.LivePlaybackBlackoutMonitor
import ca.zenvazo.jasper.player.monitor.LoadingTimeoutMonitor
import ca.zenvazo.jasper.player.monitor.impl.LoadingTimeoutMonitorImpl
import ca.zenvazo.jasper.player.provider.KorePlayerDependencyProvider
import ca.zenvazo.jasper.player.provider.PlatformPlayerHelperProvider
import ca.zenvazo.jasper.videoQuality.JasperVideoResolutionTracker
import ca.zenvazo.jasper.webvtt.TrickPlayWebVttParserImpl

import com.mirego.trikot.foundation.concurrent.dispatchQueue.TrikotDispatchQueue
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers

import kotlin.time.Duration

import org.reactivestreams.Publisher

/**
 * Both constructor parameters stay in private fields. The property initializers read them once at
 * construction, and the provide functions read them again on every call.
 */
internal class DefaultKorePlayerDependencyProvider(
    private val playerConfiguration: JasperPlayerConfiguration,
    private val brandConfiguration: JasperBrandConfiguration
) : KorePlayerDependencyProvider {
    /**
     * Each property assigned straight from JasperBootstrap has its own backing field, filled once
     * at construction. It keeps the object JasperBootstrap held at that moment, so a later
     * reassignment in JasperBootstrap does not reach an existing provider.
     */
    override val brandImageFlowResourceProvider = JasperBootstrap.brandImageFlowResourceProvider
    override val uiLanguage = JasperBootstrap.uiLanguage
    override val platformInformation = JasperBootstrap.platformInformation
    override val deviceId = JasperBootstrap.deviceId
    /**
     * The SSAI, reco and DLAR repositories below read the same JasperBootstrap request factory
     * directly; only the CAPI repository receives it through this field.
     */
    private val capiRequestFactory = JasperBootstrap.httpRequestFactory
    /**
     * One CAPI repository is shared by the content, content package, heartbeat, metadata,
     * blackout, content image and trick play use cases. Every setting passed here, such as the
     * base URL, playback endpoint, described video, segmented text tracks, multi-language and
     * backoff policy, therefore applies to all of them. It must stay above them because
     * initializers run in declaration order.
     */
    private val capiRepository: CapiRepository = CapiRepositoryImpl(
        httpRequestFactory = capiRequestFactory,
        platformInformation = platformInformation,
        deviceId = deviceId,
        capiBaseUrl = brandConfiguration.apiConfiguration.capiBaseUrlOrDefault,
        usePlaybackEndpoint = brandConfiguration.apiConfiguration.shouldUsePlaybackEndpoint,
        isDescribedVideoEnabled = brandConfiguration.playerConfiguration.isDescribedVideoEnabled,
        useSegmentedTextTracks = brandConfiguration.playerConfiguration?.closedCaptions.useSegmentedTextTracksOrDefault,
        multiLanguageEnabled = brandConfiguration.apiConfiguration.multiLanguageEnabledOrDefault,
        brandPlayerHttpBackoffPolicyConfiguration = brandConfiguration.playerConfiguration?.httpBackoffPolicy
    )

    /**
     * The content and content package use cases are private and are reached only through
     * metadataUseCase, which also receives the same CAPI repository.
     */
    private val contentUseCase: JasperContentUseCase = ContentUseCaseImpl(
        contentRepository = capiRepository,
        uiLanguage = uiLanguage
    )

    private val contentPackageUseCase: ContentPackageUseCase = ContentPackageUseCaseImpl(
        capiRepository = capiRepository
    )

    /**
     * A new UI-thread queue is created per provider instead of being taken from JasperBootstrap.
     */
    override val uiQueue: TrikotDispatchQueue = UIThreadDispatchQueue()
    override val debugOverlayVisible = JasperBootstrap.debugOverlayVisible
    override val adsUseCase = JasperBootstrap.adsUseCase
    override val permutiveUseCase = JasperBootstrap.permutiveUseCase
    override val authenticationUseCase = JasperBootstrap.authenticationUseCase
    override val deviceScreenSizeUseCase = JasperBootstrap.deviceScreenSizeUseCase
    override val platformConfigurationUseCase = JasperBootstrap.platformConfigurationUseCase
    override val connectivityUseCase = JasperBootstrap.connectivityUseCase
    override val accessibilityUseCase = JasperBootstrap.accessibilityUseCase
    /**
     * Heartbeat uses the brand's concurrency settings. When the brand has no player configuration,
     * the safe call hands null to the isEnabled and pulse interval extensions, and those
     * extensions then supply the values.
     */
    override val heartbeatUseCase = HeartbeatUseCaseImpl(
        capiRepository = capiRepository,
        authenticationUseCase = authenticationUseCase,
        isEnabled = brandConfiguration.playerConfiguration?.concurrency.isEnabled,
        pulseIntervalInSeconds = brandConfiguration.playerConfiguration?.concurrency.pulseIntervalInSecondsOrDefault
    )
    /**
     * This behavior subject starts at false. Each subscriber first receives the latest value,
     * which stays false until something publishes true. Each provider has its own subject.
     */
    override val overlaysAndControlsDisabled = Publishers.behaviorSubject(false)
    /**
     * Up next, series, related content and the live schedule are read through the data adapters of
     * the player configuration's API data source.
     */
    private val dataAdapterProvider: DataAdapterProvider = DataAdapterProviderFactoryImpl(
        brandConfiguration = brandConfiguration,
        apiDataSource = playerConfiguration.apiDataSource,
        isAuthenticated = authenticationUseCase.isAuthenticated()
    ).create()
    /**
     * The data adapters were built from the isAuthenticated() result read once at construction,
     * while up next also receives authenticationUseCase itself. It reads
     * JasperBootstrap.uiLanguage directly rather than through the uiLanguage property.
     */
    override val upNextUseCase: UpNextUseCase = UpNextUseCaseImpl(authenticationUseCase, dataAdapterProvider.upNextDataAdapter, JasperBootstrap.uiLanguage)
    override val userSettingsUseCase = JasperBootstrap.userSettingsUseCase
    override val i18n = JasperBootstrap.i18n
    /**
     * Metadata gathers most inputs a playback request needs: the destination code from the player
     * configuration, platform, device ID, language, manifest types, maximum streaming quality, DRM
     * licence URL, skip-break settings and device capabilities. providePlaybackSession hands this
     * one instance to every session it builds.
     */
    override val metadataUseCase: JasperMetadataUseCase = MetadataUseCaseImpl(
        contentUseCase = contentUseCase,
        contentPackageUseCase = contentPackageUseCase,
        capiRepository = capiRepository,
        destinationCode = playerConfiguration.destinationCode,
        platform = platformInformation.platform,
        deviceId = deviceId,
        uiLanguage = uiLanguage,
        manifestTypes = JasperBootstrap.manifestTypes,
        maxStreamingQuality = brandConfiguration.playerConfiguration?.maxStreamingQuality,
        usePlaybackEndpoint = brandConfiguration.apiConfiguration.shouldUsePlaybackEndpoint,
        drmLicenceServerUrl = brandConfiguration.apiConfiguration.drmLicenceServerUrlOrDefault,
        enabledSkipBreaks = brandConfiguration.playerConfiguration?.skipBreaks.enabledSkipBreaks,
        deviceCapabilityService = JasperBootstrap.deviceCapabilityService
    )
    /**
     * liveRelatedContentUseCase depends on this schedule use case, so it must be declared after it.
     */
    override val scheduleUseCase: JasperScheduleUseCase = ScheduleUseCaseImpl(dataAdapterProvider.scheduleDataAdapter)
    /**
     * Series, schedule, up next and related content all draw from the single dataAdapterProvider.
     * Series also receives the uiLanguage property.
     */
    override val seriesUseCase: JasperSeriesUseCase = JasperSeriesUseCaseImpl(dataAdapterProvider.seriesDataAdapter, uiLanguage)
    /**
     * If the brand has no advertising configuration, no video ad block or no SSAI block, a
     * default-constructed SSAI configuration is used instead, so the repository is built in every
     * case.
     */
    private val ssaiRepository = SSAIRepositoryImpl(
        ssaiConfiguration = brandConfiguration.advertisingConfiguration?.videoAd?.ssai ?: JasperBrandVideoAdSSAIConfiguration(),
        httpRequestFactory = JasperBootstrap.httpRequestFactory,
        platform = platformInformation.platform
    )
    /**
     * ssaiUseCase and ssaiTrackingUseCase share this one repository. Both are private and reach
     * the player only through providePlaybackSession.
     */
    private val ssaiUseCase = SSAIUseCaseImpl(ssaiRepository = ssaiRepository)
    /**
     * Related and live related content read the same related-content data adapter and both receive
     * the player configuration and the brand player configuration.
     */
    override val relatedContentUseCase: RelatedContentUseCase = RelatedContentUseCaseImpl(
        playerConfiguration,
        brandConfiguration.playerConfiguration,
        dataAdapterProvider.relatedContentDataAdapter,
        JasperBootstrap.uiLanguage
    )
    /**
     * The live variant also takes scheduleUseCase, so it has to stay below that declaration.
     */
    override val liveRelatedContentUseCase: LiveRelatedContentUseCase = LiveRelatedContentUseCaseImpl(
        playerConfiguration,
        brandConfiguration.playerConfiguration,
        dataAdapterProvider.relatedContentDataAdapter,
        JasperBootstrap.uiLanguage,
        scheduleUseCase
    )
    private val ssaiTrackingUseCase = SSAITrackingUseCaseImpl(ssaiRepository = ssaiRepository)
    /**
     * Within this provider the reco repository backs only bookmarkUseCase. It is the only
     * repository here that also receives the background HTTP request service, and that service
     * comes from JasperConfiguration rather than JasperBootstrap.
     */
    private val recoRepository: RecoRepository = RecoRepositoryImpl(
        httpRequestFactory = JasperBootstrap.httpRequestFactory,
        baseUrl = brandConfiguration.apiConfiguration.recoBaseUrlOrDefault,
        recoBookmarkIntervalUrl = brandConfiguration.apiConfiguration.recoBookmarkIntervalUrlOrDefault,
        brandPlayerHttpBackoffPolicyConfiguration = brandConfiguration.playerConfiguration?.httpBackoffPolicy,
        backgroundHttpRequestService = JasperConfiguration.backgroundHttpRequestService
    )
    /**
     * The CAPI, reco and DLAR repositories all receive the same brand HTTP backoff policy. Because
     * of the safe call, that policy is null when the brand has no player configuration.
     */
    private val dlarRepository: DLARRepository = DLARRepositoryImpl(
        httpRequestFactory = JasperBootstrap.httpRequestFactory,
        baseUrl = brandConfiguration.apiConfiguration.dlarBeaconingUrlOrDefault,
        httpBackoffPolicy = brandConfiguration.playerConfiguration?.httpBackoffPolicy
    )
    override val dlarBeaconingUseCase = DLARBeaconingUseCaseImpl(
        dlarRepository = dlarRepository
    )
    /**
     * The video quality tracker, error handler and loading timeout monitor are new instances per
     * provider and are not shared through JasperBootstrap.
     */
    override val videoQualityTracker = JasperVideoResolutionTracker()
    /**
     * Bookmarking and blackout are each switched by their own brand flag and keyed by the player
     * configuration's destination code. Bookmarks go through the reco repository, blackout through
     * the CAPI repository.
     */
    override val bookmarkUseCase = BookmarkUseCaseImpl(recoRepository, authenticationUseCase, brandConfiguration.playerConfiguration?.bookmark.isEnabled, playerConfiguration.destinationCode)
    override val blackoutUseCase: BlackoutUseCase = BlackoutUseCaseImpl(capiRepository, playerConfiguration.destinationCode, brandConfiguration.playerConfiguration?.blackout.isEnabled)
    override val contentImageUseCase: ContentImageUseCase = ContentImageUseCaseImpl(capiRepository, uiLanguage)
    override val clipboardUseCase = JasperBootstrap.clipboardUseCase
    override val configurationExplorerUseCase = JasperBootstrap.configurationExplorerUseCase
    override val rootedDeviceDetectionUseCase = JasperBootstrap.rootedDeviceDetectionUseCase
    override val errorHandlerUseCase: JasperErrorHandlerUseCase = JasperErrorHandlerUseCaseImpl()
    /**
     * The CAPI repository also acts as the trick play WebVTT source, and its text is parsed by a
     * new parser created for this use case.
     */
    override val trickPlayUseCase: TrickPlayUseCase = TrickPlayUseCaseImpl(
        trickPlayWebVttRepository = capiRepository,
        trickPlayWebVttParser = TrickPlayWebVttParserImpl()
    )
    /**
     * The loading timeout limit, in seconds, is read once from the brand player configuration or
     * its default.
     */
    override val loadingTimeoutMonitor: LoadingTimeoutMonitor = LoadingTimeoutMonitorImpl(brandConfiguration.playerConfiguration.loadingTimeoutLimitInSecondsOrDefault)
    /**
     * Only WEB and WEB_MOBILE get a working cast dependency provider; every other platform gets
     * JasperWebCastDependenciesProvider.none. castRequestUseCase below is still exposed on all
     * platforms. Its use cases drive the process-wide cast session of JasperBootstrap.
     */
    override val webCastDependenciesProvider: JasperWebCastDependenciesProvider = if (listOf(JasperPlatform.WEB, JasperPlatform.WEB_MOBILE).contains(platformInformation.platform)) {
        JasperWebCastUseCaseProviderImpl(castRemoteUseCase = JasperBootstrap.castRemoteUseCase)
    } else {
        JasperWebCastDependenciesProvider.none
    }
    override val castRequestUseCase = JasperBootstrap.castRequestUseCase
    override val toastUseCase = JasperBootstrap.toastUseCase
    override val instanceSnapshotManagementUseCase = JasperBootstrap.instanceSnapshotManagementUseCase
    /**
     * Playback information combines the brand configuration, the authentication use case, platform
     * information and the player configuration's brand configuration environment.
     */
    override val playbackInformationUseCase = PlaybackInformationUseCaseImpl(
        brandConfiguration = brandConfiguration,
        authenticationUseCase = authenticationUseCase,
        platformInformation = platformInformation,
        brandConfigurationEnvironment = playerConfiguration.brandConfigurationEnvironment
    )

    // Display Ad
    private val displayAdsRepository = JasperDisplayAdsRepositoryImpl()
    /**
     * Display ads reuse the shared ads and Permutive use cases together with a repository created
     * per provider and JasperBootstrap's data privacy.
     */
    override val displayAdsUseCase = JasperDisplayAdsUseCaseImpl(
        adsUseCase = adsUseCase,
        permutiveUseCase = permutiveUseCase,
        repository = displayAdsRepository,
        uiLanguage = uiLanguage,
        dataPrivacy = JasperBootstrap.dataPrivacy
    )

    /**
     * As the last property, the factory receives this only after every other property is
     * initialized. If a property were moved below it and the factory read that property during
     * construction, it would see null.
     */
    override val playerViewModelControllerFactory = PlayerViewModelControllerFactory(this)

    /**
     * Each call builds a new session from the provider's shared use cases and the per-call inputs.
     * The session gets the playerConfig argument rather than the constructor's
     * playerConfiguration, while brandConfiguration and uiLanguage come from the provider.
     * currentTimestamp becomes the session's play head position and jasperPlayerError its
     * playerError.
     */
    override fun providePlaybackSession(
        playbackRequest: JasperPlaybackRequest,
        playerConfig: JasperPlayerConfiguration,
        isAirplayStreaming: Publisher<Boolean>,
        currentTimestamp: Publisher<Duration>,
        playerState: Publisher<JasperPlayerState>,
        jasperPlayerError: Publisher<JasperPlayerError>,
        playbackSessionContext: JasperPlaybackSessionContext,
        supportedHDRFormat: JasperSupportedHDRFormat
    ): JasperPlaybackSession {
        return PlaybackSessionImpl(
            metaDataUseCase = metadataUseCase,
            authenticationUseCase = authenticationUseCase,
            ssaiUseCase = ssaiUseCase,
            ssaiTrackingUseCase = ssaiTrackingUseCase,
            bookmarkUseCase = bookmarkUseCase,
            playbackRequest = playbackRequest,
            playerConfiguration = playerConfig,
            isAirplayStreaming = isAirplayStreaming,
            currentPlayHeadPosition = currentTimestamp,
            playerState = playerState,
            playerError = jasperPlayerError,
            adsUseCase = adsUseCase,
            brandConfiguration = brandConfiguration,
            playbackSessionContext = playbackSessionContext,
            uiLanguage = uiLanguage,
            supportedHDRFormat = supportedHDRFormat
        )
    }

    /**
     * Returns a new monitor on each call. It shares blackoutUseCase and the brand player
     * configuration and ties its work to the caller's cancellableManager.
     */
    override fun provideLivePlaybackBlackoutMonitor(cancellableManager: CancellableManager): LivePlaybackBlackoutMonitor {
        return LivePlaybackBlackoutMonitor(brandConfiguration.playerConfiguration, blackoutUseCase, cancellableManager)
    }

    /**
     * Unlike providePlaybackSession, the helper provider always gets the constructor's
     * playerConfiguration. The platform player, the native player publisher and cancellableManager
     * come from the caller.
     */
    override fun providePlatformPlayerHelperProvider(
        platformPlayer: JasperPlatformPlayer,
        nativePlayer: Publisher<Any>,
        cancellableManager: CancellableManager
    ): PlatformPlayerHelperProvider {
        return DefaultPlatformPlayerHelperProvider(
            platformPlayer = platformPlayer,
            nativePlayer = nativePlayer,
            playerConfiguration = playerConfiguration,
            platformInformation = platformInformation,
            brandConfiguration = brandConfiguration,
            userSettingsUseCase = userSettingsUseCase,
            cancellableManager = cancellableManager
        )
    }

    /**
     * Passes this provider along with both configurations, which gives the analytics factory
     * access to every property above.
     */
    override fun provideAnalyticsUseCaseFactory(platformPlayer: JasperPlatformPlayer): AnalyticsUseCaseFactory {
        return AnalyticsUseCaseFactory(platformPlayer, playerConfiguration, brandConfiguration, this)
    }

    /**
     * Only the platform player feeds the telemetry factory, and each call returns a new factory.
     */
    override fun provideTelemetryDispatcherFactory(platformPlayer: JasperPlatformPlayer) = TelemetryDispatcherFactory(platformPlayer)
}
