/*
 * Converts a download record from the offline library into an app-side value object and gives that
 * object value equality. The companion factory reads an OfflineVideo, takes title, episode and
 * description details from the show or movie subtype, copies the shared fields, and maps the
 * library's download state onto the app's OdlState types. Because keySetId is a byte array, equals
 * and hashCode are written by hand so that two records holding the same key bytes compare and hash
 * alike.
 */
package evdanix.awl.odl.models

import android.net.Uri
import ca.zenvazo.lib.bond.offline.OfflineDownloadState
import ca.zenvazo.lib.bond.offline.model.OfflineMovie
import ca.zenvazo.lib.bond.offline.model.OfflineShow
import ca.zenvazo.lib.bond.offline.model.OfflineVideo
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

/**
 * Immutable snapshot of one offline video. Most fields have defaults, but keySetId,
 * ratingComponents, title, episodeName, season, episode and description must be passed.
 * episodeNumber and seasonNumber are copied from any video, while season and episode are filled
 * from the show subtype and are 0 for movies.
 */
data class DownloadedVideo(
    val uri: Uri? = null,
    val contentId: Int = 0,
    val mediaId: Int = 0,
    val contentType: String? = null,
    val episodeNumber: Int = 0,
    val seasonNumber: Int = 0,
    val contentPackageId: Int = 0,
    val destinationCode: String? = null,
    val isMultiLang: Boolean = false,
    val selectedLang: String? = null,
    val state: OdlState? = null,
    val keySetId: ByteArray,
    val expiry: Date? = null,
    val duration: Long = 0,
    val downloadedBytes: Long = 0,
    val playbackPosition: Int = 0,
    val downloadProgress: Int = 0,
    val imageUri: String? = null,
    val agvot: String? = null,
    val qfrCode: String? = null,
    val broadcastDate: String? = null,
    val ratingComponents: String,
    val title: String,
    val episodeName: String?,
    val season: Int,
    val episode: Int,
    val description: String
) {
    // keySetId is compared by content, not by array reference
    override fun equals(other: Any?): Boolean {
        // Shortcut for the same instance, which skips the field checks.
        if (this === other) return true
        // Requires the same runtime class, so a null argument or any other type returns false
        // here.
        if (javaClass != other?.javaClass) return false

        // Smart cast; it cannot fail because the class check above has passed.
        other as DownloadedVideo

        if (uri != other.uri) return false
        if (contentId != other.contentId) return false
        if (mediaId != other.mediaId) return false
        if (contentType != other.contentType) return false
        if (episodeNumber != other.episodeNumber) return false
        if (seasonNumber != other.seasonNumber) return false
        if (contentPackageId != other.contentPackageId) return false
        if (destinationCode != other.destinationCode) return false
        if (isMultiLang != other.isMultiLang) return false
        if (selectedLang != other.selectedLang) return false
        if (state != other.state) return false
        if (!keySetId.contentEquals(other.keySetId)) return false
        if (expiry != other.expiry) return false
        if (duration != other.duration) return false
        if (downloadedBytes != other.downloadedBytes) return false
        if (playbackPosition != other.playbackPosition) return false
        if (downloadProgress != other.downloadProgress) return false
        if (imageUri != other.imageUri) return false
        if (agvot != other.agvot) return false
        if (qfrCode != other.qfrCode) return false
        if (broadcastDate != other.broadcastDate) return false
        if (ratingComponents != other.ratingComponents) return false
        if (title != other.title) return false
        if (episodeName != other.episodeName) return false
        if (season != other.season) return false
        if (episode != other.episode) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Folds every field with the usual multiply-by-31 pattern, using the same field set as equals
     * so that equal objects hash equally. A null field adds 0, and Int overflow simply wraps. For
     * example, with a null uri the result starts at 0, and a contentId of 5 makes it 5 before
     * mediaId is folded in.
     */
    override fun hashCode(): Int {
        var result = uri?.hashCode() ?: 0
        result = 31 * result + contentId
        result = 31 * result + mediaId
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + episodeNumber
        result = 31 * result + seasonNumber
        result = 31 * result + contentPackageId
        result = 31 * result + (destinationCode?.hashCode() ?: 0)
        result = 31 * result + isMultiLang.hashCode()
        result = 31 * result + (selectedLang?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        // contentHashCode hashes the key bytes, matching the contentEquals check in equals; an
        // array's identity hash would break that match.
        result = 31 * result + keySetId.contentHashCode()
        result = 31 * result + (expiry?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + downloadedBytes.hashCode()
        result = 31 * result + playbackPosition
        result = 31 * result + downloadProgress
        result = 31 * result + (imageUri?.hashCode() ?: 0)
        result = 31 * result + (agvot?.hashCode() ?: 0)
        result = 31 * result + (qfrCode?.hashCode() ?: 0)
        result = 31 * result + (broadcastDate?.hashCode() ?: 0)
        result = 31 * result + ratingComponents.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (episodeName?.hashCode() ?: 0)
        result = 31 * result + season
        result = 31 * result + episode
        result = 31 * result + description.hashCode()
        return result
    }

    companion object {
        /**
         * Builds a DownloadedVideo from a library record and throws UnsupportedOperationException
         * for any OfflineVideo that is neither an OfflineShow nor an OfflineMovie.
         */
        fun from(offlineVideo: OfflineVideo): DownloadedVideo {
            var title: String
            var episodeName: String?
            var season: Int
            var episode: Int
            var description: String

            // Only the show and movie subtypes expose title and description here, so these locals
            // are set per branch before the constructor call.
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
                    description = offlineVideo.description
                    // Movies have no episode data, so episodeName is null and season and episode
                    // are 0.
                    episodeName = null
                    season = 0
                    episode = 0
                }

                else -> throw UnsupportedOperationException("${offlineVideo::class} not supported.")
            }

            // Fields shared by all videos are copied directly. duration and downloadedBytes are
            // widened with toLong, and ratingComponents is stored in its string form.
            return DownloadedVideo(
                uri = offlineVideo.uri,
                contentId = offlineVideo.contentId,
                mediaId = offlineVideo.mediaId,
                contentType = offlineVideo.contentType,
                episodeNumber = offlineVideo.episodeNumber,
                seasonNumber = offlineVideo.seasonNumber,
                contentPackageId = offlineVideo.contentPackageId,
                destinationCode = offlineVideo.destinationCode,
                isMultiLang = offlineVideo.isMultiLang,
                selectedLang = offlineVideo.selectedLang,
                keySetId = offlineVideo.keysetId,
                expiry = offlineVideo.expiry,
                duration = offlineVideo.duration.toLong(),
                downloadedBytes = offlineVideo.downloadedBytes.toLong(),
                playbackPosition = offlineVideo.playbackPosition,
                downloadProgress = offlineVideo.downloadProgress,
                imageUri = offlineVideo.imageUri,
                agvot = offlineVideo.agvot,
                qfrCode = offlineVideo.qfrCode,
                broadcastDate = offlineVideo.broadcastDate,
                ratingComponents = offlineVideo.ratingComponents.toString(),
                title = title,
                episodeName = episodeName,
                season = season,
                episode = episode,
                description = description,
                state = when (offlineVideo.state) {
                    // Any library state not listed in this block, including ones added later,
                    // falls through to OdlStateDownload.
                    OfflineDownloadState.DOWNLOADED -> OdlStateDownloaded
                    // Downloading and paused states carry the current downloadProgress, which is
                    // also stored in its own field above.
                    OfflineDownloadState.DOWNLOADING -> OdlStateDownloading(offlineVideo.downloadProgress)
                    OfflineDownloadState.ERROR -> OdlStateError
                    OfflineDownloadState.PAUSED -> OdlStatePaused(offlineVideo.downloadProgress)
                    OfflineDownloadState.PROCESSING -> OdlStateProcessing
                    OfflineDownloadState.QUEUED -> OdlStateQueued
                    // An UNAVAILABLE download maps to the renew state rather than to the error
                    // state.
                    OfflineDownloadState.UNAVAILABLE -> OdlStateRenew
                    else -> OdlStateDownload
                }
            )
        }
    }
}
