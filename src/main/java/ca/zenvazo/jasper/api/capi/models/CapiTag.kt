/*
 * Decodes a content API tag whose "Name" may be absent.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiTag(
    @SerialName("Name") val name: String? = null,
)
