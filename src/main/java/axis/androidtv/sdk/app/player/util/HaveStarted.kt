package axis.androidtv.sdk.app.player.util

/**
 * Reported once playback is ready: the start-up watch is over.
 */
object HaveStarted : PlaybackConnectivitySuspect() {
    override fun toString(): String = "HaveStarted"
}
