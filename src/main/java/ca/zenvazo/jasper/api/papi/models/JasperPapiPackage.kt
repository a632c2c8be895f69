/*
 * Serializable holder of an optional destination code plus image and playback lists, empty by
 * default.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperPapiPackage(
    val destinationCode: String? = null,
    val images: List<JasperPapiImage>? = emptyList(),
    val playback: List<JasperPapiPlayback>? = emptyList()
)
