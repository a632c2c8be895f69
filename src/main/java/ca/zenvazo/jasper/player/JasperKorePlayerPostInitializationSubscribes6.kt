package ca.zenvazo.jasper.player

class JasperKorePlayerPostInitializationSubscribes6(
    private val player: JasperKorePlayer
) : (Int) -> Unit {
    override fun invoke(seconds: Int) {
        this.player.onPlayerTimeInSecondsChanged(seconds)
    }
}
