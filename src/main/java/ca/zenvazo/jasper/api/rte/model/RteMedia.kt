/*
 * Describes a media entry for kotlinx.serialization; the JSON keys mediaType and mediaName fill
 * type and name, and every absent field decodes as null.
 */
package ca.zenvazo.jasper.api.rte.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RteMedia(
    val id: String? = null,
    @SerialName("mediaType") val type: String? = null,
    @SerialName("mediaName") val name: String? = null,
    val images: List<RteImage>? = null
)
