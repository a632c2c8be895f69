/*
 * Maps the serialized "VideoAdRule" field; an absent field decodes as an empty string.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiAdRights(
    @SerialName("VideoAdRule")
    val videoAdRule: String? = ""
)
