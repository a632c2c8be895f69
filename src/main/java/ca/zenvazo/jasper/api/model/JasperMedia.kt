package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

@Serializable
data class JasperMedia(
    val id: String? = null,
    val mediaName: String? = null,
    val images: List<JasperImage> = emptyList(),
    val type: Type? = null
) {
    /**
     * A null type counts as LINEAR, so isLinear is true when no type is given.
     */
    val mediaType = type ?: Type.LINEAR
    val isSeries = mediaType == Type.SERIES
    val isLinear = mediaType == Type.LINEAR
    val name = mediaName?.trim()

    enum class Type {
        LINEAR,
        CAMPAIGN,
        MOVIE,
        MUSIC,
        NEWS,
        SERIES,
        SPECIAL,
        SPORTS;

        /** The type as the ad and analytics parameters give it: its name in lower case. */
        val value: String get() = name.lowercase()

        companion object
    }
}
