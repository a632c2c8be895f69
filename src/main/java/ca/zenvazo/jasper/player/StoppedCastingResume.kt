package ca.zenvazo.jasper.player

internal class StoppedCastingResume(
    private val isLive: Boolean,
    private val player: JasperKorePlayer
) : () -> Unit {
    /**
     * Live content jumps to the live position; other content plays from where it was sought.
     */
    override operator fun invoke() {
        if (isLive) {
            player.platformPlayer.resumeToLive()
        } else {
            player.platformPlayer.play()
        }
    }
}
