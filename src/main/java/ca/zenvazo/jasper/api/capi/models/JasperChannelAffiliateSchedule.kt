/*
 * Holds one schedule entry for a channel affiliate, decoded by kotlinx.serialization, with each
 * @SerialName mapping a capitalized feed key onto a Kotlin property. Every property has a default,
 * so a missing key decodes to null, or to false for IsBlackedOut, instead of failing the decode.
 * Images and Ratings decode through the CapiImage and JasperRatingWarning serializers.
 */
package ca.zenvazo.jasper.api.capi.models

import ca.zenvazo.jasper.api.capi.models.CapiImage as JasperCapiImage
import ca.zenvazo.jasper.api.model.JasperRatingWarning
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Channel affiliate schedule details mapped from the Jasper feed.
 */
@Serializable
public data class JasperChannelAffiliateSchedule(
    @SerialName("Desc") val shortDescription: String? = null,
    @SerialName("Directors") val directors: List<String>? = null,
    @SerialName("Duration") val duration: Int? = null,
    @SerialName("EndTime") val endTime: String? = null,
    @SerialName("EntityType") val entityType: String? = null,
    @SerialName("EpisodeNumber") val episodeNumber: String? = null,
    @SerialName("GameId") val gameId: String? = null,
    @SerialName("Genres") val genres: List<String>? = null,
    @SerialName("Images") val images: List<JasperCapiImage>? = null,
    @SerialName("IsBlackedOut") val isBlackedOut: Boolean = false,
    @SerialName("LongDescription") val longDescription: String? = null,
    @SerialName("Name") val name: String? = null,
    @SerialName("Qualifiers") val qualifiers: List<String>? = null,
    @SerialName("Ratings") val ratings: List<JasperRatingWarning>? = null,
    @SerialName("ReleaseYear") val releaseYear: String? = null,
    @SerialName("SeasonNo") val seasonNumber: Int? = null,
    @SerialName("StartTime") val startTime: String? = null,
    @SerialName("SubType") val subType: String? = null,
    @SerialName("Title") val title: String? = null,
    @SerialName("TopCast") val topCast: List<String>? = null,
) {
    /**
     * Each constant supplies the JasperIncludeFields value through its constructor string, so
     * adding an option means adding a constant that carries its own string.
     */
    public enum class Fields(override val value: String): JasperIncludeFields {
        DETAILS("details"),
    }
}
