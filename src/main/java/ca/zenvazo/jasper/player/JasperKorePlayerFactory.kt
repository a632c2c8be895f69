/*
 * Builds the objects a host app uses to play video: a preview view model, an online player and an
 * offline player. The preview path builds a content repository from the brand configuration and
 * resolves a thumbnail, either from the first playback request or from the content API. The online
 * and offline paths each build a dependency provider, ask the platform factory for a platform
 * player, wrap it in a JasperKorePlayer and publish that instance to the bootstrap's instance
 * listener. The offline path first merges an offline feature override into the brand
 * configuration. The deprecated path fetches the brand configuration asynchronously and then hands
 * off to createVideoPlayer.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.analytics.JasperPlatformAnalyticsProvider
import ca.zenvazo.jasper.api.capi.repositories.impl.CapiRepositoryImpl
import ca.zenvazo.jasper.api.capi.usecase.impl.ContentImageUseCaseImpl
import ca.zenvazo.jasper.api.config.impl.ConfigurationUseCaseImpl as JasperConfigurationUseCaseImpl
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.capiBaseUrlOrDefault
import ca.zenvazo.jasper.api.config.models.multiLanguageEnabledOrDefault
import ca.zenvazo.jasper.api.config.models.shouldUsePlaybackEndpoint
import ca.zenvazo.jasper.api.config.models.useSegmentedTextTracksOrDefault
import ca.zenvazo.jasper.api.config.models.isDescribedVideoEnabled
import ca.zenvazo.jasper.api.config.models.isPictureInPictureEnabled
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.provider.impl.DefaultKorePlayerDependencyProvider
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.preview.JasperPreviewViewModel
import ca.zenvazo.jasper.viewmodels.player.preview.JasperPreviewViewModelDelegate
import ca.zenvazo.jasper.viewmodels.player.preview.impl.JasperPreviewViewModelImpl

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.lifecycle.ApplicationStatePublisher

/**
 * Holds no state of its own; every shared dependency is read from JasperBootstrap, so that
 * bootstrap must be set up before any method here is called.
 */
object JasperKorePlayerFactory {

    /**
     * Creates the preview player.
     *
     * @param playerConfig configuration for player
     * @param playbackRequests (minimum one item) list of playback requests
     * @param previewViewModelDelegate if set, will be used to create the video player
     */
    fun createPreviewPlayer(
        playerConfig: JasperPlayerConfiguration,
        playbackRequests: List<JasperPlaybackRequest>,
        brandConfiguration: JasperBrandConfiguration,
        previewViewModelDelegate: JasperPreviewViewModelDelegate?
    ): JasperPreviewViewModel {
        // Each repository setting comes from the brand configuration; captions and backoff policy
        // are reached through a safe call on playerConfiguration, so they can arrive as null.
        val capiRepository = CapiRepositoryImpl(
            httpRequestFactory = JasperBootstrap.httpRequestFactory,
            platformInformation = JasperBootstrap.platformInformation,
            deviceId = JasperBootstrap.deviceId,
            capiBaseUrl = brandConfiguration.apiConfiguration.capiBaseUrlOrDefault,
            usePlaybackEndpoint = brandConfiguration.apiConfiguration.shouldUsePlaybackEndpoint,
            isDescribedVideoEnabled = brandConfiguration.playerConfiguration.isDescribedVideoEnabled,
            useSegmentedTextTracks = brandConfiguration.playerConfiguration?.closedCaptions.useSegmentedTextTracksOrDefault,
            multiLanguageEnabled = brandConfiguration.apiConfiguration.multiLanguageEnabledOrDefault,
            brandPlayerHttpBackoffPolicyConfiguration = brandConfiguration.playerConfiguration?.httpBackoffPolicy
        )

        // Here the content use case serves only the thumbnail fallback below, and it uses the
        // bootstrap's UI language.
        val contentUseCase = ContentImageUseCaseImpl(capiRepository, JasperBootstrap.uiLanguage)

        // Falls back to fetching the thumbnail from the content API when the request has none
        val imageUrl = playbackRequests.first().let {
            // Only the first request is used, and first() throws NoSuchElementException on an
            // empty list; a request that is not a streaming request yields a null thumbnail here.
            val thumbnailUrl = it.asStreamingRequest()?.thumbnailUrl
            // An empty string is treated like null, so a request with thumbnailUrl "" still
            // triggers the content API lookup.
            if (thumbnailUrl.isNullOrEmpty()) {
                // The encrypted location is passed only when the request is a streaming request
                // with a location; otherwise it is null.
                contentUseCase.getThumbnailImageUrl(
                    contentId = it.contentId,
                    destination = playerConfig.destinationCode,
                    encryptedLocation = it.asStreamingRequest()?.location?.encryptedLocation
                )
            } else {
                // The known URL is wrapped in an already resolved promise so that both branches
                // produce the same promise-of-optional type for the view model.
                Promise.resolve(JasperOptional(it.asStreamingRequest()?.thumbnailUrl))
            }
        }

        // The thumbnail promise is passed on unresolved, and the player state is a fixed NOT_SET
        // publisher; the trailing lambda yields null when no delegate was given.
        val viewModel = JasperPreviewViewModelImpl(
            i18n = JasperBootstrap.i18n,
            playerState = just(JasperPlayerState.NOT_SET),
            thumbnailUrl = imageUrl,
            brandImageFlowProvider = JasperBootstrap.brandImageFlowResourceProvider
        ) {
            // The delegate receives the same brand configuration that configured the repository
            // above.
            previewViewModelDelegate?.createVideoPlayer(brandConfiguration)
        }

        return viewModel
    }

