/*
 * Declares how playback contexts are fetched: a list as a stream, filtered by request fields, or a
 * single context by content id as a one-shot promise. Each call takes its own request data class.
 */
package ca.zenvazo.jasper.api.adapter

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

interface PlaybackContextDataAdapter {
    data class GetContentListRequest(
        val language: JasperLanguage,
        val destination: String,
        val searchValue: String? = null,
        val idList: String? = null,
        val extraParams: Map<String, String> = emptyMap(),
        val liveStreamOnly: Boolean
    )

    /**
     * The default body returns Publishers.never(), so an implementation that does not override
     * this gives a stream that never emits a list.
     */
    fun getContentList(request: GetContentListRequest): Publisher<List<JasperPlaybackContext>> = Publishers.never()

    data class GetPlaybackContextByIdRequest(
        val contentId: String,
        val uiLanguage: JasperLanguage,
        val playbackLanguage: JasperLanguage,
        val destination: String,
        val encryptedLocation: String? = null
    )

    fun getPlaybackContextById(request: GetPlaybackContextByIdRequest): Promise<JasperPlaybackContext>
}
