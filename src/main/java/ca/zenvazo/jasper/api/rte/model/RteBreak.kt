/*
 * Serializable break; the JSON key breakType fills type, and absent fields become null.
 */
package ca.zenvazo.jasper.api.rte.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RteBreak(
    @SerialName("breakType")
    val type: String? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
