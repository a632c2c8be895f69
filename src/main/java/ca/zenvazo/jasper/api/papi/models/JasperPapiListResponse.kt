/*
 * Generic serializable wrapper; recommendations has no default, so decoding requires that key.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperPapiListResponse<T>(
    val recommendations: List<T>,
)
