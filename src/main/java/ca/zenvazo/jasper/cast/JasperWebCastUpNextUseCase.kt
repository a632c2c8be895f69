package ca.zenvazo.jasper.cast

import org.reactivestreams.Publisher

/**
 * The up-next card shown while casting from the web player.
 */
interface JasperWebCastUpNextUseCase {
    val contentTitle: Publisher<String>
    val contentSubtitle: Publisher<String>
    val hidden: Publisher<Boolean>
    val imageUrl: Publisher<String>
    val playNextContent: () -> Unit
    val stopNextContent: () -> Unit

    companion object {
        /**
         * For platforms without web casting.
         */
        val none: JasperWebCastUpNextUseCase = NoJasperWebCastUpNextUseCase()
    }
}
