package ca.zenvazo.jasper.cast

import com.dralanor.trikot.streams.reactive.just

/**
 * Emits fixed values once, so subscribers get an answer rather than waiting.
 */
internal class NoJasperWebCastCurrentContentUseCase : JasperWebCastCurrentContentUseCase {
    override val currentContentId = just("")
    override val castContentItem = just(JasperCastContentItem.none)
    override val isMuted = just(false)
}
