/*
 * Holds one content item's metadata as decoded by kotlinx.serialization; every property has a
 * default, contentType is read through a custom serializer, and isEpisodic is derived from it once
 * at construction.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperPapiContent(
    val broadcastDate: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    @Serializable(with = JasperPapiContentTypeSerializer::class)
    val contentType: ContentType? = null,
    val seasonNumber: String? = null,
    val episodeNumber: String? = null,
    val genres: List<JasperPapiGenres>? = emptyList(),
    val languageData: List<JasperPapiLanguageData>? = emptyList(),
    val people: List<JasperPapiPeople>? = emptyList(),
    val agvotCode: String? = null,
    val ratingWarnings: List<JasperPapiRatingWarnings> = emptyList(),
    val qfrCode: String? = null,
    val packages: List<JasperPapiPackage>? = emptyList()
) {
    // Serialized with the plain enum serializer, defaulting to contentType
    private val type: ContentType? = contentType

    /**
     * Evaluated once when the object is built, so a null contentType gives false.
     */
    val isEpisodic: Boolean = type == ContentType.EPISODE

    enum class ContentType(val value: String) {
        EPISODE("episode"),
        FEATURE("feature");

        companion object {
            /**
             * Matches case-insensitively, so "Episode" gives EPISODE; a null or unmatched string
             * gives null.
             */
            fun fromTypeValue(typeValue: String?) = typeValue?.let {
                values().find { it.value.equals(typeValue, ignoreCase = true) }
            }
        }
    }
}
