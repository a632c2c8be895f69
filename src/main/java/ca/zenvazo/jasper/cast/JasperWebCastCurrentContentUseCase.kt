/*
 * Publishes the current content id, cast content item and mute state as streams, with a shared
 * default instance under none.
 */
package ca.zenvazo.jasper.cast

import org.reactivestreams.Publisher

interface JasperWebCastCurrentContentUseCase {
    val currentContentId: Publisher<String?>
    val castContentItem: Publisher<JasperCastContentItem?>
    val isMuted: Publisher<Boolean>

    companion object {
        val none: JasperWebCastCurrentContentUseCase = NoJasperWebCastCurrentContentUseCase()
    }
}
