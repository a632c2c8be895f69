/*
 * Exposes the given publisher of the current cast content item, which may emit null, as the
 * control overlay use case.
 */
package ca.zenvazo.jasper.cast.usecase.impl

import ca.zenvazo.jasper.cast.JasperCastContentItem
import ca.zenvazo.jasper.cast.usecase.JasperWebCastControlOverlayUseCase
import org.reactivestreams.Publisher

internal class WebCastControlOverlayUseCaseImpl(
    override val contentItem: Publisher<JasperCastContentItem?>,
) : JasperWebCastControlOverlayUseCase
