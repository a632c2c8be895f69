/*
 * Decodes a purchase offer from JSON, with its package entries nested as RtePackageInfo values.
 */
package ca.zenvazo.jasper.api.rte.model.serie

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RtePurchaseOption(
    @SerialName("purchaseLabel") val label: String? = null,
    val secondaryCTALabel: String? = null,
    val options: List<RtePackageInfo>? = emptyList()
)
