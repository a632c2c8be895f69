/*
 * Takes a (previous, current) player state pair and returns true only when the player has just
 * entered SWITCHING_CONTENT from BUFFERING, READY_TO_PLAY or PLAYING_AD. Every other transition
 * returns false.
 */
package ca.zenvazo.jasper.player

internal object ContentSwitchCompletedCheck : (Pair<JasperPlayerState, JasperPlayerState>) -> Boolean {
    override operator fun invoke(it: Pair<JasperPlayerState, JasperPlayerState>): Boolean {
        val (previousState, currentState) = it
        val isInActivePlaybackState = previousState == JasperPlayerState.BUFFERING ||
                previousState == JasperPlayerState.READY_TO_PLAY ||
                previousState == JasperPlayerState.PLAYING_AD
        return currentState == JasperPlayerState.SWITCHING_CONTENT && isInActivePlaybackState
    }
}
