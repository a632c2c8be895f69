/*
 * Holds the affiliate content's string Id, which decodes as null when the key is absent.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiChannelAffiliateContent(
    @SerialName("Id") val id: String? = null,
)
