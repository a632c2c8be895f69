package evdanix.awl.ui.widget.models

import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.odl.OfflineDownloadConfig
import evdanix.awl.ui.core.utils.StringResource
import kotlinx.coroutines.flow.MutableStateFlow
import network.api.ContentAdUnit

/**
 * One episode as the rotators and the show page draw it (built by [convertToUiModel]).
 * copy() keeps the same watchProgress flow, so progress updates reach every copy.
 */
data class Episode(
    val id: String,
    val axisId: Int,
    val parentId: Int,
    val contentType: String = "",
    val mediaVideoId: Int,
    val title: String,
    val duration: String,
    val language: List<LanguageMetaData>,
    val playbackIndicator: List<PlaybackIndicatorMetaData>,
    val url: String,
    val summary: String,
    val watchProgress: MutableStateFlow<Float> = MutableStateFlow(0f),
    val episodeNumber: Int,
    val seasonNumber: Int,
    val seasonAndEpisodeNumber: String = "S$seasonNumber E$episodeNumber",
    val episodeAuthConstraint: List<EpisodeAuthConstraint>,
    val durationWithoutSeconds: String,
    val playbackParams: PlaybackParams,
    val mediaBadge: List<MediaBadge>?,
    val isContentLocked: Boolean = false,
    val thumbnailPlayableIcon: Int,
    val offlineDownloadConfig: OfflineDownloadConfig,
    val isBilingual: Boolean,
    val previewMode: Boolean = false,
    val contentDescription: StringResource,
    val adUnit: ContentAdUnit? = null,
)
