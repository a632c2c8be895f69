/*
 * Passes three supplied publishers through unchanged as the current-content use case: content id,
 * cast content item and mute state.
 */
package ca.zenvazo.jasper.cast.usecase.impl

import ca.zenvazo.jasper.cast.JasperCastContentItem
import ca.zenvazo.jasper.cast.JasperWebCastCurrentContentUseCase
import org.reactivestreams.Publisher

internal class WebCastCurrentContentUseCaseImpl(
    override val currentContentId: Publisher<String?>,
    override val castContentItem: Publisher<JasperCastContentItem?>,
    override val isMuted: Publisher<Boolean>,
) : JasperWebCastCurrentContentUseCase
