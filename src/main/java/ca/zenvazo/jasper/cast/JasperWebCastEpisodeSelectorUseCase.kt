package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.player.models.JasperCastRequest

import org.reactivestreams.Publisher

/**
 * The episode selector while casting from the web player: what the receiver plays, and how to
 * send it another episode.
 */
interface JasperWebCastEpisodeSelectorUseCase {
    val castContentItem: Publisher<JasperCastContentItem>
    val updateCastContent: (JasperCastRequest) -> Unit

    companion object {
        /**
         * For platforms without web casting.
         */
        val none: JasperWebCastEpisodeSelectorUseCase = NoJasperWebCastEpisodeSelectorUseCase()
    }
}
