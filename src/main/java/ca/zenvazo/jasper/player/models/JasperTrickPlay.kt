/*
 * Represents how trick play behaves while scrubbing. Only Enabled can carry preview cues;
 * SeekOnScrub and Disabled always expose an empty list.
 */
package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.webvtt.JasperTrickPlayCue as TrickPlayCue
sealed class JasperTrickPlay(open val cues: List<TrickPlayCue> = emptyList()) {
    data class Enabled(override val cues: List<TrickPlayCue> = emptyList()) : JasperTrickPlay(cues)
    object SeekOnScrub : JasperTrickPlay(emptyList())
    object Disabled : JasperTrickPlay(emptyList())

    companion object {
        fun enabledWithCues(trickPlayCues: List<TrickPlayCue>): JasperTrickPlay = Enabled(trickPlayCues)
        /**
         * Builds Enabled with an empty cue list. It is still enabled, unlike Disabled.
         */
        fun enabledWithoutCues(): JasperTrickPlay = Enabled()
    }
}
