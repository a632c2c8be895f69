/*
 * Describes one poster tile for the TV interface, shaped to be read from JSON by Gson.
 */
package bond.precious.api

import com.google.gson.annotations.SerializedName

/**
 * Only id is required; totalPages alone defaults to null.
 */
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
    val previewMetaData: PosterPreviewMetaData?
)
