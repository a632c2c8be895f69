/*
 * Supplies a cast skip-breaks use case whose streams emit fixed values: an inactive skip item and
 * zero progress, with a skip action that does nothing.
 */
package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.player.models.JasperCastSkipItem

import com.mirego.trikot.streams.reactive.just

import org.reactivestreams.Publisher

internal class NoJasperWebCastSkipBreaksUseCase : JasperWebCastSkipBreaksUseCase {
    override val skipItem = just(JasperCastSkipItem.inactive)
    override val progressInMs: Publisher<Long> = just(0L)
    override val skipBreak: () -> Unit = {}
}
