/*
 * Each overlay action reaches the player as one call on this interface, and the overlay needs
 * nothing more from the player for it. Seek timestamps come in two forms: raw milliseconds for a
 * seek, a Duration for the scrub start and finish.
 */
package ca.zenvazo.jasper.viewmodels.player.control

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import kotlin.time.Duration

/**
 * What the control overlay's buttons, seek bar and panels ask the player to do.
 */
interface JasperControlOverlayActionDelegate {
    fun onTogglePlayPause(userInteractionType: JasperUserInteractionType)
    /**
     * completion may be null; when given, it is handed to the implementation together with the
     * seek.
     */
    fun onSeek(timestampInMilliseconds: Long, completion: (() -> Unit)?)
    fun onScrubStarted(timestamp: Duration)
    fun onScrubFinished(timestamp: Duration)
    fun onSeekStarted()
    fun onSeekFinished()
    fun onTapAudioTvPanelButton()
    fun onTapTextTrackTvPanelButton()
    fun onTapPlaybackSpeedTvPanelButton()
    fun resumeToLive()
    fun onTapInfoButton()
    fun onTextTrackInteraction()
    fun onPlayerInteraction()
    fun onOverlayInteraction()
    fun onToggleFullscreen()
    fun onTapMultiplexButton()
}
