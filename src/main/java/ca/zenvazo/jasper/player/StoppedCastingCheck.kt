package ca.zenvazo.jasper.player

/**
 * True only on a connected-to-disconnected change; a null previous state never counts.
 */
internal object StoppedCastingCheck : (Pair<Boolean?, Boolean>) -> Boolean {
    override operator fun invoke(it: Pair<Boolean?, Boolean>): Boolean {
        val (previousConnectionState, isConnected) = it
        return previousConnectionState != null && previousConnectionState && !isConnected
    }
}
