/*
 * Models an authentication requirement decoded with kotlinx.serialization: whether it is required
 * and which resource codes apply, each nullable when the input omits it.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JasperCapiAuthentication(
    @SerialName("Required")
    val isRequired: Boolean? = null,
    @SerialName("Resources")
    val resources: List<Resource>? = null
) {
    @Serializable
    data class Resource(
        @SerialName("ResourceCode")
        val resourceCode: String
    )
}