    /**
     * Creates the player with provided platform [JasperPlatformPlayerFactory].
     */
    @Deprecated("Use prefetchBrandConfiguration() prior to using createPreviewPlayer() and createVideoPlayer().",
        ReplaceWith("createVideoPlayer()"))
    /**
     * The brand configuration is fetched through a configuration use case built from the
     * repository, the override, the brand and the environment; only a successful fetch reaches
     * createVideoPlayer, whose result is resolved as the returned promise.
     */
    fun createKorePlayer(
        platformPlayerFactory: JasperPlatformPlayerFactory,
        playerConfig: JasperPlayerConfiguration,
        playbackRequests: List<JasperPlaybackRequest>,
        platformAnalyticsProvider: JasperPlatformAnalyticsProvider,
        hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation? = null,
        brandConfigurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured
    ) : Promise<JasperKorePlayer> {
        val brandConfigurationRepository = JasperBootstrap.brandConfigurationRepository
        val jasperConfigurationUseCase = JasperConfigurationUseCaseImpl(brandConfigurationRepository,
            brandConfigurationOverride, playerConfig.brand, playerConfig.brandConfigurationEnvironment)
        // The override is used twice: once to fetch the configuration and again as the player's
        // configurationOverrideInfo.
        return jasperConfigurationUseCase.fetchConfiguration().onSuccessReturn { brandConfiguration ->
            Promise.create { resolve, _ ->
                resolve(createVideoPlayer(
                    platformPlayerFactory,
                    playerConfig,
                    playbackRequests,
                    platformAnalyticsProvider,
                    brandConfiguration,
                    hostApplicationAnalyticsInformation,
                    brandConfigurationOverride))
            }
        }
    }

