/*
 * Supplies a current-content use case whose streams each emit a single constant value: an empty
 * id, the none content item, and not muted.
 */
package ca.zenvazo.jasper.cast

import com.mirego.trikot.streams.reactive.just
import org.reactivestreams.Publisher

internal class NoJasperWebCastCurrentContentUseCase : JasperWebCastCurrentContentUseCase {
    /**
     * The id is an empty string rather than null, so subscribers reading this stream never receive
     * null here.
     */
    override val currentContentId: Publisher<String?> = just("")
    override val castContentItem: Publisher<JasperCastContentItem?> = just(JasperCastContentItem.none)
    override val isMuted = just(false)
}
