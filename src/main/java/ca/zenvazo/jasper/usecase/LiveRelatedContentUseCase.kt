/*
 * Contract that turns a live flag stream into a data state stream of related content metadata.
 */
package ca.zenvazo.jasper.usecase

import ca.zenvazo.jasper.player.models.JasperContentMetadata

import com.mirego.trikot.datasources.DataState

import org.reactivestreams.Publisher

interface LiveRelatedContentUseCase {
    fun fetchLiveRelatedPlaybackContexts(
        isLive: Publisher<Boolean>
    ): Publisher<DataState<List<JasperContentMetadata>, Throwable>>
}
