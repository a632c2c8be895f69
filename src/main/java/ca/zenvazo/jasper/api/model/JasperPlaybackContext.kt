package ca.zenvazo.jasper.api.model

import ca.zenvazo.jasper.advertising.JasperAdRule
import kotlinx.datetime.Instant

/**
 * Content needed for content playback.
 *
 * @property id - Unique content ID
 * @property name - Title of the content
 * @property description - Short description of the content
 * @property type - Type of content available
 * @property media - Media of the content
 * @property contentPackage [JasperContentPackage]
 * @property authentication [JasperAuthentication]
 * @property episode associated with the content
 * @property season linked with the episode
 */
data class JasperPlaybackContext(
    val id: String,
    val name: String = "",
    val description: String? = "",
    val type: ContentType? = null,
    val media: JasperMedia? = null,
    val contentPackage: JasperContentPackage? = null,
    val authentication: JasperAuthentication? = null,
    val isLocked: Boolean? = null,
    val images: List<JasperImage>? = null,
    val broadcastDateTime: Instant? = null,
    val ratingWarnings: List<JasperRatingWarning>? = null,
    val agvotCode: String = "",
    val qfrCode: String = "",
    val season: JasperSeason? = null,
    val episode: String? = null,
    val genres: List<String>? = null,
    val channelAffiliate: JasperChannelAffiliate? = null,
    val ownerName: String? = null,
    val revShares: List<JasperRevShare>? = null,
    val adTarget: String? = null,
    val tags: List<String>? = null,
    val keywords: List<String>? = null,
    val adRule: JasperAdRule? = null,
    val spokenLanguage: String? = null
) {
    enum class ContentType {
        EPISODE, EVENT, SPORTS, STORY, MOVIE,
        EXTRA, LIVE, SEGMENT, PROMO;

        /**
         * The empty companion lets extension members be declared on ContentType.
         */
        companion object
    }

    /**
     * True only when the season number is above zero and the episode parses as a positive integer,
     * so an episode of "0", "3A" or null gives false.
     */
    val containsSeasons: Boolean = season != null &&
            season.number > 0 && episode?.toIntOrNull()?.let { it > 0 } == true

    /**
     * A null type counts as EPISODE, so such content is never live and always VOD.
     */
    val contentType: ContentType = type ?: ContentType.EPISODE

    val isLive get() = contentType == ContentType.LIVE

    val isExtra get() = contentType == ContentType.EXTRA

    val isPromo get() = contentType == ContentType.PROMO

    /**
     * Every type other than LIVE counts as VOD, including EVENT and SPORTS.
     */
    val isVOD get() = isLive.not()

    /**
     * Takes the first thumbnail only. Null when images is null or holds none.
     */
    val thumbnailImage = images?.find { it.isThumbnail() }

    /**
     * Example: url "a.jpg" gives "a.jpg?size=1920&maintain_aspect=1". Null when there is no
     * thumbnail.
     */
    val thumbnailImageUrl = thumbnailImage?.run { "${thumbnailImage.url}?size=1920&maintain_aspect=1" }

    /**
     * Returns whether content requires authentication
     */
    val requiresAuthentication: Boolean get() = authentication?.isRequired ?: false

    /**
     * Get list of all content resource codes
     */
    val authenticationResourceCodes: List<String>
        get() = authentication?.resources?.map { it.resourceCode }
            ?: emptyList()
}
