/*
 * Serializable content package record in which only id is required; absent fields decode to null,
 * an empty breaks list, or language "EN".
 */
package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

@Serializable
data class JasperContentPackage(
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val durationInSeconds: Float? = null,
    val constraints: JasperConstraints? = null,
    val language: String = "EN",
    val manifestHost: String? = null,
    val upNextOffsetInSeconds: Int? = null,
    val breaks: List<JasperBreak> = emptyList(),
    val scheduleStartDateTime: String? = null,
    val scheduleEndDateTime: String? = null
)
