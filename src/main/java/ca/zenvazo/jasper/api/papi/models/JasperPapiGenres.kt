/*
 * Holds one genre's English and French names, decoded from the keys name and frenchGenre.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JasperPapiGenres(
    @SerialName("name") val en: String? = null,
    @SerialName("frenchGenre") val fr: String? = null,
)
