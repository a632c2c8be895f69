/*
 * Serializable authentication requirement: an optional flag and an optional list of resource
 * codes, each null when absent.
 */
package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

@Serializable
data class JasperAuthentication(

    val isRequired: Boolean? = null,

    val resources: List<JasperResource>? = null
) {
    @Serializable
    data class JasperResource(

        val resourceCode: String
    )
}
