/*
 * Maps one JSON image entry and turns it into a type and URL pair.
 */
package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

 class Image (
    @SerializedName("Type")
    var type: String,
    @SerializedName("Url")
    var url: String,
    @SerializedName("Width")
    var width: Int,
    @SerializedName("Height")
    var height: Int
) {
    fun toAxisImage(): Pair<String, String> {
          return Pair(toImageType(type), url)
    }

    /**
     * Only an exact, case-sensitive "thumbnail" becomes "tile"; any other type, such as "banner",
     * becomes "wallpaper".
     */
    private fun toImageType(type: String): String {
        return if (type == "thumbnail") "tile" else "wallpaper"
    }
}
