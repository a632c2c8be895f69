/*
 * When a DownloadHelper finishes preparing, this callback builds and starts one download for
 * contentId. It picks a single video track from the first track group of period 0, choosing the
 * highest bitrate that does not exceed targetBitRate. It then adds every text and audio track
 * found in period 0. Each chosen track's StreamKey is stored through the DAO under contentId with
 * its track type. The helper's selections are reset, then the video, caption and audio selections
 * are added, in that order. The request is built with keysetId attached, sent to
 * OfflineDownloadService, and the helper is released; on a preparation error the helper is only
 * released.
 */
package ca.zenvazo.lib.bond.offline.download

import android.content.Context

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.StreamKey
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import ca.zenvazo.lib.bond.offline.OfflineDownload
import ca.zenvazo.lib.bond.offline.db.ExoPlayerTrackKey
import ca.zenvazo.lib.bond.offline.db.ExoPlayerTrackKeyDao

import java.io.IOException

class DownloadHelperCallback(private val contentId: Int,
                                    private val targetBitRate: Int,
                                    private val exoPlayerTrackKeyDao: ExoPlayerTrackKeyDao,
                                    private val context: Context,
                                    private val keysetId: ByteArray) :
    DownloadHelper.Callback {

    override fun onPrepared(helper: DownloadHelper, tracksInfoAvailable: Boolean) {

        OfflineDownload.LOGGER.v("Manifest downloaded, searching for target bit rates.")

        // Group 0 of period 0 is taken as the video group; its formats feed the bitrate pick and
        // the override below.
        val trackGroupArray: TrackGroupArray = helper.getTrackGroups(0)
        val arrayList = ArrayList<Format>()
        val group = trackGroupArray[0]
        for (trackIndex in 0 until group.length) {
            val track = group.getFormat(trackIndex)
            arrayList.add(group.getFormat(trackIndex))
            OfflineDownload.LOGGER.v("$contentId - $track")
        }

        // Example: bitrates [800k, 2M, 400k] with a target of 1M give index 0 (800k). A target of
        // 300k matches nothing, so the lowest is used, 400k at index 2.
        val index = getVideoTrackIndex(arrayList)
        // The key is (period 0, group 0, index), matching the override set on group 0 below.
        val streamKey = StreamKey(0, 0, index)
        OfflineDownload.LOGGER.d("$contentId - Video TrackKey[0, 0, $index]")

        // Save track. Must have contentId and kind is video
        val exoPlayerTrackKey = ExoPlayerTrackKey(streamKey, contentId, C.TRACK_TYPE_VIDEO)
        exoPlayerTrackKeyDao.insert(exoPlayerTrackKey)

        OfflineDownload.LOGGER.v("$contentId - Starting download.")

        // The override pins the chosen track. The other two flags keep the selector from forcing
        // the highest bitrate or going past what the renderers support.
        val builder = DefaultTrackSelector(context).parameters.buildUpon()
        val parameters = builder.setOverrideForType(TrackSelectionOverride(trackGroupArray[0], listOf(index))).setForceHighestSupportedBitrate(false).setExceedRendererCapabilitiesIfNecessary(false).build()
        // Selections made during preparation are cleared so the request holds only what is added
        // from here on.
        helper.clearTrackSelections(0)
        helper.addTrackSelection(0, parameters)

        addCaptionTracks(helper)
        addAudioTracks(helper)

        // The download id is the UTF-8 bytes of contentId in decimal. The stored keyset id travels
        // with the request.
        val request = helper.getDownloadRequest(Util.getUtf8Bytes(contentId.toString())).copyWithKeySetId(keysetId);
        DownloadService.sendAddDownload(context, OfflineDownloadService::class.java, request, false)
        // The helper is released only after the request is built, since it is not used after
        // release.
        helper.release()
    } // onPrepared()

    /**
     * Each text track in any group of period 0 gets its own DAO row and its own selection. Video
     * is disabled in that selection so it adds only that text track.
     */
    private fun addCaptionTracks(helper: DownloadHelper) {
        val trackGroupArray = helper.getTrackGroups(0)
        for (groupIndex in 0 until trackGroupArray.length) {
            val trackGroup = trackGroupArray[groupIndex]
            for (trackIndex in 0 until trackGroup.length) {
                val trackFormat = trackGroup.getFormat(trackIndex)
                if (MimeTypes.isText(trackFormat.sampleMimeType)) {
                    val streamKey = StreamKey(0, groupIndex, trackIndex)

                    // Save track. Must have contentId and kind is text
                    val exoPlayerTrackKey = ExoPlayerTrackKey(streamKey, contentId, C.TRACK_TYPE_TEXT)
                    exoPlayerTrackKeyDao.insert(exoPlayerTrackKey)

                    OfflineDownload.LOGGER.d("$contentId - Text TrackKey[0, $groupIndex, $trackIndex]")

                    val parameters = DefaultTrackSelector(context)
                        .parameters.buildUpon()
                        .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true)
                        .setOverrideForType(TrackSelectionOverride(trackGroup, listOf(trackIndex))).build()
                    helper.addTrackSelection(0, parameters)
                }
            }
        }
    } // addCaptionTracks()


    /**
     * This mirrors addCaptionTracks for audio: one DAO row and one video-disabled selection per
     * audio track.
     */
    private fun addAudioTracks(helper: DownloadHelper) {
        val trackGroupArray = helper.getTrackGroups(0)
        for (groupIndex in 0 until trackGroupArray.length) {
            val trackGroup = trackGroupArray[groupIndex]
            for (trackIndex in 0 until trackGroup.length) {
                val trackFormat = trackGroup.getFormat(trackIndex)
                if (MimeTypes.isAudio(trackFormat.sampleMimeType)) {
                    val streamKey = StreamKey(0, groupIndex, trackIndex)

                    // Save track. Must have contentId and kind is audio
                    val exoPlayerTrackKey = ExoPlayerTrackKey(streamKey, contentId, C.TRACK_TYPE_AUDIO)
                    exoPlayerTrackKeyDao.insert(exoPlayerTrackKey)

                    OfflineDownload.LOGGER.d("$contentId - Audio TrackKey[0, $groupIndex, $trackIndex]")

                    val parameters = DefaultTrackSelector(context)
                        .parameters.buildUpon()
                        .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true)
                        .setOverrideForType(TrackSelectionOverride(trackGroup, listOf(trackIndex))).build()
                    helper.addTrackSelection(0, parameters)
                }
            }
        }
    } // addAudioTracks()

    /**
     * The result is a position in the unsorted list, found with indexOf on the chosen Format. An
     * empty list makes first() throw NoSuchElementException.
     */
    private fun getVideoTrackIndex(trackList: ArrayList<Format>): Int {
        val sortedList = trackList.sortedBy { it.bitrate }
        for (format in sortedList.indices.reversed()){

            if(sortedList[format].bitrate <= targetBitRate) {
                OfflineDownload.LOGGER.v("Found target bitrate $targetBitRate, returning ${sortedList[format]}")
                return trackList.indexOf(sortedList[format])
            }
        }
        return  trackList.indexOf(sortedList.first())
    }

    /**
     * Nothing is stored or sent on failure, and no retry is made here.
     */
    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        OfflineDownload.LOGGER.d("$contentId - Download preparation failed: $e")
        helper.release()
    }

}
