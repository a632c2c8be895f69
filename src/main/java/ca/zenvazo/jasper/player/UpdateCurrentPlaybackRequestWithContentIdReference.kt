package ca.zenvazo.jasper.player

/**
 * Passes the content id and context unchanged to the held player's update.
 */
private class UpdateCurrentPlaybackRequestWithContentIdReference(private val receiver: JasperKorePlayer) :
    (String, JasperPlaybackSessionContext) -> Unit {
    override fun invoke(
        contentId: String,
        context: JasperPlaybackSessionContext
    ) {
        receiver.updateCurrentPlaybackRequestWithContentId(contentId, context)
    }
}
