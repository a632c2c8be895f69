package axis.androidtv.sdk.app.player.listener

/**
 * Receives the player screen's key presses first; true means the key was handled.
 */
fun interface PlayerKeyEventListener {
    fun onKeyDown(keyCode: Int): Boolean
}
