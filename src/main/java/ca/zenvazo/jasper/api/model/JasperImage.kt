/*
 * Serializable image record whose type string is sorted by the two constants below.
 */
package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

@Serializable
data class JasperImage(
    val type: String,
    val url: String,
    val width: Int,
    val height: Int
) {
    companion object {
        const val THUMBNAIL_TYPE = "thumbnail"
        const val LOGO_TYPE = "logo"
    }
    /**
     * Case-sensitive exact match, so any other type makes both checks false.
     */
    fun isThumbnail() = type == THUMBNAIL_TYPE
    fun isLogo() = type == LOGO_TYPE
}
