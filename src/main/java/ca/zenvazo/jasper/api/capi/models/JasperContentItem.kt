/*
 * Models one content item from a JSON API response, decoded with kotlinx.serialization under the
 * PascalCase keys given in @SerialName. Nearly every field has a null or empty default, so a
 * response that omits those keys still decodes. Derived properties then classify the item by its
 * resolved type, pick a thumbnail and summarise authentication. The Type enum maps lowercase type
 * strings to kinds, and Fields lists key names usable as include-field values.
 */
package ca.zenvazo.jasper.api.capi.models

import ca.zenvazo.jasper.api.model.JasperChannelAffiliate
import ca.zenvazo.jasper.api.model.JasperContentPackage
import ca.zenvazo.jasper.api.model.JasperGenre
import ca.zenvazo.jasper.api.model.JasperImage
import ca.zenvazo.jasper.api.model.JasperMedia
import ca.zenvazo.jasper.api.model.JasperOwner
import ca.zenvazo.jasper.api.model.JasperRatingWarning
import ca.zenvazo.jasper.api.model.JasperRevShare
import ca.zenvazo.jasper.api.model.JasperSeason
import ca.zenvazo.jasper.api.model.JasperTag
import ca.zenvazo.jasper.utils.JasperInstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JasperContentItem(

    @SerialName("Id")
    val id: String,

    @SerialName("Name")
    val name: String = "",

    @SerialName("Desc")
    val description: String? = "",

    @SerialName("Type")
    @Serializable(with = JasperContentTypeSerializer::class)
    val type: Type? = null,

    @SerialName("Media")
    val media: JasperMedia? = null,

    @SerialName("ContentPackages")
    val contentPackages: List<JasperContentPackage>? = null,

    @SerialName("Authentication")
    val authentication: JasperCapiAuthentication? = null,

    @SerialName("Images")
    val images: List<JasperImage>? = null,

    @SerialName("BroadcastDateTime")
    @Serializable(with = JasperInstantSerializer::class)
    val broadcastDateTime: Instant? = null,

    @SerialName("RatingWarnings")
    val ratingWarnings: List<JasperRatingWarning>? = null,

    @SerialName("AgvotCode")
    val agvotCode: String = "",

    @SerialName("QfrCode")
    val qfrCode: String = "",

    @SerialName("Season")
    val season: JasperSeason? = null,

    @SerialName("Episode")
    val episode: Int? = null,

    @SerialName("Genres")
    val genres: List<JasperGenre>? = null,

    @SerialName("ChannelAffiliate")
    val channelAffiliate: JasperChannelAffiliate? = null,

    @SerialName("Owner")
    val owner: JasperOwner? = null,

    @SerialName("RevShare")
    val revShares: List<JasperRevShare>? = null,

    @SerialName("AdTarget")
    val adTarget: String? = null,

    @SerialName("Tags")
    val tags: List<JasperTag>? = null,

    @SerialName("Omniture")
    val omniture: String? = "",

    @SerialName("Keywords")
    val keywords: List<JasperKeyword>? = null,

    @SerialName("AdRights")
    val adRights: JasperAdRights? = null,

    @SerialName("SpokenLanguage")
    val spokenLanguage: String? = null

) {

    // True only when the season number and the episode are both above zero; a null season, season
    // number or episode counts as 0 and gives false. Like the other initialised properties, this
    // is computed once at construction.
    val containsSeasons: Boolean = (season?.number ?: 0) > 0 && (episode ?: 0) > 0

    // A null type falls back to EPISODE, so the flags below always compare against a concrete
    // kind.
    val contentType: Type = type ?: Type.EPISODE

    val isLive: Boolean = contentType == Type.LIVE

    val isExtra: Boolean = contentType == Type.EXTRA

    val isPromo: Boolean = contentType == Type.PROMO

    // Anything that is not LIVE counts as VOD, including EVENT, SPORTS and PROMO.
    val isVOD: Boolean = !isLive

    // Takes the first image whose isThumbnail() holds; null when images is null, empty or contains
    // no thumbnail.
    val thumbnailImage: JasperImage? = images?.firstOrNull { it.isThumbnail() }

    // Appends fixed size query parameters to the thumbnail URL, so "u" becomes
    // "u?size=1920&maintain_aspect=1"; null when there is no thumbnail.
    val thumbnailImageUrl: String? = thumbnailImage?.let { image ->
        "${image.url}?size=1920&maintain_aspect=1"
    }

    enum class Type(val value: String) {

        EPISODE("episode"),
        EVENT("event"),
        SPORTS("sports"),
        STORY("story"),
        MOVIE("feature"),
        EXTRA("extra"),
        LIVE("stream"),
        SEGMENT("segment"),
        PROMO("promo");

        companion object {
            /**
             * Compares the lowercased input against each constant's value rather than its name, so
             * "Feature" yields MOVIE and "Stream" yields LIVE, while "MOVIE" yields null; null or
             * unknown input also yields null.
             */
            fun fromTypeValue(typeValue: String?): Type? {
                if (typeValue != null) {
                    for (value in values()) {
                        if (value.value == typeValue.lowercase()) return value
                    }
                }
                return null
            }
        }

    }

    // Each value matches one of the @SerialName keys above and is exposed through
    // JasperIncludeFields.value.
    enum class Fields (override val value: String): JasperIncludeFields {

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
        OMNITURE("Omniture"),
        KEYWORDS("Keywords"),
        AD_RIGHTS("AdRights"),
        TAGS("Tags"),

    }

    // False when the item has no authentication block.
    val requiresAuthentication: Boolean
        get() = authentication?.isRequired ?: false

    // Empty when authentication or its resources are null; otherwise each resource's code, in list
    // order.
    val authenticationResourceCodes: List<String>
        get() = authentication?.resources?.map { it.resourceCode } ?: emptyList()

}
