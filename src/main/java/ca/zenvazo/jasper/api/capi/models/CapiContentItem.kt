/*
 * Models one content item as decoded from JSON by kotlinx.serialization, with each property bound
 * to a capitalized key via SerialName. Nested lists and objects decode into the other Capi model
 * types, and the broadcast time goes through JasperInstantSerializer into an Instant. The nested
 * Fields enum pairs its constants with some of those same key strings through CapiIncludeFields.
 */
package ca.zenvazo.jasper.api.capi.models

import ca.zenvazo.jasper.utils.JasperInstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "Id" has no default, so it must be present; any other absent key takes its default. For
 * Desc and Omniture, an absent key gives an empty string while an explicit JSON null gives null.
 */
@Serializable
data class CapiContentItem(
    @SerialName("Id") val id: String,
    @SerialName("Name") val name: String = "",
    @SerialName("Desc") val description: String? = "",
    @SerialName("Type") val type: String? = null,
    @SerialName("Media") val media: CapiMedia? = null,
    @SerialName("ContentPackages") val contentPackages: List<CapiContentPackage>? = null,
    @SerialName("Authentication") val authentication: CapiAuthentication? = null,
    @SerialName("Images") val images: List<CapiImage>? = null,
    @SerialName("BroadcastDateTime")
    @Serializable(with = JasperInstantSerializer::class) val broadcastDateTime: Instant? = null,
    @SerialName("RatingWarnings") val ratingWarnings: List<CapiRatingWarning>? = null,
    @SerialName("AgvotCode") val agvotCode: String = "",
    @SerialName("QfrCode") val qfrCode: String = "",
    @SerialName("Season") val season: CapiSeason? = null,
    @SerialName("Episode") val episode: String? = null,
    @SerialName("Genres") val genres: List<CapiGenre>? = null,
    @SerialName("ChannelAffiliate") val channelAffiliate: CapiChannelAffiliate? = null,
    @SerialName("Owner") val owner: CapiOwner? = null,
    @SerialName("RevShare") val revShares: List<CapiRevShare>? = null,
    @SerialName("AdTarget") val adTarget: String? = null,
    @SerialName("Tags") val tags: List<CapiTag>? = null,
    @SerialName("Keywords") val keywords: List<CapiKeyword>? = null,
    @SerialName("AdRights") val adRights: CapiAdRights? = null,
    @SerialName("SpokenLanguage") val spokenLanguage: String? = null,
    @SerialName("Omniture") val omniture: String? = "",
) {
    // Each fieldKey equals a SerialName above. Id, Name, BroadcastDateTime, RatingWarnings,
    // AgvotCode, QfrCode, Episode, Genres, SpokenLanguage and Omniture have no constant here.
    enum class Fields(override val fieldKey: String) : CapiIncludeFields {
        DESC("Desc"),
        TYPE("Type"),
        MEDIA("Media"),
        IMAGES("Images"),
        CONTENT_PACKAGES("ContentPackages"),
        AUTHENTICATION("Authentication"),
        SEASON("Season"),
        CHANNEL_AFFILIATE("ChannelAffiliate"),
        OWNER("Owner"),
        REV_SHARE("RevShare"),
        AD_TARGET("AdTarget"),
        KEYWORDS("Keywords"),
        AD_RIGHTS("AdRights"),
        TAGS("Tags")
    }
}
