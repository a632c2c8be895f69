/*
 * Describes one media entry decoded from capitalised JSON keys; the defaults turn absent keys into
 * null or an empty image list.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiMedia (
    @SerialName("Id")
    val id: String? = null,
    @SerialName("Name")
    val mediaName: String? = null,
    @SerialName("Images")
    val images: List<CapiImage> = emptyList(),
    @SerialName("Type")
    val type: String? = null
)
