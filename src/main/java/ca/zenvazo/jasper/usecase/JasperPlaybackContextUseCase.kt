/*
 * Contract for loading playback contexts. It fetches one context by id as a data state stream, and
 * can search a list of contexts filtered by language, destination and extra parameters.
 */
package ca.zenvazo.jasper.usecase

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.model.JasperPlaybackContext

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.Publishers

import org.reactivestreams.Publisher

interface JasperPlaybackContextUseCase {
    fun fetchPlaybackContextById(
        id: String,
        destination: String,
        playbackLanguage: JasperLanguage,
        encryptedLocation: String?
    ): Publisher<DataState<JasperPlaybackContext, Throwable>>

    /**
     * The default body returns Publishers.never(), so an implementation that does not override
     * this gives a stream that never emits.
     */
    fun getContentList(
        language: JasperLanguage,
        destination: String,
        searchValue: String? = null,
        idList: String? = null,
        extraParams: Map<String, String> = mapOf(),
        liveStreamOnly: Boolean
    ): Publisher<List<JasperPlaybackContext>> = Publishers.never()
}
