/*
 * Describes one schedule entry for an affiliate channel, decoded with kotlinx.serialization from
 * JSON whose keys are PascalCase. The nested enum gives the string keys this model exposes through
 * CapiIncludeFields.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to null, or to false for IsBlackedOut.
 * Start and end times stay raw strings and are never parsed here.
 */
@Serializable
public data class CapiChannelAffiliateSchedule(
    @SerialName("Desc") val shortDescription: String? = null,
    @SerialName("Directors") val directors: List<String>? = null,
    @SerialName("Duration") val duration: Int? = null,
    @SerialName("EndTime") val endTime: String? = null,
    @SerialName("EntityType") val entityType: String? = null,
    @SerialName("EpisodeNumber") val episodeNumber: String? = null,
    @SerialName("GameId") val gameId: String? = null,
    @SerialName("Genres") val genres: List<String>? = null,
    @SerialName("Images") val images: List<CapiImage>? = null,
    @SerialName("IsBlackedOut") val isBlackedOut: Boolean = false,
    @SerialName("LongDescription") val longDescription: String? = null,
    @SerialName("Name") val name: String? = null,
    @SerialName("Qualifiers") val qualifiers: List<String>? = null,
    @SerialName("Ratings") val ratings: List<CapiRatingWarning>? = null,
    @SerialName("ReleaseYear") val releaseYear: String? = null,
    @SerialName("SeasonNo") val seasonNumber: Int? = null,
    @SerialName("StartTime") val startTime: String? = null,
    @SerialName("SubType") val subType: String? = null,
    @SerialName("Title") val title: String? = null,
    @SerialName("TopCast") val topCast: List<String>? = null,
) {
    /**
     * Each constant meets CapiIncludeFields by passing its key string to the overridden fieldKey.
     */
    public enum class Fields(override val fieldKey: String) : CapiIncludeFields {
        /**
         * The only constant; its key is "details".
         */
        DETAILS("details")
    }
}
