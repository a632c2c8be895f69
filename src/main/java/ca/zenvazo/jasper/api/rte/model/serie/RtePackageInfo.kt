/*
 * Decodes one package entry from JSON; either field may be missing, and it then stays null.
 */
package ca.zenvazo.jasper.api.rte.model.serie

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RtePackageInfo(
    @SerialName("packageLabel") val label: String? = null,
    val locked: Boolean? = null
)
