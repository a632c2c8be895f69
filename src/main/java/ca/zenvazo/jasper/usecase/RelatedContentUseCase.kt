/*
 * Contract for fetching related playback contexts. It is given the current session as a
 * BehaviorSubject, so it can read the latest session and follow session changes.
 */
package ca.zenvazo.jasper.usecase

import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.player.JasperPlaybackSession

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.BehaviorSubject

import org.reactivestreams.Publisher

interface RelatedContentUseCase {
    fun fetchRelatedPlaybackContexts(
        currentPlaybackSession: BehaviorSubject<JasperPlaybackSession>
    ): Publisher<DataState<List<JasperPlaybackContext>, Throwable>>
}
