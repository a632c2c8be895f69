/*
 * Maps the JSON key revShareCode to code, and either field stays null when its key is absent.
 */
package ca.zenvazo.jasper.api.rte.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RteRevShare(
    @SerialName("revShareCode") val code: String? = null,
    val isExclusive: Boolean? = null
)
