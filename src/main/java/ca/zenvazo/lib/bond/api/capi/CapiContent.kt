package ca.zenvazo.lib.bond.api.capi

import com.google.gson.annotations.SerializedName

/**
 * One content of the content API: its id, name, tags and the media it belongs to.
 */
data class CapiContent(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Tags") val tags: List<Tag>? = null,
    @SerializedName("Media") val media: Media? = null
) {
    companion object {
        data class Tag(
            @SerializedName("Name") val name: String? = null
        )

        data class Media(
            @SerializedName("Id") val id: Int = 0
        )
    }
}
