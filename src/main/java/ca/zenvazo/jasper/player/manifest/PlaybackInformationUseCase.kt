/*
 * Declares the contract for building the playback information that a player session needs. It
 * takes the brand, the session data, reactive sources for content metadata and live state,
 * defaults and sizing details, and returns one JasperPlaybackInformation.
 */
package ca.zenvazo.jasper.player.manifest

import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackInformation
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.player.models.JasperStreamingControlConfiguration
import org.reactivestreams.Publisher

interface PlaybackInformationUseCase {
    /**
     * Some inputs are Publishers and some are plain snapshots. currentContentMetadata is a single
     * value used next to contentMetadataPublisher.
     */
    fun getPlaybackInformation(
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
    ): JasperPlaybackInformation
}
