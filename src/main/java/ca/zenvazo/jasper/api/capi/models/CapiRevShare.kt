/*
 * Decodes the content API's "RevShareCode" and "IsExclusive" pair, each null when absent.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiRevShare(
    @SerialName("RevShareCode") val revShareCode: String? = null,
    @SerialName("IsExclusive") val isExclusive: Boolean? = null,
)
