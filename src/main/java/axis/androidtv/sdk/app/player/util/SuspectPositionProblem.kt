/*
 * Connectivity suspect holding a playback position; toString prints class name and raw position.
 */
package axis.androidtv.sdk.app.player.util

class SuspectPositionProblem(val position: Long) : PlaybackConnectivitySuspect() {

    override fun toString(): String = "${this::class.java.simpleName}: $position"
}
