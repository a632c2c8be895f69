package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.player.models.JasperCastUpNextItem

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map

import org.reactivestreams.Publisher

/**
 * The web cast up next panel, from the receiver's up next item: hidden while no item is active.
 * The receiver's item names the content and its episode only, so the panel shows no image.
 */
internal class JasperWebCastUpNextUseCaseImpl(
    upNextItem: Publisher<JasperCastUpNextItem>,
    onPlayNextContent: () -> Unit,
    onStopNextContent: () -> Unit
) : JasperWebCastUpNextUseCase {
    override val contentTitle: Publisher<String> = upNextItem.map { it.contentName }
    override val contentSubtitle: Publisher<String> = upNextItem.map { it.episodeInfo }
    override val hidden: Publisher<Boolean> = upNextItem.map { !it.isActive }
    override val imageUrl: Publisher<String> = just("")
    override val playNextContent: () -> Unit = onPlayNextContent
    override val stopNextContent: () -> Unit = onStopNextContent
}
