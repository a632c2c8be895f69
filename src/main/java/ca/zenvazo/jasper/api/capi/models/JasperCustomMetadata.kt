package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.Serializable

/**
 * Texts the host app sets in place of those from the content API; a null or blank one leaves the
 * API's. [broadcastDateTime] is an ISO 8601 date.
 */
@Serializable
data class JasperCustomMetadata(
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val maturityRatings: JasperMaturityRatings? = null,
    val broadcastDateTime: String? = null
)

/**
 * The Canadian English (AGVOT) and Quebec (QFR) ratings of the content.
 */
@Serializable
data class JasperMaturityRatings(
    val agvotClassificationRating: String? = null,
    val qfrClassificationRating: String? = null
)
