/*
 * Connects a Media3 DefaultTrackSelector to a set of reactive subjects, in both directions.
 * updatePlayerTracks walks the selector's mapped track info renderer by renderer, then group by
 * group. It turns each handled format into a JasperPlayerTrack or a quality level and publishes
 * those, together with the currently selected audio and text tracks. The select methods search the
 * same mapped track info for a format that matches a chosen model, then write an override or a
 * bitrate cap into the selector's parameters. While currentMappedTrackInfo is null,
 * updatePlayerTracks returns early and the searches find nothing.
 */
package ca.zenvazo.jasper.common

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.JasperQualityLevelUtils
import ca.zenvazo.jasper.viewmodels.player.language.filterDuplicateAndInvalidTracks
import ca.zenvazo.jasper.viewmodels.player.language.getSubtitleTypeByLabel
import ca.zenvazo.jasper.viewmodels.player.language.isSurroundSound
import ca.zenvazo.jasper.viewmodels.player.language.isWebVTT

import com.mirego.trikot.streams.reactive.BehaviorSubject

/**
 * Writes only to the subjects passed in; the one value it reads back is
 * selectedVideoTrackAnalyticsInformation, which it copies and replaces.
 */
class ExoPlayerTracksHelper(
    private val selector: DefaultTrackSelector,
    private val playerTracks: BehaviorSubject<List<JasperPlayerTrack>>,
    private val selectedAudioTrack: BehaviorSubject<JasperPlayerTrack.Audio>,
    private val selectedTextTrack: BehaviorSubject<JasperPlayerTrack.Text>,
    private val selectedVideoTrackAnalyticsInformation:BehaviorSubject<JasperPlayerTrack.Video>,
    private val qualityLevels: BehaviorSubject<List<JasperQualityLevel>>,
    private val selectedQualityLevel: BehaviorSubject<JasperQualityLevel>
) {
    companion object {
        private const val TAG = "ExoPlayerTracksHelper"
    }

    /**
     * The Tracks argument is used only to learn which tracks are currently selected; the track
     * list itself comes from the selector's mapped info. Nothing is published when there is no
     * mapped info yet.
     */
    fun updatePlayerTracks(tracks: Tracks) {
        val mappedTrackInfo = selector.currentMappedTrackInfo ?: return
        val playerTracks = mutableListOf<JasperPlayerTrack>()
        val qualityLevels = mutableListOf<JasperQualityLevel>()
        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
            val rendererTrackGroups: TrackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
            val trackType = mappedTrackInfo.getRendererType(rendererIndex)

            if (!rendererTrackGroups.isEmpty) {
                for (groupIndex in 0 until rendererTrackGroups.length) {
                    val trackGroup: TrackGroup = rendererTrackGroups.get(groupIndex)
                    // Matches on mediaTrackGroup equality, so a mapped group that is missing from
                    // the current Tracks gets null here.
                    val trackGroupSelected = tracks.groups.firstOrNull { it.mediaTrackGroup == trackGroup };
                    for (trackIndex in 0 until trackGroup.length) {
                        // Tracks the renderer cannot fully handle are left out of the published
                        // list and can never be reported as selected.
                        if (mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex) == C.FORMAT_HANDLED) {
                            val format: Format = trackGroup.getFormat(trackIndex)
                            when (trackType) {
                                C.TRACK_TYPE_AUDIO -> {
                                    // roleFlags is compared with ==, so a track that carries
                                    // ROLE_FLAG_ALTERNATE together with any other role flag is not
                                    // treated as described video. selectAudioTrack uses the same
                                    // test, so a published track maps back to the same format.
                                    val isDescribedVideo =
                                        format.roleFlags == C.ROLE_FLAG_ALTERNATE
                                    // "und" stands in for a null language; every select method
                                    // treats "und" as matching a format whose language is null.
                                    val language = format.language ?: "und"
                                    val isSurroundSound = isSurroundSound(format.channelCount)
                                    val audioTrack = JasperPlayerTrack.Audio(
                                        language = language,
                                        label = format.label,
                                        isDescribedVideo = isDescribedVideo,
                                        isSurroundSound = isSurroundSound,
                                        trackId = format.id
                                    )
                                    playerTracks.add(audioTrack)
                                    // If more than one audio track reports as selected, the last
                                    // one walked ends up in the subject.
                                    if (trackGroupSelected?.isTrackSelected(trackIndex) ?: false) {
                                        JasperLogger.instance.d(
                                            TAG,
                                            "Selected audio track ${format.label}, language: ${format.language}"
                                        )
                                        selectedAudioTrack.value = audioTrack;
                                    }
                                }
                                C.TRACK_TYPE_VIDEO -> {
                                    // One level per handled video format: bandwidth comes from
                                    // peakBitrate, and resolution comes from the format height.
                                    qualityLevels.add(
                                        JasperQualityLevel(
                                            trackId = format.id,
                                            bandwidth = format.peakBitrate,
                                            resolution = format.height
                                        )
                                    )

                                    playerTracks.add(
                                        JasperPlayerTrack.Video(
                                            language = format.language ?: "und",
                                            trackId = format.id
                                        )
                                    )
                                    // This value is overwritten for every handled video format,
                                    // selected or not, so after the loop it holds the last one
                                    // walked. If the subject's value is null, the safe-call copy
                                    // yields null and null is assigned back.
                                    selectedVideoTrackAnalyticsInformation.value = selectedVideoTrackAnalyticsInformation.value?.copy(
                                        language = format.language ?: "und",
                                        trackId = format.id
                                    )
                                }
                                C.TRACK_TYPE_TEXT -> {
                                    val textTrack = JasperPlayerTrack.Text(
                                        language = format.language ?: "und",
                                        trackId = format.id,
                                        mimeType = format.sampleMimeType,
                                        isWebVTT = isWebVTT(format.sampleMimeType),
                                        subtitleType = getSubtitleTypeByLabel(format.label)
                                    )
                                    playerTracks.add(textTrack)
                                    // A group absent from the current Tracks counts as not
                                    // selected, as in the audio branch.
                                    if (trackGroupSelected?.isTrackSelected(trackIndex) ?: false) {
                                        JasperLogger.instance.d(
                                            TAG,
                                            "Selected text track id: ${format.id}, language: ${format.language}"
                                        )
                                        selectedTextTrack.value = textTrack
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The raw list goes through filterDuplicateAndInvalidTracks before it is published.
        // Quality levels are published after the track list.
        this.playerTracks.value = playerTracks.filterDuplicateAndInvalidTracks()
        setQualityLevels(qualityLevels)
    }

    /**
     * With more than one level, the grouped list is published. With zero or one level, for example
     * a single 720p rendition, only [AUTO] is published, and the selected level is also forced to
     * AUTO.
     */
    private fun setQualityLevels(jasperPlayerQualityLevels: MutableList<JasperQualityLevel>) {
        if (jasperPlayerQualityLevels.count() > 1) {
            val groupedQualityLevels = JasperQualityLevelUtils.groupQualityLevels(jasperPlayerQualityLevels)
            qualityLevels.value = groupedQualityLevels
        } else {
            selectedQualityLevel.value = JasperQualityLevel.AUTO
            qualityLevels.value = listOf(JasperQualityLevel.AUTO)
        }
    }

    /**
     * A format matches when its language, described-video role and surround status all agree with
     * the model. Each match replaces the previous candidate, so the last matching track in walk
     * order wins. This method does not set selectedAudioTrack.
     */
    fun selectAudioTrack(audioTrack: JasperPlayerTrack.Audio) {
        var trackSelectionOverride: TrackSelectionOverride? = null
        selector.currentMappedTrackInfo?.let { mappedTrackInfo ->
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                val rendererTrackGroups: TrackGroupArray =
                    mappedTrackInfo.getTrackGroups(rendererIndex)
                if (!rendererTrackGroups.isEmpty) {
                    val trackType = mappedTrackInfo.getRendererType(rendererIndex)
                    for (groupIndex in 0 until rendererTrackGroups.length) {
                        val trackGroup: TrackGroup = rendererTrackGroups.get(groupIndex)
                        mappedTrackInfo.getRendererType(rendererIndex)
                        val tracksCount = trackGroup.length
                        for (trackIndex in 0 until tracksCount) {
                            when (trackType) {
                                C.TRACK_TYPE_AUDIO -> {
                                    val format: Format = trackGroup.getFormat(trackIndex)
                                    // Holds the language match only: a null format language counts
                                    // as equal to "und"; otherwise the strings must be equal.
                                    val isDescribedTrack =
                                        (format.language == null && audioTrack.language == "und") ||
                                                format.language == audioTrack.language;
                                    // True when both sides agree on the described-video role, with
                                    // the same exact-equality flag test used in
                                    // updatePlayerTracks.
                                    val isHearingImpairedTrack: Boolean =
                                        (format.roleFlags == C.ROLE_FLAG_ALTERNATE
                                                && audioTrack.isDescribedVideo) ||
                                                (format.roleFlags != C.ROLE_FLAG_ALTERNATE
                                                        && !audioTrack.isDescribedVideo);
                                    // Same agreement test, applied to surround status: both sides
                                    // surround, or both not.
                                    val isSurroundSound: Boolean =
                                        (isSurroundSound(format.channelCount) && audioTrack.isSurroundSound)
                                        || (!isSurroundSound(format.channelCount) && !audioTrack.isSurroundSound);

                                    if (isDescribedTrack && isHearingImpairedTrack && isSurroundSound) {
                                        trackSelectionOverride =
                                            TrackSelectionOverride(trackGroup, listOf(trackIndex))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // setOverrideForType replaces any existing audio override. When nothing matched, the
        // parameters stay unchanged and only an error is logged.
        trackSelectionOverride?.let {
            selector.parameters =
                selector.parameters.buildUpon().setOverrideForType(it).build()
        } ?: run {
            JasperLogger.instance.e(TAG, "Can't find audio track: ${audioTrack.label}")
        }
    }

    /**
     * Returns true only when a text override was actually applied. Passing Text.none clears the
     * subject immediately. For any other track, the subject is left for updatePlayerTracks to set.
     */
    fun selectTextTrack(textTrack: JasperPlayerTrack.Text): Boolean {
        if (textTrack == JasperPlayerTrack.Text.none) {
            selectedTextTrack.value = JasperPlayerTrack.Text.none
        }
        // Despite its name, this holds a TrackSelectionOverride (or null), not a track model.
        val newTextTrack = if (textTrack != JasperPlayerTrack.Text.none) {
            var trackSelectionOverride: TrackSelectionOverride? = null
            selector.currentMappedTrackInfo?.let { mappedTrackInfo ->
                for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                    val rendererTrackGroups: TrackGroupArray =
                        mappedTrackInfo.getTrackGroups(rendererIndex)
                    if (!rendererTrackGroups.isEmpty) {
                        val trackType = mappedTrackInfo.getRendererType(rendererIndex)
                        for (groupIndex in 0 until rendererTrackGroups.length) {
                            val trackGroup: TrackGroup = rendererTrackGroups.get(groupIndex)
                            mappedTrackInfo.getRendererType(rendererIndex)
                            for (trackIndex in 0 until trackGroup.length) {
                                when (trackType) {
                                    C.TRACK_TYPE_TEXT -> {
                                        val format: Format =
                                            trackGroup.getFormat(trackIndex)
                                        val subtitlesTrackType = getSubtitleTypeByLabel(format.label)

                                        // Uses the same rule as audio: a null format language
                                        // matches only "und".
                                        val isCorrectLanguage =
                                            format.language == textTrack.language ||
                                                    (format.language == null
                                                            && textTrack.language == "und");
                                        // The subtitle type is derived from the format label in
                                        // the same way updatePlayerTracks derives it, so a
                                        // published text track can be found again.
                                        val isCorrectSubtitleType =
                                            subtitlesTrackType == textTrack.subtitleType;

                                        // A later matching format replaces an earlier one, so the
                                        // last match in walk order wins.
                                        if (isCorrectLanguage && isCorrectSubtitleType) {
                                            trackSelectionOverride =
                                                TrackSelectionOverride(trackGroup, listOf(trackIndex))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (trackSelectionOverride == null) {
                JasperLogger.instance.e(
                    TAG, "Can't find text track with language: ${textTrack.language}" +
                            " and type: ${textTrack.subtitleType}"
                )
            }

            trackSelectionOverride
        } else {
            null
        }
        // Text overrides are always cleared first. When the lookup fails, text therefore falls
        // back to the selector's own choice rather than keeping the old override.
        val trackSelectionParametersBuilder = selector.parameters.buildUpon()
            .clearOverridesOfType(C.TRACK_TYPE_TEXT)
        if (newTextTrack != null) {
            trackSelectionParametersBuilder.addOverride(newTextTrack)
        }
        selector.parameters = trackSelectionParametersBuilder.build()
        // False both for Text.none and for a track that could not be found.
        return newTextTrack != null
    }

    fun selectMaxQualityLevel(qualityLevel: JasperQualityLevel) {
        // A bandwidth sets a cap on video bitrate. A null bandwidth lifts the cap and clears
        // video-type overrides.
        selector.parameters = (qualityLevel.bandwidth?.toInt()?.let {
            JasperLogger.instance.d(TAG, "Set video quality to max bandwidth $it")
            // The cap path keeps any existing video override; only the null path below clears
            // them.
            selector.buildUponParameters().setMaxVideoBitrate(it).build()
        } ?: run {
            JasperLogger.instance.d(TAG, "Cleared max video quality override")
            // Int.MAX_VALUE is the selector's default maximum video bitrate, so this removes the
            // cap rather than setting a high one.
            selector.buildUponParameters().setMaxVideoBitrate(Int.MAX_VALUE)
                .clearOverridesOfType(C.TRACK_TYPE_VIDEO).build()
        })
    }

    /**
     * AUTO clears video overrides and returns without searching. Any other level forces a single
     * video track.
     */
    fun selectVideoTrack(qualityLevel: JasperQualityLevel) {
        if (qualityLevel == JasperQualityLevel.AUTO) {
            selector.parameters = selector.parameters.buildUpon()
                .clearOverridesOfType(C.TRACK_TYPE_VIDEO)
                .build()
            return
        }
        var trackSelectionOverride: TrackSelectionOverride? = null
        selector.currentMappedTrackInfo?.let { mappedTrackInfo ->
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                val rendererTrackGroups: TrackGroupArray =
                    mappedTrackInfo.getTrackGroups(rendererIndex)
                if (!rendererTrackGroups.isEmpty) {
                    val trackType = mappedTrackInfo.getRendererType(rendererIndex)
                    for (groupIndex in 0 until rendererTrackGroups.length) {
                        val trackGroup: TrackGroup = rendererTrackGroups.get(groupIndex)
                        mappedTrackInfo.getRendererType(rendererIndex)
                        for (trackIndex in 0 until trackGroup.length) {
                            when (trackType) {
                                C.TRACK_TYPE_VIDEO -> {
                                    val format: Format = trackGroup.getFormat(trackIndex)
                                    // Either key matches. A level with trackId "v2" and bandwidth
                                    // 2500000 matches the format whose id is "v2", and also any
                                    // format whose peakBitrate is 2500000; the last match walked
                                    // wins. A null bandwidth makes the right side compare against
                                    // null, which never matches, so only the id counts.
                                    if (format.id == qualityLevel.trackId
                                        || format.peakBitrate == qualityLevel.bandwidth?.toInt()
                                    ) {
                                        trackSelectionOverride =
                                            TrackSelectionOverride(
                                                trackGroup,
                                                listOf(trackIndex)
                                            )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        trackSelectionOverride?.let {
            JasperLogger.instance.e(
                TAG,
                "Set video quality to: ${qualityLevel.trackId} - ${qualityLevel.quality} - ${qualityLevel.resolution}"
            )
            // Replaces any existing video override; the max-bitrate cap set by
            // selectMaxQualityLevel is left as it is.
            selector.parameters =
                selector.parameters.buildUpon().setOverrideForType(it).build()
        } ?: run {
            JasperLogger.instance.e(TAG, "Can't find video track: ${qualityLevel.trackId}")
        }
    }

    /**
     * Only the track list and the audio and text selections go back to their empty values. Quality
     * levels, the selected quality level, the video analytics value and the selector parameters
     * are left unchanged.
     */
    fun reset() {
        playerTracks.value = emptyList()
        selectedAudioTrack.value = JasperPlayerTrack.Audio.none
        selectedTextTrack.value = JasperPlayerTrack.Text.none
    }
}
