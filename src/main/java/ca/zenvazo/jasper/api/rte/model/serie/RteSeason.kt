/*
 * Describes one season decoded by kotlinx.serialization, mapping the JSON keys that start with
 * "season" onto shorter property names.
 */
package ca.zenvazo.jasper.api.rte.model.serie

import ca.zenvazo.jasper.api.rte.model.RteImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only seasonId must be present; missing keys fall back to an empty name, number 0, no images and
 * no purchase option.
 */
@Serializable
data class RteSeason(
    @SerialName("seasonId") val id: String,
    @SerialName("seasonName") val name: String = "",
    @SerialName("seasonNumber") val number: Int = 0,
    @SerialName("seasonImage") val images: List<RteImage> = emptyList(),
    val purchaseOption: RtePurchaseOption? = null
)
