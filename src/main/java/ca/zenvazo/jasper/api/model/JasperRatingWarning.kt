/*
 * Serializable holder for one required warning code; decoding fails when it is absent.
 */
package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

@Serializable
data class JasperRatingWarning(
    val code: String,
)
