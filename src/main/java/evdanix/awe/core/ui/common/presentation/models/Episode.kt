package evdanix.awe.core.ui.common.presentation.models

import evdanix.awe.core.ui.common.presentation.components.StringResource
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.odl.OfflineDownloadConfig
import kotlinx.coroutines.flow.MutableStateFlow
import network.api.ContentAdUnit

/**
 * The seasonAndEpisodeNumber default is built from seasonNumber and episodeNumber, so season 2
 * episode 5 gives "S2 E5" unless a value is passed. copy() reuses the same watchProgress flow, so
 * progress updates reach every copy.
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
    val isDigitalExclusive: Boolean = false,
    val watchProgress: MutableStateFlow<Float> = MutableStateFlow(0f),
    val episodeNumber: Int,
    val seasonNumber: Int,
    val seasonAndEpisodeNumber: String = "S$seasonNumber E$episodeNumber",
    val episodeAuthConstraint: List<EpisodeAuthConstraint>,
    val durationWithoutSeconds: String,
    val playbackParams: PlaybackParams,
    val mediaBadge: List<MediaBadgeUI>?,
    val isContentLocked: Boolean = false,
    val thumbnailPlayableIcon: Int,
    val offlineDownloadConfig: OfflineDownloadConfig,
    val isBilingual: Boolean,
    val previewMode: Boolean = false,
    val contentDescription: StringResource,
    val adUnit: ContentAdUnit? = null,
)
