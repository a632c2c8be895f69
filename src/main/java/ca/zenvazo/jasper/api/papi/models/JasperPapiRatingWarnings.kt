/*
 * Serializable rating warning holding one optional code, null when absent.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperPapiRatingWarnings(
    val code: String? = null
)
