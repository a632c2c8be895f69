/*
 * Reads and writes the given player's currentPlaybackSessionContext directly, so changes show
 * immediately on the player.
 */
package ca.zenvazo.jasper.player

private class JasperKorePlayerSetUpTelemetryDispatchers2(private val player: JasperKorePlayer) {
    fun get(): JasperPlaybackSessionContext? = player.currentPlaybackSessionContext

    fun set(`value`: JasperPlaybackSessionContext?) {
        player.currentPlaybackSessionContext = value
    }
}
