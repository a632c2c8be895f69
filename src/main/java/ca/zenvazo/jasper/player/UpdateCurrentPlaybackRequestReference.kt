package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperPlaybackRequest

/**
 * Passes the request and context unchanged to updateCurrentPlaybackRequest on the held player.
 */
private class UpdateCurrentPlaybackRequestReference(private val receiver: JasperKorePlayer) :
    (JasperPlaybackRequest, JasperPlaybackSessionContext) -> Unit {
    override fun invoke(
        request: JasperPlaybackRequest,
        context: JasperPlaybackSessionContext
    ) {
        receiver.updateCurrentPlaybackRequest(request, context)
    }
}
