/*
 * Single-method contract that returns a promise for a watch-next content item.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperEndContentItem
import com.mirego.trikot.streams.reactive.promise.Promise

interface JasperWatchNextContentProvider {
    fun fetchWatchNextContentItem(): Promise<JasperEndContentItem.JasperWatchNextContentItem>
}
