/*
 * After a break skip, calls play only if the player was paused before the seek, and otherwise does
 * nothing.
 */
package ca.zenvazo.jasper.player

class JasperKorePlayerSkipBreakResume(
    private val playerStateBeforeSeek: JasperPlayerState,
    private val player: JasperKorePlayer
) : () -> Unit {
    override fun invoke() {
        if (this.playerStateBeforeSeek == JasperPlayerState.PAUSED) {
            this.player.play()
        }
    }
}
