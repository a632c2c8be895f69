package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.player.models.JasperCastRequest

import org.reactivestreams.Publisher

/**
 * The web cast episode selector: the content the receiver plays, and the cast of the episode
 * picked.
 */
internal class JasperWebCastEpisodeSelectorUseCaseImpl(
    override val castContentItem: Publisher<JasperCastContentItem>,
    override val updateCastContent: (JasperCastRequest) -> Unit
) : JasperWebCastEpisodeSelectorUseCase
