/*
 * Command interface for a player; none of its eleven methods has a default body, so implementers
 * must define all of them.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperPlaybackRequest

interface JasperPlayerControls {
    fun play()

    fun pause()

    fun skipForward()

    fun skipBackward()

    /**
     * Position is an Int count of milliseconds.
     */
    fun seekTo(timestampInMilliseconds: Int)

    fun setVolume(volume: Int)

    fun setMute(isMuted: Boolean)

    fun setPlaybackRequest(playbackRequest: JasperPlaybackRequest)

    fun setClosedCaptionsActive(active: Boolean)

    fun destroy()

    fun togglePlayPause()
}
