package ca.zenvazo.jasper.player

/**
 * Notifies the held player that its playback session has ended.
 */
private class PlaybackSessionEndedReference(private val receiver: JasperKorePlayer) :
    () -> Unit {
    override fun invoke() {
        receiver.onPlayerPlaybackSessionEnded()
    }
}
