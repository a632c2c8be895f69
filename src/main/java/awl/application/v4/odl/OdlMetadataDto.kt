/*
 * Builds one flat metadata record for the offline-download screens from one of three sources: a
 * stored offline video, an episode item, or media details. Each constructor assigns every field
 * itself, so any new field must be set in all three. Only the offline-video path carries download
 * state, bytes, expiry and playback position. The other two paths leave state null and those
 * numbers at zero. The offline-video path throws for any video that is neither a show nor a movie.
 */
package awl.application.v4.odl

import zenvazo.util.AspectRatio
import bond.precious.model.content.SimpleEpisodeItem
import bond.precious.model.details.SimpleMediaDetails
import bond.raace.model.MobileOfflineDownload
import ca.zenvazo.lib.bond.offline.OfflineDownloadState
import ca.zenvazo.lib.bond.offline.model.OfflineMovie
import ca.zenvazo.lib.bond.offline.model.OfflineShow
import ca.zenvazo.lib.bond.offline.model.OfflineVideo
import evdanix.awl.extensions.orDef
import evdanix.awl.odl.OdlState
import evdanix.awl.odl.OdlStateDownload
import evdanix.awl.odl.OdlStateDownloaded
import evdanix.awl.odl.OdlStateDownloading
import evdanix.awl.odl.OdlStateError
import evdanix.awl.odl.OdlStatePaused
import evdanix.awl.odl.OdlStateProcessing
import evdanix.awl.odl.OdlStateQueued
import evdanix.awl.odl.OdlStateRenew
import java.util.Date

/*
 * Data transfer object for metadata required by ODL.
 */
class OdlMetadataDto {
    val title: String?
    val originalPlaybackLanguage: String?
    val ratingCodes: List<String>?
    val imageUrl: String?
    val expiry: Date?
    val playbackPosition: Int
    val downloadedBytes: Long
    val state: OdlState?
    val contentId: Int
    val mediaId: Int
    val contentType: String
    /**
     * These are mutable because the offline-video constructor first assigns the generic season and
     * episode numbers and then overwrites them for each subclass.
     */
    var season: Int
    var episode: Int
    /**
     * Only the episode-item and media-details constructors fill this list; the offline-video
     * constructor stores null.
     */
    val availableDownloads: List<MobileOfflineDownload?>?
    val duration: Int
    val description: String?
    val agvot: String?
    val qfrCode: String?
    val episodeName: String?
    val broadcastDate: String?

    constructor(offlineVideo: OfflineVideo) {
        season = offlineVideo.seasonNumber
        episode = offlineVideo.episodeNumber
        contentId = offlineVideo.contentId
        mediaId = offlineVideo.mediaId
        contentType = offlineVideo.contentType
        imageUrl = offlineVideo.imageUri
        duration = offlineVideo.duration
        qfrCode = offlineVideo.qfrCode
        agvot = offlineVideo.agvot
        ratingCodes = offlineVideo.ratingComponents?.toList()
        availableDownloads = null
        downloadedBytes = offlineVideo.downloadedBytes.toLong()
        expiry = offlineVideo.expiry
        // Maps the library download state onto the screen state. Only downloading and paused carry
        // progress, UNAVAILABLE becomes the renew state, and any state not listed falls back to
        // the plain download state.
        state = when (offlineVideo.state) {
            OfflineDownloadState.PROCESSING -> OdlStateProcessing
            OfflineDownloadState.QUEUED -> OdlStateQueued
            OfflineDownloadState.DOWNLOADING -> OdlStateDownloading(offlineVideo.downloadProgress)
            OfflineDownloadState.PAUSED -> OdlStatePaused(offlineVideo.downloadProgress)
            OfflineDownloadState.DOWNLOADED -> OdlStateDownloaded
            OfflineDownloadState.UNAVAILABLE -> OdlStateRenew
            OfflineDownloadState.ERROR -> OdlStateError
            else -> OdlStateDownload
        }
        playbackPosition = offlineVideo.playbackPosition
        // An empty broadcast date is stored as null, so callers need only a null check: "" becomes
        // null, and a non-empty value passes through unchanged.
        broadcastDate = offlineVideo.broadcastDate?.ifEmpty { null }
        originalPlaybackLanguage = null
        // The subclass decides the title, episode name and description. A show replaces the season
        // and episode assigned above with its own values.
        when (offlineVideo) {
            is OfflineShow -> {
                title = offlineVideo.title
                episodeName = offlineVideo.episodeName
                season = offlineVideo.season
                episode = offlineVideo.episode
                description = offlineVideo.description
            }
            is OfflineMovie -> {
                title = offlineVideo.title
                episodeName = null
                // Movies have no season or episode, so both are forced to 0 whatever the video
                // reported.
                season = 0
                episode = 0
                description = offlineVideo.description
            }
            else -> throw UnsupportedOperationException("${offlineVideo::class} not supported.")
        }
    }

