/*
 * Serializable ad-rights model read from the JSON key VideoAdRule, which defaults to an empty
 * string when the key is absent.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JasperAdRights(
    @SerialName("VideoAdRule") val videoAdRule: String? = ""
)
