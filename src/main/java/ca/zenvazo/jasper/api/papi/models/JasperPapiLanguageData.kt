/*
 * Serializable language record; each field defaults to null, so absent keys still decode.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperPapiLanguageData(
    val languageId: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
)
