/*
 * Builds each player use case implementation from three inputs: the player configuration, the
 * brand configuration and the adapter provider. It also uses process-wide values read from
 * JasperBootstrap at the moment a create method runs. Every create method constructs and returns a
 * new instance and nothing is cached, so two calls give two independent objects. Some use cases
 * are wired to others passed in, so callers must first create the schedule, playback context or
 * authentication use case and hand it over. Most brand settings come from the optional player
 * section of the brand configuration.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.api.adapter.DataAdapterProvider
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.capiConfigurationOrLegacy
import ca.zenvazo.jasper.api.config.models.drmLicenceServerUrlOrDefault
import ca.zenvazo.jasper.api.config.models.enabledSkipBreaks
import ca.zenvazo.jasper.api.config.models.pulseIntervalInSecondsOrDefault
import ca.zenvazo.jasper.api.config.models.shouldUsePlaybackEndpoint
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.usecase.BlackoutUseCase
import ca.zenvazo.jasper.usecase.HeartbeatUseCase
import ca.zenvazo.jasper.usecase.JasperPlaybackContextUseCase
import ca.zenvazo.jasper.usecase.JasperSeriesUseCase
import ca.zenvazo.jasper.usecase.LiveRelatedContentUseCase
import ca.zenvazo.jasper.usecase.MetadataUseCase
import ca.zenvazo.jasper.usecase.PreviewPlayerUseCase
import ca.zenvazo.jasper.usecase.RelatedContentUseCase
import ca.zenvazo.jasper.usecase.ScheduleUseCase
import ca.zenvazo.jasper.usecase.TrickPlayUseCase
import ca.zenvazo.jasper.usecase.UpNextUseCase
import ca.zenvazo.jasper.usecase.UseCaseFactory
import ca.zenvazo.jasper.webvtt.TrickPlayWebVttParserImpl

import org.reactivestreams.Publisher

/**
 * Holds no mutable state of its own; the three constructor values are only read when a use case is
 * built.
 */
