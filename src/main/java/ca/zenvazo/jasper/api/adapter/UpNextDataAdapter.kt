/*
 * Declares how player code asks for "up next" content: either a proposal for what should follow a
 * content id, or the playback context of a chosen id. Both calls return a Publisher of DataState,
 * which carries either a JasperPlaybackContext or a Throwable.
 */
package ca.zenvazo.jasper.api.adapter

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.model.JasperPlaybackContext

import com.mirego.trikot.datasources.DataState

import org.reactivestreams.Publisher

interface UpNextDataAdapter {
    data class GetUpNextProposalRequest(
        val contentId: String,
        val language: JasperLanguage,
        val destination: String,
        val subscriptions: List<String>? = null
    )
    /**
     * The location is nullable, so callers may request a context by id without one.
     */
    data class GetUpNextPlaybackContextByIdRequest(
        val contentId: String,
        val uiLanguage: JasperLanguage,
        val destination: String,
        val location: JasperLocation?
    )

    fun getUpNextPlaybackContextById(request: GetUpNextPlaybackContextByIdRequest): Publisher<DataState<JasperPlaybackContext, Throwable>>
    fun getUpNextProposal(request: GetUpNextProposalRequest): Publisher<DataState<JasperPlaybackContext, Throwable>>
}
