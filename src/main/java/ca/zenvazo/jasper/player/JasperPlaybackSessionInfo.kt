/*
 * Holds one playback session as an immutable value; the data class's equality, hashCode and copy()
 * cover all six properties, including the start position in seconds.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest

data class JasperPlaybackSessionInfo(
    val metaData: JasperCapiContentMetadata,
    val playbackRequest: JasperPlaybackRequest,
    val embedUrl: String,
    val includesInStreamAds: Boolean,
    val playbackStartPositionInSeconds: Double,
    val playbackSessionContext : JasperPlaybackSessionContext
)
