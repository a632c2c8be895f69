/*
 * Turns player events into JasperUserInteraction values: each method picks an interaction type and
 * fills the context map with string values under UserInteractionContextKeys keys. Positions given
 * as Duration all go through one conversion to whole seconds, while break bounds and speed are
 * written as they are. The methods keep no state, so callers can use them in any order.
 */
package ca.zenvazo.jasper.player.userinteraction

import ca.zenvazo.jasper.api.model.JasperBreak
import ca.zenvazo.jasper.player.models.JasperAudioTrack
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.player.userinteraction.UserInteractionContextKeys.END_TIMESTAMP
import ca.zenvazo.jasper.player.userinteraction.UserInteractionContextKeys.START_TIMESTAMP
import ca.zenvazo.jasper.player.userinteraction.UserInteractionContextKeys.TIMESTAMP
import ca.zenvazo.jasper.player.userinteraction.UserInteractionContextKeys.TRACK
import ca.zenvazo.jasper.player.userinteraction.UserInteractionContextKeys.VALUE
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import kotlin.time.Duration

/**
 * Builds the user interactions the player and its view models report; timestamps are whole seconds.
 */
object UserInteractionFactory {

    /**
     * inWholeSeconds drops the fraction, so 90.9 seconds is written as "90".
     */
    private fun Duration.asContextValue() = inWholeSeconds.toString()

    /**
     * Scrub start and end both use the TIMESTAMP key; only the type tells them apart.
     */
    fun startScrubbing(currentTimeSecs: Duration) =
        JasperUserInteractionType.START_SCRUB.toUserInteraction(mapOf(TIMESTAMP to currentTimeSecs.asContextValue()))

    fun endScrubbing(currentTimeSecs: Duration) =
        JasperUserInteractionType.END_SCRUB.toUserInteraction(mapOf(TIMESTAMP to currentTimeSecs.asContextValue()))

    fun skipBackward(from: Duration, to: Duration) = skip(JasperUserInteractionType.SKIP_BACKWARD, from, to)

    fun skipForward(from: Duration, to: Duration) = skip(JasperUserInteractionType.SKIP_FORWARD, from, to)

    /**
     * Both ends are written and their order is not checked; for example skipForward(10s, 40s)
     * gives START_TIMESTAMP "10" and END_TIMESTAMP "40".
     */
    private fun skip(type: JasperUserInteractionType, from: Duration, to: Duration) =
        type.toUserInteraction(mapOf(START_TIMESTAMP to from.asContextValue(), END_TIMESTAMP to to.asContextValue()))

    fun startSkip(currentTime: Duration) =
        JasperUserInteractionType.START_SKIP.toUserInteraction(mapOf(TIMESTAMP to currentTime.asContextValue()))

    fun endSkip(currentTime: Duration) =
        JasperUserInteractionType.END_SKIP.toUserInteraction(mapOf(TIMESTAMP to currentTime.asContextValue()))

    // Break bounds are in milliseconds, like the break itself.
    fun skipIntro(jasperBreak: JasperBreak) = skipBreak(JasperUserInteractionType.SKIP_INTRO, jasperBreak)

    fun skipRecap(jasperBreak: JasperBreak) = skipBreak(JasperUserInteractionType.SKIP_RECAP, jasperBreak)

    /**
     * Bounds are written with toString and not converted to seconds, unlike the Duration methods
     * above.
     */
    private fun skipBreak(type: JasperUserInteractionType, jasperBreak: JasperBreak) =
        type.toUserInteraction(mapOf(START_TIMESTAMP to jasperBreak.start.toString(), END_TIMESTAMP to jasperBreak.end.toString()))

    /**
     * One flag picks between two types; the context stays empty.
     */
    fun onFullScreen(isFullScreen: Boolean) =
        (if (isFullScreen) JasperUserInteractionType.ENTER_FULLSCREEN else JasperUserInteractionType.EXIT_FULLSCREEN).toUserInteraction()

    fun onMute(isMuted: Boolean) =
        (if (isMuted) JasperUserInteractionType.MUTE else JasperUserInteractionType.UNMUTE).toUserInteraction()

    // A null track or the "none" language means captions were turned off.
    fun closedCaptionChange(track: JasperPlayerTrack?) =
        if (track == null || track.language == JasperPlayerTrack.LANGUAGE_NONE) {
            JasperUserInteractionType.DISABLED_CLOSED_CAPTION.toUserInteraction()
        } else {
            // Only the track's language is recorded, under TRACK.
            JasperUserInteractionType.ENABLED_CLOSED_CAPTION.toUserInteraction(mapOf(TRACK to track.language))
        }

    /**
     * Same result as audioTrackChange for a player track.
     */
    fun audioChange(track: JasperPlayerTrack?) = audioTrackChange(track)

    /**
     * A null track still reports LANGUAGE_CHANGE, with an empty context.
     */
    fun audioTrackChange(track: JasperPlayerTrack?) =
        JasperUserInteractionType.LANGUAGE_CHANGE.toUserInteraction(track?.let { mapOf(TRACK to it.language) } ?: emptyMap())

    fun audioTrackChange(track: JasperAudioTrack) =
        JasperUserInteractionType.LANGUAGE_CHANGE.toUserInteraction(mapOf(TRACK to track.language))

    /**
     * Float toString, so a speed of 1.5 gives "1.5" and 1 gives "1.0".
     */
    fun changeSpeedLevel(speed: Float) =
        JasperUserInteractionType.CHANGE_SPEED_LEVEL.toUserInteraction(mapOf(VALUE to speed.toString()))
}
