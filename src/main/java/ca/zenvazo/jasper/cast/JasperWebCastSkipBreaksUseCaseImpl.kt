package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.player.models.JasperCastSkipItem

import org.reactivestreams.Publisher

/**
 * The web cast skip button: the receiver's skip item, the cast progress and the skip action.
 */
internal class JasperWebCastSkipBreaksUseCaseImpl(
    override val skipItem: Publisher<JasperCastSkipItem>,
    override val progressInMs: Publisher<Long>,
    onSkipBreaks: () -> Unit
) : JasperWebCastSkipBreaksUseCase {
    override val skipBreak: () -> Unit = onSkipBreaks
}
