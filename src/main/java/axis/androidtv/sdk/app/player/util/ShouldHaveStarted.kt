package axis.androidtv.sdk.app.player.util

/**
 * Reported when playback is asked to start: from now on a slow start counts as unstable.
 */
object ShouldHaveStarted : PlaybackConnectivitySuspect() {
    override fun toString(): String = "ShouldHaveStarted"
}
