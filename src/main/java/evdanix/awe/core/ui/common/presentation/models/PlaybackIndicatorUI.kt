/*
 * Maps playback indicator names to string resource ids, returning null for names it does not know
 * instead of throwing.
 */
package evdanix.awe.core.ui.common.presentation.models

import evdanix.awe.core.strings.common.R

enum class PlaybackIndicatorUI(private val strId: Int?) {
    CLOSED_CAPTIONS(strId = R.string.closed_captions),
    DESCRIBED_VIDEO(strId = R.string.described_video),
    AUDIO(strId = R.string.audio),
    SUBTITLE(strId = R.string.subtitles);

    companion object {
        /**
         * valueOf needs the exact constant name, so "AUDIO" gives R.string.audio, while "audio" or
         * any unknown name is caught and gives null.
         */
        fun getStringId(rawValue: String) = try {
            PlaybackIndicatorUI.valueOf(rawValue).strId
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
