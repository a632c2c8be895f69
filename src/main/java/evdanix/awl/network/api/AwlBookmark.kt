package evdanix.awl.network.api

import com.google.gson.annotations.SerializedName

/**
 * A playback bookmark for a content id. Gson maps the JSON keys offset and progression onto
 * position and progress, and every field defaults to null.
 */
data class AwlBookmark(
    val contentId: Int? = null,
    @SerializedName("offset")
    val position: Int? = null,
    @SerializedName("progression")
    val progress: Int? = null,
    val completed: Boolean? = null
)
