/*
 * Generic envelope holding a list under the JSON key Items.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Items has no default, so decoding fails when it is absent.
 */
@Serializable
data class CapiListResponse<T>(
    @SerialName("Items") val items: List<T>
)
