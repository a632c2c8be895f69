/*
 * Internal contract that pairs a publisher of end-of-content items with a watch-next content
 * provider. startMonitoring ties its work to the given cancellable manager.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperEndContentItem
import com.mirego.trikot.streams.cancellable.CancellableManager
import org.reactivestreams.Publisher

internal interface JasperEndContentCoordinator {
    val endContentItem: Publisher<JasperEndContentItem>
    val watchNextContentProvider: JasperWatchNextContentProvider

    fun startMonitoring(cancellableManager: CancellableManager)
}