    /**
     * Creates the video player using [JasperPlatformPlayerFactory].
     *
     * @param platformPlayerFactory [JasperPlatformPlayerFactory]
     * @param playerConfig configuration for player
     * @param playbackRequests (minimum one item) list of playback requests
     * @param platformAnalyticsProvider [JasperPlatformAnalyticsProvider]
     * @param brandConfiguration [JasperBrandConfiguration]
     * @param hostApplicationAnalyticsInformation [JasperHostApplicationAnalyticsInformation]
     * @param brandConfigurationOverride [JasperBrandConfiguration] (optional, defaults to [JasperBrandConfiguration.notConfigured])
     */
    fun createVideoPlayer(
        platformPlayerFactory: JasperPlatformPlayerFactory,
        playerConfig: JasperPlayerConfiguration,
        playbackRequests: List<JasperPlaybackRequest>,
            platformAnalyticsProvider: JasperPlatformAnalyticsProvider,
        brandConfiguration: JasperBrandConfiguration,
        hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation? = null,
        brandConfigurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured
    ) : JasperKorePlayer {
        // The provider is built from both configurations, and its uiLanguage is fed to the
        // platform player so both use the same language.
        val dependencyProvider = DefaultKorePlayerDependencyProvider(
            playerConfiguration = playerConfig,
            brandConfiguration = brandConfiguration
        )
        // The picture-in-picture flag is read from the brand player configuration, not from
        // playerConfig.
        val player = platformPlayerFactory.createPlayer(
            uiLanguage = dependencyProvider.uiLanguage,
            isPictureInPictureFeatureEnabled = brandConfiguration.playerConfiguration.isPictureInPictureEnabled
        )
        // Each player gets its own new ApplicationStatePublisher.
        val jasperKorePlayer = JasperKorePlayer(
            platformPlayer = player,
            playbackRequests = playbackRequests,
            playerConfiguration = playerConfig,
            brandConfiguration = brandConfiguration,
            configurationOverrideInfo = brandConfigurationOverride,
            applicationStatePublisher = ApplicationStatePublisher(),
            platformAnalyticsProvider = platformAnalyticsProvider,
            dependencyProvider = dependencyProvider,
            hostApplicationAnalyticsInformation = hostApplicationAnalyticsInformation
        )

        // The safe-call chain skips publishing when no listener or instance holder is set; when
        // one is set, each new player replaces the previously published one.
        JasperBootstrap.korePlayerInstanceListener?.koreInstance?.value = jasperKorePlayer
        // The CREATED state is set only after the player is fully built and published; the offline
        // path below does not set it.
        jasperKorePlayer.platformPlayer.setPlayerState(JasperPlayerState.CREATED)

        return jasperKorePlayer
    }

    /**
     * Creates the offline video player using [JasperPlatformPlayerFactory].
     *
     * @param platformPlayerFactory [JasperPlatformPlayerFactory]
     * @param playerConfig configuration for player
     * @param playbackRequests (minimum one item) list of playback requests
     * @param platformAnalyticsProvider [JasperPlatformAnalyticsProvider]
     * @param brandConfiguration [JasperBrandConfiguration]
     * @param hostApplicationAnalyticsInformation [JasperHostApplicationAnalyticsInformation]
     * @param brandConfigurationOverride [JasperBrandConfiguration] (optional, defaults to [JasperBrandConfiguration.notConfigured])
     */
    fun createOfflineVideoPlayer(
        platformPlayerFactory: JasperPlatformPlayerFactory,
        playerConfig: JasperPlayerConfiguration,
        playbackRequests: List<JasperPlaybackRequest>,
        platformAnalyticsProvider: JasperPlatformAnalyticsProvider,
        brandConfiguration: JasperBrandConfiguration,
        hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation? = null,
        brandConfigurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured
    ) : JasperKorePlayer {
        // The up-next display type is read before merging so the offline override can keep it;
        // orEmpty turns a missing value into an empty string.
        val upNextDisplayType = brandConfiguration.playerConfiguration?.upNext?.displayType
        // From here on the merged configuration replaces the original everywhere: provider,
        // picture-in-picture flag and player; brandConfigurationOverride is passed through
        // unchanged.
        val mergedBrandConfiguration = brandConfiguration.mergeWith(JasperBrandConfiguration.offlineFeaturesOverride(upNextDisplayType.orEmpty()))
        val dependencyProvider = DefaultKorePlayerDependencyProvider(
            playerConfiguration = playerConfig,
            brandConfiguration = mergedBrandConfiguration
        )
        val player = platformPlayerFactory.createPlayer(
            uiLanguage = dependencyProvider.uiLanguage,
            isPictureInPictureFeatureEnabled = mergedBrandConfiguration.playerConfiguration.isPictureInPictureEnabled
        )
        val jasperKorePlayer = JasperKorePlayer(
            platformPlayer = player,
            playbackRequests = playbackRequests,
            playerConfiguration = playerConfig,
            brandConfiguration = mergedBrandConfiguration,
            configurationOverrideInfo = brandConfigurationOverride,
            applicationStatePublisher = ApplicationStatePublisher(),
            platformAnalyticsProvider = platformAnalyticsProvider,
            dependencyProvider = dependencyProvider,
            hostApplicationAnalyticsInformation = hostApplicationAnalyticsInformation
        )

        // Published the same way as the online player, so an offline player also replaces any
        // earlier instance held by the listener.
        JasperBootstrap.korePlayerInstanceListener?.koreInstance?.value = jasperKorePlayer

        // The player is returned without a state change, so its state is whatever the platform
        // player starts with.
        return jasperKorePlayer
    }
}
