/*
 * Decoded image entry with a type, URL and pixel size, able to flag thumbnails.
 */
package ca.zenvazo.jasper.api.capi.models

import ca.zenvazo.jasper.api.model.JasperImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiImage(
    @SerialName("Type")
    val type: String,
    @SerialName("Url")
    val url: String,
    @SerialName("Width")
    val width: Int,
    @SerialName("Height")
    val height: Int,
) {
    /**
     * Case-sensitive exact match against JasperImage's thumbnail type.
     */
    fun isThumbnail() = type == JasperImage.THUMBNAIL_TYPE
}
