/*
 * Serializable channel affiliate record whose fields all default to null, so payloads may omit any
 * of them.
 */
package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

@Serializable
data class JasperChannelAffiliate(

    val id: Int? = null,

    val name: String? = null,

    val code: String? = null,

    val channel: String? = null,

    val channelId: Int? = null,

    val content: JasperChannelAffiliateContent? = null
)
