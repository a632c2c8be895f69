/*
 * Playback data for kotlinx.serialization; missing keys take their defaults, with content package
 * details becoming an empty list.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperPapiPlayback(
    val duration: String? = null,
    val language: String? = null,
    val contentPackageDetails: List<JasperPapiContentPackageDetails>? = emptyList()
)
