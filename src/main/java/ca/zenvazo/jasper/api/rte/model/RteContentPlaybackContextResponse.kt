/*
 * Wraps the playback context JSON, mapping its contentMetaData key onto contentMetadata.
 */
package ca.zenvazo.jasper.api.rte.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RteContentPlaybackContextResponse(
    @SerialName("contentMetaData")
    val contentMetadata: RteContentMetadata,
)
