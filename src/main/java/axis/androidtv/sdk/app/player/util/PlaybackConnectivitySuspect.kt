/*
 * Declares the sealed base for reports passed to reportSuspect and maps Player state integers to
 * readable names.
 */
package axis.androidtv.sdk.app.player.util

import com.google.android.exoplayer2.Player

sealed class PlaybackConnectivitySuspect

private fun Int.getStateIdle() = this == Player.STATE_IDLE
private fun Int.getStateBuffering() = this == Player.STATE_BUFFERING
private fun Int.getStateEnded() = this == Player.STATE_ENDED
private fun Int.getStateReady() = this == Player.STATE_READY

/**
 * Values matching no Player state constant, such as 0, yield STATE_UNKNOWN.
 */
internal fun Int.asPlayerStateString(): String {
    return when {
        this.getStateIdle() -> "STATE_IDLE"
        this.getStateBuffering() -> "STATE_BUFFERING"
        this.getStateEnded() -> "STATE_ENDED"
        this.getStateReady() -> "STATE_READY"
        else -> "STATE_UNKNOWN"
    }
}
