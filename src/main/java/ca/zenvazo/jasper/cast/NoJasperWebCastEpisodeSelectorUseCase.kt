/*
 * Provides an episode selector that reports no cast content and ignores requests to change it.
 */
package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.player.models.JasperCastRequest

import com.mirego.trikot.streams.reactive.just

internal class NoJasperWebCastEpisodeSelectorUseCase : JasperWebCastEpisodeSelectorUseCase {
    override val castContentItem = just(JasperCastContentItem.none)
    /**
     * Cast requests are discarded, so selecting an episode has no effect on what is playing.
     */
    override val updateCastContent: (JasperCastRequest) -> Unit = {}
}
