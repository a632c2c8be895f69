package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A collection as the content API lists it (related collections of a media).
 */
@Serializable
data class JasperCollection(
    @SerialName("Id") val id: String,
    @SerialName("Name") val name: String = "",
)
