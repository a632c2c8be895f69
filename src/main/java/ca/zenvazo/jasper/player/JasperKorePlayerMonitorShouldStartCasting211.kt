package ca.zenvazo.jasper.player

private class JasperKorePlayerMonitorShouldStartCasting211(private val player: JasperKorePlayer) :() -> Unit {
    override fun invoke() {
        // Runs on the UI queue, where the casting start step dispatches it.
        player.platformPlayer.onCastStarted()
    }
}
