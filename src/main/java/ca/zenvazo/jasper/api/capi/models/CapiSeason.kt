/*
 * Decodes a season: "Id" is required, "Name" defaults to empty, "Number" to 0.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiSeason(
    @SerialName("Id") val id: String,
    @SerialName("Name") val name: String = "",
    @SerialName("Number") val number: Int = 0,
)
