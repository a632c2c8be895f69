/*
 * Models an image entry whose type string is turned into an ImageType by a custom serializer, with
 * unknown types becoming null.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperPapiImage(
    @Serializable(with = JasperPapiImageTypeSerializer::class)
    val type: ImageType? = null,
    val url: String? = null,
    val language: String? = null,
) {
    private val imageType: ImageType? = type
    /**
     * Computed once at construction; false when type is null or unrecognized.
     */
    val isThumbnail: Boolean = imageType == ImageType.THUMBNAIL

    enum class ImageType(val value: String) {
        THUMBNAIL("thumbnail"),
        POSTER("poster"),
        SQUARE("square"),
        PR_TSER("pr-tser"),
        PR_TSER_SM("pr-tser-sm"),
        COVER("cover");

        companion object {
            fun fromTypeValue(typeValue: String?): ImageType? {
                typeValue ?: return null
                // Case-insensitive match, so "Poster" yields POSTER; no match returns null.
                return values().find { it.value.equals(typeValue, ignoreCase = true) }
            }
        }
    }
}
