/*
 * Builds the playback information for a session from brand configuration, authentication, platform
 * details and the caller's session inputs. Constant-like values such as the auto-play strategy,
 * bearer token and streaming control are read once per call. The reactive inputs stay reactive:
 * the content metadata publisher is passed through unchanged, and the two live flags are combined
 * into one Boolean publisher. Manifest metadata comes from the session and is optionally enriched
 * with query parameters from a manifest parameters helper, which also draws on a global
 * publisher-provided identifier.
 */
package ca.zenvazo.jasper.player.manifest.impl

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.JasperBrandConfigurationEnvironment
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.helper.dlar.freewheel.FreeWheelDLARManifestParametersHelper
import ca.zenvazo.jasper.player.helper.dlar.freewheel.impl.FreeWheelDLARManifestParametersHelperImpl
import ca.zenvazo.jasper.player.manifest.PlaybackInformationUseCase
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackInformation
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.player.models.JasperStreamingControlConfiguration
import ca.zenvazo.jasper.player.models.toStreamingControlConfiguration
import ca.zenvazo.jasper.utils.randomUUID
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import org.reactivestreams.Publisher

/**
 * The constructor dependencies are held for the instance's lifetime and are read on every
 * getPlaybackInformation call.
 */
internal class PlaybackInformationUseCaseImpl(
    private val brandConfiguration: JasperBrandConfiguration,
    private val authenticationUseCase: JasperAuthenticationUseCase,
    private val platformInformation: JasperPlatformInformation,
    private val brandConfigurationEnvironment: JasperBrandConfigurationEnvironment,
) : PlaybackInformationUseCase {
    /**
     * The helper is created inside each instance rather than injected, so it cannot be replaced
     * through the constructor.
     */
    private val freeWheelDLARManifestParametersHelper: FreeWheelDLARManifestParametersHelper =
        FreeWheelDLARManifestParametersHelperImpl()

    /**
     * autoPlayStrategy and streamingControlConfiguration are null when the brand has no
     * playerConfiguration. playbackStartedMuted is true only for a Streaming request with
     * startMuted set; every other request type yields false. destination is used twice, as
     * playerDelegateContentUrl and as an input to the manifest parameters. Streaming control uses
     * the session's Boolean isLive, not the isLive publisher.
     */
    override fun getPlaybackInformation(
        brand: JasperBrand,
        sessionInformation: JasperPlaybackSessionInfo,
        contentMetadataPublisher: Publisher<JasperContentMetadata>,
        currentContentMetadata: JasperContentMetadata,
        destination: String,
        isLive: Publisher<Boolean>,
        liveBufferEnabled: Publisher<Boolean>,
        defaultStreamingControlConfiguration: JasperStreamingControlConfiguration,
        playerId: String,
        hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation?,
        playerViewSize: JasperPlayerViewSize?
    ) = JasperPlaybackInformation(
        autoPlayStrategy = brandConfiguration.playerConfiguration?.autoPlayStrategy,
        manifestMetadata = getManifestMetadata(
            brand,
            destination,
            sessionInformation.metaData.manifestMetadata,
            currentContentMetadata,
            playerId,
            hostApplicationAnalyticsInformation,
            playerViewSize
        ),
        contentMetadata = contentMetadataPublisher,
        playerDelegateContentUrl = destination,
        startPositionInSeconds = sessionInformation.playbackStartPositionInSeconds,
        playbackStartedMuted = (sessionInformation.playbackRequest as? JasperPlaybackRequest.Streaming)?.startMuted ?: false,
        onPlayResumeToLiveEdge = onPlayResumeToLiveEdge(isLive, liveBufferEnabled),
        bearerAuthToken = authenticationUseCase.getBearerAuthToken(),
        streamingControlConfiguration = brandConfiguration.playerConfiguration?.streamingControl?.toStreamingControlConfiguration(
            sessionInformation.metaData.manifestMetadata.isLive,
            defaultPlatformConfiguration = defaultStreamingControlConfiguration
        )
    )

    /**
     * dlarConfiguration is null when the brand lacks advertisingConfiguration or videoAd, and it
     * is still passed on. The publisher-provided identifier is read from global JasperBootstrap
     * state on each call.
     */
    private fun getManifestMetadata(
        brand: JasperBrand,
        destination: String,
        manifestMetadata: JasperManifestMetadata,
        contentMetadata: JasperContentMetadata,
        playerId: String,
        hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation?,
        playerViewSize: JasperPlayerViewSize?
    ): JasperManifestMetadata {
        // A fresh randomUUID() is passed on every call, so building playback information twice
        // for the same content yields different values.
        val parameters = freeWheelDLARManifestParametersHelper.getParameters(
            brand = brand,
            destination = destination,
            contentMetadata = contentMetadata,
            dlarConfiguration = brandConfiguration.advertisingConfiguration?.videoAd?.dlar,
            platformInformation = platformInformation,
            playerId = playerId,
            randomUUID = randomUUID(),
            brandConfigurationEnvironment = brandConfigurationEnvironment,
            hostApplicationAnalyticsInformation = hostApplicationAnalyticsInformation,
            playerViewSize = playerViewSize,
            publisherProvidedIdentifier = JasperBootstrap.permutiveUseCase.publisherProvidedIdentifier()
        )

        // When the helper returns null, the session's manifest metadata is returned unchanged.
        // Otherwise, only dlarManifestQueryParameters is replaced in a copy.
        return if (parameters != null) {
            manifestMetadata.copy(dlarManifestQueryParameters = parameters)
        } else {
            manifestMetadata
        }
    }

    // Resume to the live edge only for live content without a live buffer
    private fun onPlayResumeToLiveEdge(
        isLive: Publisher<Boolean>,
        liveBufferEnabled: Publisher<Boolean>
    ): Publisher<Boolean> {
        // Each combined pair of latest values is mapped to a single Boolean. For example, (true,
        // false) gives true, (true, true) gives false, and (false, either) gives false. The
        // destructured liveBufferEnabled shadows the parameter and holds the Boolean value, not
        // the Publisher.
        return isLive.safeCombine(liveBufferEnabled).map { (isLiveValue, liveBufferEnabled) ->
            isLiveValue && !liveBufferEnabled
        }
    }
}
