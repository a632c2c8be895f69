/*
 * Bookmark record whose fields all default to null; Gson maps JSON "offset" and "progression" onto
 * position and progress.
 */
package network.api

import com.google.gson.annotations.SerializedName

data class AwlBookmark(
    val contentId: Int? = null,

    @SerializedName("offset")
    val position: Int? = null,

    @SerializedName("progression")
    val progress: Int? = null,

    val completed: Boolean? = null
)
