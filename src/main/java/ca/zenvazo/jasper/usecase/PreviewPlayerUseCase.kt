/*
 * Contract that maps a playback request to a stream of preview content metadata.
 */
package ca.zenvazo.jasper.usecase

import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPreviewContentMetadata

import org.reactivestreams.Publisher

interface PreviewPlayerUseCase {
    fun fetchPreviewContentMetadata(
        playbackRequest: JasperPlaybackRequest
    ): Publisher<JasperPreviewContentMetadata>
}
