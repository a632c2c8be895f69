/*
 * Declares how a preview's playback context is fetched by content id, returned as a one-shot
 * promise.
 */
package ca.zenvazo.jasper.api.adapter

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import com.mirego.trikot.streams.reactive.promise.Promise

interface PreviewPlayerDataAdapter {
    /**
     * Takes one UI language and no separate playback language or location.
     */
    data class GetPlaybackContextByIdRequest(
        val contentId: String,
        val uiLanguage: JasperLanguage,
        val destination: String
    )

    fun getPlaybackContextById(request: GetPlaybackContextByIdRequest): Promise<JasperPlaybackContext>
}
