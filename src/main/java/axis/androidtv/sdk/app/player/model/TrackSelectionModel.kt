/*
 * Wraps an ExoPlayer DefaultTrackSelector to switch between the default and the descriptive-video
 * (DV) audio track and to pick closed-caption tracks, saving both choices in app preferences.
 * initializeTrackSelector must run first, and the track-reading calls return null, false or an
 * empty list until the player has mapped its tracks. Player updates reach updateTracksInfo to
 * detect a selected DV track, while setDvAudioTrack and setDefaultAudioTrack apply overrides and
 * record the state. For captions, playbackLanguages should be set before getCcSelectionData builds
 * the menu entries and selectionPos, and applyCcTrackInfo applies the entry the user picks.
 */
package axis.androidtv.sdk.app.player.model

import android.content.Context

import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.player.caption.CaptionBean
import axis.androidtv.sdk.app.utils.isScreenReaderOn
import axis.androidtv.sdk.app.utils.getBooleanValueByKey
import axis.androidtv.sdk.app.utils.getObjectByKey
import axis.androidtv.sdk.app.utils.saveBooleanValueByKey
import axis.androidtv.sdk.app.utils.saveObjectByKey
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.MimeTypes

class TrackSelectionModel(
    private val resourceProvider: AppResourceProvider,
    private val playbackInfoModel: PlaybackInfoModel
) {
    /**
     * Stays null until initializeTrackSelector runs; every track operation below reads its
     * currentMappedTrackInfo.
     */
    var trackSelector: DefaultTrackSelector? = null
        private set
    /**
     * Set to true by updateTracksInfo or setDvAudioTrack, and set to false by
     * initializeTrackSelector, by a null Tracks update or by setDefaultAudioTrack.
     */
    var dvAudioTrackIsSelected = false
        private set
    /**
     * Matched by prefix against caption languages, so a playback entry "en-US" accepts a caption
     * group tagged "en".
     */
    var playbackLanguages = listOf<String>()
    /**
     * Position, within the list from getCcSelectionData, of the entry whose track is currently
     * overridden; it is only written when such an entry is found.
     */
    var selectionPos = 0

    /**
     * Live streams get the custom adaptive factory, a screen reader in a flavor that avoids AC-3
     * gets AAC as the preferred audio MIME type, and everything else uses the selector defaults.
     */
    fun initializeTrackSelector(context: Context) {
        trackSelector = when {
            playbackInfoModel.isLive -> {
                DefaultTrackSelector(context, customAdaptiveTrackSelection())
            }
            isScreenReaderOn(context) && Flavor.avoidAc3AudioIfScreenReader() -> {
                DefaultTrackSelector(
                    context,
                    TrackSelectionParameters.Builder(context)
                        .setPreferredAudioMimeType(MimeTypes.AUDIO_AAC)
                        .build()
                )
            }
            else -> DefaultTrackSelector(context)
        }

        dvAudioTrackIsSelected = false
    }

    /**
     * Arguments map to the Factory's minimum duration for a quality increase (10000 ms), maximum
     * duration for a quality decrease (25000 ms), minimum duration retained after a discard (25000
     * ms), bandwidth fraction, buffered fraction to the live edge, and clock.
     */
    private fun customAdaptiveTrackSelection(): AdaptiveTrackSelection.Factory {
        return AdaptiveTrackSelection.Factory(
            10000,
            25000,
            25000,
            AdaptiveTrackSelection.DEFAULT_BANDWIDTH_FRACTION,
            BUFFERED_FRACTION_TO_LIVE_EDGE_FOR_QUALITY_INCREASE,
            Clock.DEFAULT
        )
    }

    /**
     * Scans supported audio groups and sets the DV flag when a group's first track has a DV id and
     * is selected; the scan stops at the first such group.
     */
    fun updateTracksInfo(tracksInfo: Tracks?) {
        if (tracksInfo == null) {
            dvAudioTrackIsSelected = false
            return
        }

        for (index in 0 until tracksInfo.groups.size) {
            val trackGroupInfo = tracksInfo.groups[index]
            if (trackGroupInfo.type != C.TRACK_TYPE_AUDIO) continue

            if (!trackGroupInfo.isSupported) continue

            if (trackGroupInfo.isSelected) {
                AxisLogger.instance().d("TAG_PLAYER", "Selected track group is: $index")
            }

            val trackGroup = trackGroupInfo.mediaTrackGroup
            if (trackGroup.length > 0) {
                val trackFormat = trackGroup.getFormat(0)
                // Only track 0 of each group is inspected, matching the track that setAudioTrack
                // pins.
                if (isDvAudioFormat(trackFormat) && trackGroupInfo.isTrackSelected(0)) {
                    dvAudioTrackIsSelected = true
                }
            }

            if (dvAudioTrackIsSelected) break
        }

        AxisLogger.instance().d("TAG_PLAYER", "Tracks info has been updated")
    }

    /**
     * True when some audio group's first track carries the DV id marker.
     */
    val isDvAudioAvailable: Boolean
        get() = getDescriptiveAudioTrackIndex() != null

    /**
     * Pins audio group 0 and, only on success, clears the DV flag and persists false.
     */
    fun setDefaultAudioTrack() = setAudioTrack(DEFAULT_AUDIO_TRACK_INDEX).also {
        if (it) {
            dvAudioTrackIsSelected = false
            saveDvStateToSettings(false)
        }
    }

    /**
     * Returns false without touching state when no DV group exists or the override could not be
     * applied.
     */
    fun setDvAudioTrack(): Boolean {
        val descriptiveAudioTrackIndex = getDescriptiveAudioTrackIndex()
        if (descriptiveAudioTrackIndex != null) {
            val result = setAudioTrack(descriptiveAudioTrackIndex)
            if (result) {
                dvAudioTrackIsSelected = true
                saveDvStateToSettings(true)
            }
            return result
        }
        return false
    }

    /**
     * newAudioTrackIndex is a group index inside the audio renderer's TrackGroupArray, and track 0
     * of that group is selected. Returns false when there is no selector, no audio renderer or no
     * mapped track info yet.
     */
    private fun setAudioTrack(newAudioTrackIndex: Int): Boolean {
        AxisLogger.instance().i("TAG_PLAYER", "setAudioTrack: $newAudioTrackIndex")

        trackSelector?.let { selector ->
            getAudioTracksIndex()?.let { trackIndex ->
                selector.currentMappedTrackInfo?.let { mappedTrackInfo ->
                    val selectionOverride = DefaultTrackSelector.SelectionOverride(newAudioTrackIndex, 0)
                    val trackGroup = mappedTrackInfo.getTrackGroups(trackIndex)
                    // Type-level audio overrides are cleared and the renderer is re-enabled before
                    // the renderer-specific override is set.
                    val parameters = selector.parameters.buildUpon()
                        .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                        .setRendererDisabled(trackIndex, false)
                        .setSelectionOverride(trackIndex, trackGroup, selectionOverride)

                    selector.setParameters(parameters)
                    return true
                }
            }
        }

        return false
    }

    private fun getAudioTracksIndex() = getMediaTracksIndexForType(C.TRACK_TYPE_AUDIO)

    private fun getTextRendererIndex() = getMediaTracksIndexForType(C.TRACK_TYPE_TEXT)

    /**
     * Returns the first renderer of the given type that has at least one track group, or null when
     * none does or nothing is mapped yet.
     */
    private fun getMediaTracksIndexForType(type: Int): Int? {
        trackSelector?.let { selector ->
            selector.currentMappedTrackInfo?.let { mappedTrackInfo ->
                for (index in 0 until mappedTrackInfo.rendererCount) {
                    val trackGroups = mappedTrackInfo.getTrackGroups(index)
                    if (mappedTrackInfo.getRendererType(index) != type || trackGroups.length <= 0) continue

                    return index
                }
            }
        }

        return null
    }

    /**
     * Returns the index of the first audio group whose first format is DV. An exception while
     * reading the groups is logged and treated as not found.
     */
    private fun getDescriptiveAudioTrackIndex(): Int? {
        if (trackSelector?.currentMappedTrackInfo != null) {
            getAudioTracksIndex()?.let { trackIndex ->
                trackSelector?.currentMappedTrackInfo
                    ?.getTrackGroups(trackIndex)
                    ?.let { trackGroups ->
                        try {
                            for (i in 0 until trackGroups.length) {
                                val format = trackGroups[i].getFormat(0)
                                if (isDvAudioFormat(format)) return i
                            }
                        } catch (e: Exception) {
                            AxisLogger.instance().e("TAG_PLAYER", "Failed to get a DV audio track index", e)
                            // Leaves only the lambda, so control falls through to the null return.
                            return@let
                        }
                    }
            }
        }

        return null
    }

    /**
     * A disabled request turns the text renderer off and clears text overrides. Otherwise the
     * bean's group and track are overridden if they exist, and text overrides are cleared if they
     * do not. Nothing happens when no text renderer is mapped.
     */
    fun applyCcTrackInfo(bean: CaptionBean, isDisabled: Boolean) {
        AxisLogger.instance().i("TAG_PLAYER", "Set CC track: ${bean.name}, isDisabled $isDisabled")

        trackSelector?.let { selector ->
            val index = getTextRendererIndex() ?: return
            selector.currentMappedTrackInfo?.getTrackGroups(index)?.let { trackGroupArray ->
                val parameters = selector.buildUponParameters().setRendererDisabled(index, isDisabled)
                if (!isDisabled && isCCPresented(trackGroupArray, bean)) {
                    // setOverrideForType replaces any existing override for text tracks.
                    val override = TrackSelectionOverride(trackGroupArray[bean.groupIndex], bean.trackIndex)
                    parameters.setOverrideForType(override)
                } else {
                    parameters.clearOverridesOfType(C.TRACK_TYPE_TEXT)
                }
                selector.setParameters(parameters)
            }
        }
    }

    /**
     * Equivalent to checking that groupIndex is within the array and trackIndex is below that
     * group's length; for example, groupIndex 2 with only two groups gives false.
     */
    private fun isCCPresented(textGroups: TrackGroupArray, bean: CaptionBean) = run {
        for (groupIndex in 0 until textGroups.length) {
            val group = textGroups[groupIndex]
            for (trackIndex in 0 until group.length) {
                if (trackIndex == bean.trackIndex && groupIndex == bean.groupIndex) {
                    return@run true
                }
            }
        }
        return@run false
    }

    // Descriptive video audio tracks are marked by their track id
    private fun isDvAudioFormat(format: Format?): Boolean {
        // A null format or null id gives false; the match ignores case, so an id like "audio-DV"
        // counts.
        if (format != null) {
            val id = format.id
            return id != null && id.contains(DV_AUDIO_TRACK_ID, true)
        }
        return false
    }

    /**
     * Failures are logged and not rethrown, so the caller cannot tell whether the bean was stored.
     */
    fun saveSelectedCaption(bean: CaptionBean) {
        try {
            saveObjectByKey(resourceProvider.applicationContext, CAPTION_BEAN_KEY, bean)
        } catch (e: Exception) {
            AxisLogger.instance().e(e.message, e)
        }
    }

    fun getSelectedCaption(): CaptionBean? =
        getObjectByKey(resourceProvider.applicationContext, CAPTION_BEAN_KEY, CaptionBean::class.java)

    private fun saveDvStateToSettings(isSelected: Boolean) {
        try {
            saveBooleanValueByKey(resourceProvider.applicationContext, DV_AUDIO_SELECTED_KEY, isSelected)
        } catch (e: Exception) {
            AxisLogger.instance().e(e.message, e)
        }
    }

    /**
     * Reads the flag written by saveDvStateToSettings.
     */
    fun getDvStateFromSettings(): Boolean =
        getBooleanValueByKey(resourceProvider.applicationContext, DV_AUDIO_SELECTED_KEY)

    /**
     * Uses renderer 0 when no text renderer is found, and an empty list when nothing is mapped
     * yet.
     */
    fun getCcSelectionData(): List<CaptionBean> {
        return trackSelector?.currentMappedTrackInfo?.let { mappedTrackInfo ->
            mappedTrackInfo.getTrackGroups(getTextRendererIndex() ?: 0)?.let { groups ->
                parseTrackGroupsArray(groups)
            }
        } ?: emptyList()
    }

    /**
     * Entry 0 is always "off". Each group whose first-track language matches playbackLanguages
     * adds an "on" entry, and the last group tagged "cc" is remembered as a fallback.
     */
    private fun parseTrackGroupsArray(trackGroups: TrackGroupArray): ArrayList<CaptionBean> {
        val result = ArrayList<CaptionBean>()
        result.add(
            CaptionBean(
                resourceProvider.getContext().getString(R.string.close_caption_off)
            )
        )

        var cc: Int? = null
        for (groupIndex in 0 until trackGroups.length) {
            val trackGroup = trackGroups[groupIndex]
            if (trackGroup.length > 0) {
                // Groups whose first format has no language are skipped entirely.
                val language = trackGroup.getFormat(0)?.language ?: continue
                when {
                    isValidLanguage(language) -> addCcItem(groupIndex, result)
                    isCc(language) -> cc = groupIndex
                }
            }
        }

        // No group matched the playback languages: fall back to the "cc" group, or the first one
        if (result.size == 1) {
            // Example: groups [fr, cc, de] with playbackLanguages ["en"] give cc = 1, so the list
            // becomes "off" plus an "on" entry for group 1; with no "cc" group, group 0 is used.
            val cc2BeDisplayed = if (cc == null) 0 else cc
            addCcItem(cc2BeDisplayed, result)
        }

        return result
    }

    /**
     * Every "on" entry points at track 0 of its group and uses the same label; selectionPos is
     * updated when that track is currently overridden.
     */
    private fun addCcItem(groupIndex: Int, result: ArrayList<CaptionBean>) {
        with(
            CaptionBean(
                resourceProvider.getContext().getString(R.string.close_caption_on),
                groupIndex,
                0
            )
        ) {
            result.add(this)
            if (isSelectedCc(groupIndex, 0)) {
                // The index counts the "off" entry, so the first "on" entry is position 1.
                selectionPos = result.indexOf(this)
            }
        }
    }

    private fun isValidLanguage(ccLanguage: String) = playbackLanguages.any { language ->
        language.startsWith(ccLanguage)
    }

    private fun isCc(ccLanguage: String) = ccLanguage == "cc"

    /**
     * Returns false when the text renderer is disabled; otherwise looks up the type-level override
     * for the group and checks that it includes trackIndex.
     */
    private fun isSelectedCc(groupIndex: Int, trackIndex: Int): Boolean {
        val parameters = trackSelector?.parameters
        val selectionOverride = (getTextRendererIndex() ?: 0).let { index ->
            if (parameters?.getRendererDisabled(index) == true) {
                return false
            } else {
                trackSelector?.currentMappedTrackInfo?.getTrackGroups(index)?.let { trackGroup ->
                    parameters?.overrides?.get(trackGroup[groupIndex])
                }
            }
        }

        return selectionOverride != null && selectionOverride.trackIndices.contains(trackIndex)
    }

    companion object {
        /**
         * Group index within the audio renderer, not a renderer index.
         */
        private const val DEFAULT_AUDIO_TRACK_INDEX = 0
        /**
         * Substring searched case-insensitively in track format ids.
         */
        private const val DV_AUDIO_TRACK_ID = "-dv"

        /**
         * Fraction passed to the live adaptive factory as the buffered fraction to the live edge
         * required before a quality increase.
         */
        private const val BUFFERED_FRACTION_TO_LIVE_EDGE_FOR_QUALITY_INCREASE = 0.4f

        /**
         * Preference keys for the DV audio flag and the saved caption bean.
         */
        private const val DV_AUDIO_SELECTED_KEY = "dv_audio_selected_key"
        private const val CAPTION_BEAN_KEY = "caption_bean_key"
    }
}
