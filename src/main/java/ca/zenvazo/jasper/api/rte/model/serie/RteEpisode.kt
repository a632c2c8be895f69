/*
 * Holds one episode decoded by kotlinx.serialization, mapping the JSON keys contentId,
 * contentName, contentType and contentImage onto shorter property names.
 */
package ca.zenvazo.jasper.api.rte.model.serie

import ca.zenvazo.jasper.api.rte.model.RteImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and name lack defaults, so decoding fails without contentId or contentName; other absent
 * keys become null or an empty image list.
 */
@Serializable
data class RteEpisode(
    @SerialName("contentId")
    val id: String,
    @SerialName("contentName")
    val name: String,
    @SerialName("contentType")
    val type: String? = null,
    val episodeNumber: String? = null,
    val description: String? = null,
    val durationInSeconds: Float? = null,
    val locked: Boolean? = null,
    @SerialName("contentImage")
    val images: List<RteImage> = emptyList()
)
