/*
 * Decodes a genre whose "Id" is required, while a missing "Name" takes its default.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiGenre(
    @SerialName("Id")
    val id: String,
    @SerialName("Name")
    val name: String = "",
)
