/*
 * Maps an authentication block with an optional "Required" flag and an optional list of resources,
 * each identified by a resource code.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiAuthentication(
    @SerialName("Required")
    val isRequired: Boolean? = null,
    @SerialName("Resources")
    val resources: List<CapiResource>? = null
) {
    /**
     * "ResourceCode" has no default, so decoding fails for any resource entry that lacks it.
     */
    @Serializable
    data class CapiResource(
        @SerialName("ResourceCode")
        val resourceCode: String
    )
}
