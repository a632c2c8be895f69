/*
 * Stops playback and clears media items, then calls resolve.
 */
package ca.zenvazo.jasper.common

internal fun AndroidPlayerWrapper.stopAndClearPlayer(resolve: (Unit) -> Unit) {
    player?.playWhenReady = false
    player?.stop()
    player?.clearMediaItems()
    resolve(Unit)
}
