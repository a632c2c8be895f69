/*
 * Models the items a rotator row can show, as one sealed family in which every item has an id and
 * an optional thumbnail URL. Gson reads and writes those two fields under names that differ by
 * variant. PosterUI and TvPosterUI turn search results into posters, returning null when no usable
 * image URL exists, so callers can drop such results. The outer companion cuts a row to its limit
 * and adds a trailing ViewAllUI tile holding the full total. The featured and axis variants each
 * hold their own watch-progress flow, which starts at 0f.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator

import bond.precious.graphql.type.ImageFormat

import com.google.gson.annotations.SerializedName

import evdanix.awe.core.ui.common.presentation.components.downloadaction.DownloadActionHandler
import evdanix.awe.core.ui.common.presentation.models.Episode
import evdanix.awe.core.ui.common.presentation.models.FeaturedContentEventReceiver
import evdanix.awe.core.ui.common.presentation.models.LanguageMetaData
import evdanix.awe.core.ui.common.presentation.models.MediaBadgeUI
import evdanix.awe.core.ui.common.presentation.models.PlaybackIndicatorMetaData
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.repositories.models.ImageType
import evdanix.awl.repositories.models.MediaContent
import evdanix.awl.repositories.models.PosterPreviewMetaData
import evdanix.awl.repositories.models.SearchMediaContent

import kotlinx.coroutines.flow.MutableStateFlow

import network.api.ContentAdUnit
import network.api.SearchMedia

/**
 * Because the interface is sealed, a `when` over it can be exhaustive, so adding a variant forces
 * every such `when` to handle it.
 */
sealed interface ContentDataUI {
    val id: String
    /**
     * Nullable only at this level: every variant except ViewAllUI narrows it to a non-null String.
     */
    val thumbnailUrl: String?

    data class ContinueWatchingUI(
        @SerializedName("mediaId")
        override val id: String,
        @SerializedName("mediaThumbnailUrl")
        override val thumbnailUrl: String,
        val title: String,
        val isMovie: Boolean,
    ) : ContentDataUI

    /**
     * Unlike TvPosterUI, badge and axisId have no defaults, so every caller must pass them, even
     * as null.
     */
    data class PosterUI(
        @SerializedName("posterId")
        override val id: String,
        @SerializedName("posterThumbnailUrl")
        override val thumbnailUrl: String,
        val contentId: String? = null,
        val title: String? = null,
        val badge: MediaBadgeUI?,
        val axisId: Int?,
        val collectionId: String? = null,
    ) : ContentDataUI {
        companion object {
            /**
             * Takes the primary image URL first and otherwise the first POSTER-format image. For
             * example, image = null and images = [THUMBNAIL, POSTER(url = u)] gives u. If neither
             * yields a URL, the result is null.
             */
            fun fromSearchMedia(searchMedia: SearchMedia): PosterUI? {
                // The trailing `?: return null` applies to the whole chain, so a POSTER image
                // whose url is null also ends in null.
                val thumbnailUrl = searchMedia.image?.url ?: searchMedia.images
                    .firstOrNull { it.format == ImageFormat.POSTER }
                    ?.url ?: return null

                // The search id fills both id and contentId, and collectionId is carried over.
                return PosterUI(
                    id = searchMedia.id,
                    contentId = searchMedia.id,
                    thumbnailUrl = thumbnailUrl,
                    title = searchMedia.title,
                    badge = searchMedia.badges
                        .firstOrNull()
                        ?.title
                        ?.let {
                            // Only the first badge is used, and only when its title is non-null;
                            // otherwise badge is null.
                            MediaBadgeUI(
                                title = it,
                            )
                        },
                    axisId = searchMedia.axisId,
                    collectionId = searchMedia.collectionId,
                )
            }
            /**
             * Same selection as fromSearchMedia, applied to the repository model, whose image list
             * may contain nulls. Here the badge keeps both label and title, and collectionId is
             * left null.
             */
            fun fromRte(model: evdanix.awl.repositories.models.SearchMedia): PosterUI? {
                val thumbnailUrl = model.image?.url
                    ?: model.images.firstOrNull {
                        // An image qualifies if either its format or its imageType says POSTER. A
                        // null entry makes both comparisons false, so it is skipped.
                        it?.format == evdanix.awl.repositories.models.ImageFormat.POSTER || it?.imageType == ImageType.POSTER
                    }?.url
                    ?: return null

                return PosterUI(
                    id = model.id,
                    contentId = model.id,
                    title = model.title,
                    thumbnailUrl = thumbnailUrl,
                    badge = model.badges
                        .firstOrNull()
                        ?.let { badge ->
                            MediaBadgeUI(
                                label = badge.label,
                                title = badge.title
                            )
                        },
                    axisId = model.axisId
                )
            }

        }
    }

