/*
 * Models a channel affiliate decoded from capitalized JSON keys; every property defaults to null,
 * so any key may be absent.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiChannelAffiliate(
    @SerialName("Id") val id: Int? = null,
    @SerialName("Name") val name: String? = null,
    @SerialName("Code") val code: String? = null,
    @SerialName("Channel") val channel: String? = null,
    @SerialName("ComScoreId") val channelId: Int? = null,
    @SerialName("Content") val content: CapiChannelAffiliateContent? = null,
) {
    /**
     * Supplies lowercase field keys through CapiIncludeFields for three of the affiliate's
     * properties.
     */
    enum class Fields(override val fieldKey: String) : CapiIncludeFields {
        CODE("code"),
        CHANNEL("channel"),
        CONTENT("content"),
    }
}
