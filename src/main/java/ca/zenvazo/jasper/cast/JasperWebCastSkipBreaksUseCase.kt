package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.player.models.JasperCastSkipItem

import org.reactivestreams.Publisher

/**
 * The skip intro/recap button while casting from the web player.
 */
interface JasperWebCastSkipBreaksUseCase {
    val skipItem: Publisher<JasperCastSkipItem>
    val progressInMs: Publisher<Long>
    val skipBreak: () -> Unit

    companion object {
        /**
         * For platforms without web casting.
         */
        val none: JasperWebCastSkipBreaksUseCase = NoJasperWebCastSkipBreaksUseCase()
    }
}