    /**
     * Builds metadata before any download exists, so state is null and position and bytes are
     * zero. When the item has no episode, the episode fields fall back: content id 0, media id -1,
     * empty content type, season and episode 0, and the rest null.
     */
    constructor(mediaTitle: String?, simpleEpisodeItem: SimpleEpisodeItem, originalPlaybackLanguage: String?) {
        title = mediaTitle
        imageUrl = simpleEpisodeItem.getPrimaryImageUrl(AspectRatio.AR_16_9)
        playbackPosition = 0
        expiry = null
        downloadedBytes = 0
        state = null
        this.originalPlaybackLanguage = originalPlaybackLanguage
        // The spread copies the array into a new list, so later changes to the source array do not
        // reach this field.
        ratingCodes = simpleEpisodeItem.episode?.ratingCodes?.let { listOf(*it) }
        contentId = simpleEpisodeItem.episode?.axisId ?: 0
        mediaId = simpleEpisodeItem.episode?.axisMediaAxisID ?: -1
        contentType = simpleEpisodeItem.episode?.contentType ?: ""
        season = simpleEpisodeItem.episode?.seasonNumber ?: 0
        episode = simpleEpisodeItem.episode?.episodeNumber ?: 0
        availableDownloads = simpleEpisodeItem.episode?.offlineDownloads?.let { listOf(*it) }
        episodeName = simpleEpisodeItem.episode?.title
        duration = simpleEpisodeItem.episode?.durationSecs ?: 0
        description = simpleEpisodeItem.episode?.description
        broadcastDate = simpleEpisodeItem.episode?.broadcastDate
        qfrCode = simpleEpisodeItem.episode?.qfrCode
        agvot = simpleEpisodeItem.episode?.agvotCode
    }

    /**
     * On this path the media id is always -1, and the episode name and broadcast date are always
     * null.
     */
    constructor(simpleMediaDetails: SimpleMediaDetails) {
        title = simpleMediaDetails.title
        imageUrl = simpleMediaDetails.mediaImageUrl
        playbackPosition = 0
        expiry = null
        downloadedBytes = 0
        state = null
        originalPlaybackLanguage = simpleMediaDetails.originalSpokenLanguage
        ratingCodes = simpleMediaDetails.ratingCodes
        agvot = simpleMediaDetails.agvot
        qfrCode = simpleMediaDetails.qfrCode
        broadcastDate = null
        contentId = simpleMediaDetails.axisContent?.axisId.orDef(0)
        mediaId = -1
        contentType = simpleMediaDetails.axisContent.contentType
        season = simpleMediaDetails.axisContent.seasonNumber
        episode = simpleMediaDetails.axisContent.episodeNumber
        availableDownloads = simpleMediaDetails.axisContent?.offlineDownloads?.let { listOf(*it) }
        episodeName = null
        description = simpleMediaDetails.description
        duration = simpleMediaDetails.axisContent.durationSecs
    }
}
