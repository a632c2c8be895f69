/*
 * Contract for getting watch-next suggestions for a content id, localized to the given interface
 * language.
 */
package ca.zenvazo.jasper.api.papi.usecase

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.player.models.JasperEndContentItem
import com.mirego.trikot.streams.reactive.promise.Promise

interface WatchNextUseCase {
    fun fetchRelatedContentItems(contentId: String, uiLanguage: JasperLanguage): Promise<JasperEndContentItem.JasperWatchNextContentItem>
}
