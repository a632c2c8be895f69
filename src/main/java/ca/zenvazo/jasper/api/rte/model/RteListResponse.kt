/*
 * Generic serializable envelope whose capitalised Items key holds the list of T.
 */
package ca.zenvazo.jasper.api.rte.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("PropertyName")
internal data class RteListResponse<T>(
    @SerialName("Items")
    val items: List<T>,
)
