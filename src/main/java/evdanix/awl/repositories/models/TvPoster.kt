/*
 * Data holder for a TV poster; Gson maps the JSON keys posterId and posterThumbnailUrl onto id and
 * thumbnailUrl.
 */
package evdanix.awl.repositories.models

import com.google.gson.annotations.SerializedName

data class TvPoster(
    @SerializedName("posterId")
    val id: String,
    @SerializedName("posterThumbnailUrl")
    val thumbnailUrl: String?,
    val contentId: String?,
    val title: String?,
    val badge: MediaBadge?,
    val axisId: Int?,
    val rotatorId: String?,
    val totalPages: Int? = null,
    val previewMetaData: PosterPreviewMetaData?,
)
