package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.utils.JasperOptional
import org.reactivestreams.Publisher

/**
 * What the platform player needs to start one playback: the manifest, the content's metadata, where to start,
 * whether to start muted or jump to the live edge on play, the bearer token for requests and the streaming
 * controls.
 */
data class JasperPlaybackInformation(
    val autoPlayStrategy: String?,
    val manifestMetadata: JasperManifestMetadata,
    val contentMetadata: Publisher<JasperContentMetadata>,
    val playerDelegateContentUrl: String,
    val startPositionInSeconds: Double,
    val playbackStartedMuted: Boolean,
    val onPlayResumeToLiveEdge: Publisher<Boolean>,
    val bearerAuthToken: Publisher<JasperOptional<String>>,
    val streamingControlConfiguration: JasperStreamingControlConfiguration?
)
