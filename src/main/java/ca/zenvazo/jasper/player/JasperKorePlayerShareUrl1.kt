package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.utils.JasperOptional

object JasperKorePlayerShareUrl1 : (JasperPlaybackSessionInfo) -> JasperOptional<String> {
    override fun invoke(it: JasperPlaybackSessionInfo): JasperOptional<String> {
        return JasperOptional(it.playbackRequest.asStreamingRequest()?.shareUrl)
    }
}
