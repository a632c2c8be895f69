package ca.zenvazo.jasper.api.capi.models.playback

import kotlinx.serialization.Serializable

/**
 * The content the playback endpoint proposes next, and the destination to ask for it in.
 */
@Serializable
data class JasperNextContentResponse(
    val id: String,
    val destination: String,
)
