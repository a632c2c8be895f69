/*
 * Defines the item models that a rotator widget can display, as one sealed hierarchy so that code
 * handling them can branch exhaustively with a `when` over the variants. Every variant overrides
 * the base `id` and `thumbnailUrl` and adds its own display and playback fields. Each overridden
 * property carries a variant-specific Gson `@SerializedName` key, so the same two values are
 * written under different JSON names depending on the variant. `PosterUI.fromSearchMedia` builds a
 * poster item from a search result and returns null when no image URL can be found.
 */
package evdanix.awl.ui.widget.rotator

import bond.precious.api.AxisContent
import bond.precious.graphql.type.ImageFormat

import com.google.gson.annotations.SerializedName

import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.repositories.models.PosterPreviewMetaData
import evdanix.awl.ui.widget.downloadaction.DownloadActionHandler
import evdanix.awl.ui.widget.models.Episode
import evdanix.awl.ui.widget.models.FeaturedContentEventReceiver
import evdanix.awl.ui.widget.models.LanguageMetaData
import evdanix.awl.ui.widget.models.MediaBadge
import evdanix.awl.ui.widget.models.PlaybackIndicatorMetaData

import kotlinx.coroutines.flow.MutableStateFlow

import network.api.ContentAdUnit
import network.api.SearchMedia

/**
 * Data-class `equals`, `hashCode` and `copy` in each subclass use only that subclass's own
 * constructor properties, which here include the overridden `id` and `thumbnailUrl`.
 */
sealed class ContentDataUI(open val id: String, open val thumbnailUrl: String) {
	data class CollectionUI(
		@SerializedName("collectionId")
		override val id: String,
		@SerializedName("collectionThumbnailUrl")
		override val thumbnailUrl: String,
		val title: String
	) : ContentDataUI(id, thumbnailUrl)

	/**
	 * Shares its `episodeId` and `episodeThumbnailUrl` JSON keys with `TvEpisodeUI`.
	 */
	data class EpisodeUI(
		@SerializedName("episodeId")
		override val id: String,
		@SerializedName("episodeThumbnailUrl")
		override val thumbnailUrl: String,
		val episode: Episode,
		val downloadActionHandler: DownloadActionHandler?,
		val featuredContentEventReceiver: FeaturedContentEventReceiver?
	) : ContentDataUI(id, thumbnailUrl)

	/**
	 * `contentDescription` is a `var` inside the constructor, so changing it also changes this
	 * item's `equals` and `hashCode` results.
	 */
	data class FeaturedContentUI(
		@SerializedName("featuredContentId")
		override val id: String,
		@SerializedName("featuredContentThumbnailUrl")
		override val thumbnailUrl: String,
		val thumbnailPlayableIcon: Int,
		val axisId: Int,
		val title: String,
		val languages: List<LanguageMetaData>,
		val playbackIndicator: List<PlaybackIndicatorMetaData>,
		val summary: String,
		val playbackParams: PlaybackParams,
		val duration: Int,
		val durationWithoutSeconds: String?,
		val mediaBadges: List<MediaBadge>?,
		val isContentLocked: Boolean,
		val isBilingual: Boolean,
		val watchProgress: MutableStateFlow<Float> = MutableStateFlow(0.0f),
		val featuredContentEventReceiver: FeaturedContentEventReceiver?,
		var contentDescription: String = "",
	) : ContentDataUI(id, thumbnailUrl)

	data class AxisContentUI(
		@SerializedName("axisContentId")
		override val id: String,
		val axisId: Int,
		val mediaId: Int,
		@SerializedName("axisContentThumbnailUrl")
		override val thumbnailUrl: String,
		val thumbnailPlayableIcon: Int,
		val title: String,
		val summary: String,
		val episodeNumber: Int?,
		val seasonNumber: Int?,
		val playbackParams: PlaybackParams,
		val durationWithoutSeconds: String?,
		val watchProgress: MutableStateFlow<Float> = MutableStateFlow(0.0f),
		val contentDescription: String,
		val adUnit: ContentAdUnit?
	) : ContentDataUI(id, thumbnailUrl)

	data class TvEpisodeUI(
		@SerializedName("episodeId")
		override val id: String,
		@SerializedName("episodeThumbnailUrl")
		override val thumbnailUrl: String,
		val episode: AxisContent,
		val progress: Int?,
		val playbackPosition: Int?
	) : ContentDataUI(id, thumbnailUrl)

	/**
	 * Has the same fields and JSON keys as `CollectionUI`; the two differ only by type.
	 */
	data class RecommendedUI(
		@SerializedName("collectionId")
		override val id: String,
		@SerializedName("collectionThumbnailUrl")
		override val thumbnailUrl: String,
		val title: String
	) : ContentDataUI(id, thumbnailUrl)

	data class PosterUI(
		@SerializedName("posterId")
		override val id: String,
		@SerializedName("posterThumbnailUrl")
		override val thumbnailUrl: String,
		val contentId: String?,
		val title: String?,
		val badge: MediaBadge?,
		val axisId: Int?,
		val collectionId: String?,
	) : ContentDataUI(id, thumbnailUrl) {
		companion object {
			fun fromSearchMedia(
				searchMedia: SearchMedia,
			): PosterUI? {
				// Uses the media's own image first and otherwise the first entry in `images` whose
				// format is `POSTER`; for example, a result with no direct image but a poster
				// entry gets that poster's URL.
				val imageUrl =
					searchMedia.image?.url ?: searchMedia.images.find { it.format == ImageFormat.POSTER }?.url
				// A result with neither kind of image produces no item.
				return if (imageUrl != null) {
					// `id` and `contentId` both take the search media id, and only the first
					// badge's title becomes the badge.
					PosterUI(
						id = searchMedia.id,
						thumbnailUrl = imageUrl,
						contentId = searchMedia.id,
						title = searchMedia.title,
						badge = searchMedia.badges.firstOrNull()?.title?.let { MediaBadge(it, null) },
						axisId = searchMedia.axisId,
						collectionId = searchMedia.collectionId
					)
				} else {
					null
				}
			}
		}
	}

	/**
	 * Reuses `PosterUI`'s JSON keys but has `rotatorId` and preview metadata instead of
	 * `collectionId`.
	 */
	data class TvPosterUI(
		@SerializedName("posterId")
		override val id: String,
		@SerializedName("posterThumbnailUrl")
		override val thumbnailUrl: String,
		val contentId: String?,
		val title: String?,
		val badge: MediaBadge?,
		val axisId: Int?,
		val rotatorId: String?,
		val posterPreviewMetaData: PosterPreviewMetaData?,
	) : ContentDataUI(id, thumbnailUrl)

	data class LinkUI(
		@SerializedName("linkId")
		override val id: String,
		@SerializedName("linkThumbnailUrl")
		override val thumbnailUrl: String,
		val longLinkLabel: String?,
		val linkLabel: String,
		val targetUrl: String
	) : ContentDataUI(id, thumbnailUrl)

	/**
	 * Passes fixed values to the base, so equality and hashing depend only on `count`.
	 */
	data class ViewAllUI(
		val count: Int
	) : ContentDataUI(
		"", ""
	)
}
