/*
 * Bundles a session's content metadata, start position in seconds and in-stream-ad flag.
 */
package ca.zenvazo.jasper.player.impl

import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata

internal data class InternalSessionInfo(
    val metaData: JasperCapiContentMetadata,
    val startPositionInSeconds: Double,
    val includesInStreamAds: Boolean
)