class UseCaseFactoryImpl(
    private val playerConfiguration: JasperPlayerConfiguration,
    private val brandConfiguration: JasperBrandConfiguration,
    private val dataAdapterProvider: DataAdapterProvider
) : UseCaseFactory {
    /**
     * A plain dot follows the safe call here, so isEnabled takes a nullable receiver and settles
     * the case of a missing player or blackout section itself, not this factory.
     */
    override fun createBlackoutUseCase(): BlackoutUseCase =
        BlackoutUseCaseImpl(
            blackoutDataAdapter = dataAdapterProvider.blackoutDataAdapter,
            enabled = brandConfiguration.playerConfiguration?.blackout.isEnabled()
        )

    /**
     * Both the on/off flag and the pulse interval come from the same optional concurrency section,
     * and each extension receives that section even when it is null. The authentication use case
     * is supplied by the caller rather than built here.
     */
    override fun createHeartbeatUseCase(authenticationUseCase: JasperAuthenticationUseCase): HeartbeatUseCase =
        HeartbeatUseCaseImpl(
            heartbeatDataAdapter = dataAdapterProvider.heartbeatDataAdapter,
            authenticationUseCase = authenticationUseCase,
            enabled = brandConfiguration.playerConfiguration?.concurrency.isEnabled(),
            pulseIntervalInSeconds = brandConfiguration.playerConfiguration?.concurrency.pulseIntervalInSecondsOrDefault
        )

    /**
     * Differs from createRelatedContentUseCase only by the schedule use case it receives. Both
     * take their adapter from the same provider property and read the UI language from
     * JasperBootstrap.
     */
    override fun createLiveRelatedContentUseCase(scheduleUseCase: ScheduleUseCase): LiveRelatedContentUseCase =
        LiveRelatedContentUseCaseImpl(
            playerConfiguration = playerConfiguration,
            brandPlayerConfiguration = brandConfiguration.playerConfiguration,
            relatedContentDataAdapter = dataAdapterProvider.relatedContentDataAdapter,
            uiLanguage = JasperBootstrap.uiLanguage,
            scheduleUseCase = scheduleUseCase
        )

    /**
     * Combines identity values (destination code, platform, device id) with brand limits.
     * maxStreamingQuality stays null when the brand has no player section. The endpoint choice and
     * DRM licence URL come from the non-optional API configuration, and skipBreaks goes through
     * enabledSkipBreaks on a possibly null section.
     */
    override fun createMetadataUseCase(contentUseCase: JasperPlaybackContextUseCase): MetadataUseCase =
        MetadataUseCaseImpl(
            playbackContextUseCase = contentUseCase,
            manifestDataAdapter = dataAdapterProvider.manifestDataAdapter,
            destinationCode = playerConfiguration.destinationCode,
            platform = JasperBootstrap.platformInformation.platform,
            deviceId = JasperBootstrap.deviceId,
            uiLanguage = JasperBootstrap.uiLanguage,
            manifestTypes = JasperBootstrap.manifestTypes,
            maxStreamingQuality = brandConfiguration.playerConfiguration?.maxStreamingQuality,
            shouldUsePlaybackEndpoint = brandConfiguration.apiConfiguration.capiConfigurationOrLegacy.shouldUsePlaybackEndpoint,
            drmLicenceServerUrl = brandConfiguration.apiConfiguration.drmLicenceServerUrlOrDefault,
            skipBreaks = brandConfiguration.playerConfiguration?.skipBreaks.enabledSkipBreaks,
            deviceCapabilityService = JasperBootstrap.deviceCapabilityService
        )

    override fun createRelatedContentUseCase(contentUseCase: JasperPlaybackContextUseCase): RelatedContentUseCase =
        RelatedContentUseCaseImpl(
            playerConfiguration = playerConfiguration,
            brandPlayerConfiguration = brandConfiguration.playerConfiguration,
            relatedContentDataAdapter = dataAdapterProvider.relatedContentDataAdapter,
            uiLanguage = JasperBootstrap.uiLanguage
        )

    /**
     * Arguments are positional, so their order must match the PreviewPlayerUseCaseImpl
     * constructor. This is the only use case handed the whole brand configuration rather than
     * selected fields.
     */
    override fun createPreviewPlayerUseCase(scheduleUseCase: ScheduleUseCase): PreviewPlayerUseCase =
        PreviewPlayerUseCaseImpl(
            dataAdapterProvider.previewPlayerDataAdapter,
            playerConfiguration,
            brandConfiguration,
            scheduleUseCase
        )

    override fun createSeriesUseCase(): JasperSeriesUseCase = SeriesUseCaseImpl(
        seriesDataAdapter = dataAdapterProvider.seriesDataAdapter,
        uiLanguage = JasperBootstrap.uiLanguage
    )

    /**
     * Each trick-play use case gets its own parser instance.
     */
    override fun createTrickPlayUseCase(): TrickPlayUseCase = TrickPlayUseCaseImpl(
        manifestDataAdapter = dataAdapterProvider.manifestDataAdapter,
        trickPlayWebVttParser = TrickPlayWebVttParserImpl(),
        platformInformation = JasperBootstrap.platformInformation
    )

    override fun createUpNextUseCase(
        contentUseCase: JasperPlaybackContextUseCase,
        authenticationUseCase: JasperAuthenticationUseCase
    ): UpNextUseCase = UpNextUseCaseImpl(
        authenticationUseCase = authenticationUseCase,
        upNextDataAdapter = dataAdapterProvider.upNextDataAdapter,
        uiLanguage = JasperBootstrap.uiLanguage
    )

    /**
     * Unlike the other methods, this takes the UI language as a publisher from the caller instead
     * of JasperBootstrap.uiLanguage, so the caller decides which language stream the playback
     * context receives. Its result is the input that the metadata, related-content and up-next
     * methods expect.
     */
    override fun createContentUseCase(uiLanguage: Publisher<JasperLanguage>): JasperPlaybackContextUseCase =
        PlaybackContextUseCaseImpl(dataAdapterProvider.playbackContextDataAdapter, uiLanguage)

    /**
     * createLiveRelatedContentUseCase and createPreviewPlayerUseCase take the result as an
     * argument, so create it before them.
     */
    override fun createScheduleUseCase(): ScheduleUseCase {
        return ScheduleUseCaseImpl(dataAdapterProvider.scheduleDataAdapter)
    }
}
