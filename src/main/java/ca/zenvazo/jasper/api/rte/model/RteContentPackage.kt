/*
 * Serializable content package where only id is required; other fields, including numbers and
 * times kept as strings, default to null.
 */
package ca.zenvazo.jasper.api.rte.model

import kotlinx.serialization.Serializable

@Serializable
class RteContentPackage(
    val id: String,
    val durationInSeconds: String? = null,
    val language: String? = null,
    val upNextOffsetInSeconds: String? = null,
    val breaks: List<RteBreak>? = null,
    val scheduleStartTime: String? = null,
    val scheduleEndTime: String? = null
)
