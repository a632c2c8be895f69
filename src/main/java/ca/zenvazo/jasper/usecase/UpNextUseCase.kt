/*
 * Contract for next-episode lookup. It gives either a proposal for a content id or the up next
 * context resolved with an optional location, each as a data state stream.
 */
package ca.zenvazo.jasper.usecase

import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.model.JasperPlaybackContext

import com.mirego.trikot.datasources.DataState

import org.reactivestreams.Publisher

interface UpNextUseCase {
    fun getUpNextProposalPlaybackContextForContentId(
        contentId: String,
        destinationCode: String
    ): Publisher<DataState<JasperPlaybackContext, Throwable>>

    fun getUpNextPlaybackContext(
        contentId: String,
        destinationCode: String,
        location: JasperLocation?
    ): Publisher<DataState<JasperPlaybackContext, Throwable>>
}
