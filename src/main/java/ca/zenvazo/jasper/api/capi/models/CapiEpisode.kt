/*
 * Describes one episode decoded from JSON whose keys are capitalized, with only Id required, and
 * names most of its optional keys through an enum of field keys.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiEpisode(
    @SerialName("Id")
    val id: String,
    @SerialName("Name")
    val name: String = "",
    @SerialName("Desc")
    val description: String? = "",
    @SerialName("Season")
    val season: CapiSeason? = null,
    @SerialName("Episode")
    val episode: Int? = null,
    @SerialName("ContentPackages")
    val contentPackages: List<CapiContentPackage>? = null,
    @SerialName("Authentication")
    val authentication: CapiAuthentication? = null,
    @SerialName("Images")
    val images: List<CapiImage>? = null,
    @SerialName("Type")
    val type: String? = null,
) {

    /**
     * Each fieldKey equals a property's serial name; Id and Name have no constant.
     */
    enum class Fields(override val fieldKey: String) : CapiIncludeFields {

        AUTHENTICATION("Authentication"),

        CONTENT_PACKAGES("ContentPackages"),

        DESC("Desc"),

        EPISODE("Episode"),

        IMAGES("Images"),

        SEASON("Season"),

        TYPE("Type");
    }
}
