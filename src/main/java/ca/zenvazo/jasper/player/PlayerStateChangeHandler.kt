package ca.zenvazo.jasper.player

/**
 * Notifies the player of every state change it receives.
 */
internal class PlayerStateChangeHandler(
    private val player: JasperKorePlayer
) : (JasperPlayerState) -> Unit {
    override operator fun invoke(state: JasperPlayerState) {
        player.onPlayerStateChanged(state)
    }
}
