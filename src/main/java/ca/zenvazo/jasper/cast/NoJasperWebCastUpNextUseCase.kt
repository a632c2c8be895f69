/*
 * Supplies a cast up-next use case whose streams each emit one fixed value (empty text and not
 * hidden), with play and stop actions that do nothing.
 */
package ca.zenvazo.jasper.cast

import com.mirego.trikot.streams.reactive.just

internal class NoJasperWebCastUpNextUseCase : JasperWebCastUpNextUseCase {
    override val contentTitle = just("")
    override val contentSubtitle = just("")
    override val hidden = just(false)
    override val imageUrl = just("")
    override val playNextContent: () -> Unit = {}
    override val stopNextContent: () -> Unit = {}
}