    data class CollectionUI(
        @SerializedName("collectionId")
        override val id: String,
        @SerializedName("collectionThumbnailUrl")
        override val thumbnailUrl: String,
        val title: String,
        val rotatorId: String? = null,
    ) : ContentDataUI

    /**
     * contentDescription is a var, so it can be filled in after construction, and it still takes
     * part in equals and hashCode.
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
        val mediaBadges: List<MediaBadgeUI>?,
        val isContentLocked: Boolean,
        val isBilingual: Boolean,
        val watchProgress: MutableStateFlow<Float> = MutableStateFlow(0f),
        val featuredContentEventReceiver: FeaturedContentEventReceiver?,
        var contentDescription: String = "",
    ) : ContentDataUI

    data class EpisodeUI(
        @SerializedName("episodeId")
        override val id: String,
        @SerializedName("episodeThumbnailUrl")
        override val thumbnailUrl: String,
        val episode: Episode,
        val downloadActionHandler: DownloadActionHandler?,
        val featuredContentEventReceiver: FeaturedContentEventReceiver?,
    ) : ContentDataUI

    /**
     * Uses the same JSON keys as CollectionUI, so the serialized form alone does not tell the two
     * apart.
     */
    data class RecommendedUI(
        @SerializedName("collectionId")
        override val id: String,
        @SerializedName("collectionThumbnailUrl")
        override val thumbnailUrl: String,
        val title: String
    ) : ContentDataUI

    data class LinkUI(
        @SerializedName("linkId")
        override val id: String,
        @SerializedName("linkThumbnailUrl")
        override val thumbnailUrl: String,
        val longLinkLabel: String?,
        val linkLabel: String,
        val targetUrl: String,
    ) : ContentDataUI

    /**
     * The only variant without SerializedName names; id and thumbnailUrl default to "" and count
     * carries the full total.
     */
    data class ViewAllUI(
        val count: Int,
        override val id: String = "",
        override val thumbnailUrl: String? = "",
    ) : ContentDataUI

    /**
     * axisId and mediaId are numeric, separate from the string id; adUnit may be null.
     */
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
        val watchProgress: MutableStateFlow<Float> = MutableStateFlow(0f),
        val contentDescription: String,
        val adUnit: ContentAdUnit?,
    ) : ContentDataUI

    data class TvPosterUI(
        @SerializedName("posterId")
        override val id: String,
        @SerializedName("posterThumbnailUrl")
        override val thumbnailUrl: String,
        val contentId : String? = null,
        val title : String? = null,
        val badge : MediaBadgeUI? = null,
        val axisId : Int? = null,
        val rotatorId : String? = null,
        val posterPreviewMetaData: PosterPreviewMetaData? = null
    ) : ContentDataUI {
        companion object {
            /**
             * Same fallback order as PosterUI.fromSearchMedia, but it reads URLs through imageSet
             * and matches the format by its enum name "POSTER". A null images list yields null.
             */
            fun fromSearchMedia(searchMedia: SearchMediaContent): TvPosterUI? {
                val thumbnailUrl = searchMedia.image?.imageSet?.url ?: searchMedia.images?.firstOrNull { image ->
                    image.imageSet.format.name == "POSTER"
                }?.imageSet?.url ?: return null
                // A null search id becomes "" for id but stays null for contentId; rotatorId and
                // posterPreviewMetaData keep their null defaults.
                return TvPosterUI(
                    id = searchMedia.id ?: "",
                    contentId = searchMedia.id,
                    thumbnailUrl = thumbnailUrl,
                    title = searchMedia.title,
                    badge = searchMedia.badges?.firstOrNull()
                        ?.title
                        ?.let { badgeTitle ->
                            MediaBadgeUI(
                                title = badgeTitle
                            )
                        },
                    axisId = searchMedia.axisId
                )
            }
        }
    }

    data class TvEpisodeUI(
        @SerializedName("episodeId")
        override val id: String,
        @SerializedName("episodeThumbnailUrl")
        override val thumbnailUrl: String,
        val episode: MediaContent,
        val progress: Int?,
        val playbackPosition: Int?,
        val isPromoContent: Boolean = false,
    ) : ContentDataUI

    companion object {
        /**
         * Caps a row only when the source reports more items than the row may show. For example,
         * maxItems = 10, totalItems = 25 and 12 contents give the first 10 plus ViewAllUI(count =
         * 25), so 11 items. If totalItems <= maxItems, contents is returned unchanged, even when
         * it is longer than maxItems.
         */
        fun addViewAll(
            maxItems: Int,
            totalItems: Int,
            contents: List<ContentDataUI>
        ): List<ContentDataUI> {
            return if (totalItems > maxItems)
                // take throws IllegalArgumentException for a negative count, so maxItems must be
                // zero or more; take also copes with fewer than maxItems contents.
                contents.take(maxItems) + ViewAllUI(count = totalItems)
            else
                contents
        }
    }
}
