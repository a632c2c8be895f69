/*
 * Connectivity suspect holding a player state; toString prints class name and state text.
 */
package axis.androidtv.sdk.app.player.util

class SuspectBufferingProblem(val state: Int) : PlaybackConnectivitySuspect() {

    override fun toString(): String = "${this::class.java.simpleName}: ${state.asPlayerStateString()}"
}
