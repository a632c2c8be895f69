package ca.zenvazo.jasper.player

/**
 * Passes each speed value straight to the player.
 */
internal class PlaybackSpeedSetter(
    private val player: JasperKorePlayer
) : (Float) -> Unit {
    override operator fun invoke(it: Float) {
        player.setPlaybackSpeed(it)
    }
}
