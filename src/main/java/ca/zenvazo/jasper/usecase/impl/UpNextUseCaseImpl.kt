/*
 * Looks up the playback context for what plays next after a given content item, in the current UI
 * language. Both methods switchMap over the uiLanguage publisher. Each new language emission drops
 * the previous adapter request and starts a new one. The adapter's DataState stream is returned as
 * is.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.api.adapter.UpNextDataAdapter
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.jwt.subscriptions
import ca.zenvazo.jasper.usecase.UpNextUseCase

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.switchMap

import org.reactivestreams.Publisher

class UpNextUseCaseImpl(
    private val authenticationUseCase: JasperAuthenticationUseCase,
    private val upNextDataAdapter: UpNextDataAdapter,
    private val uiLanguage: Publisher<JasperLanguage>,
) : UpNextUseCase {

    /**
     * The nullable location is passed into the request unchanged.
     */
    override fun getUpNextPlaybackContext(
        contentId: String,
        destinationCode: String,
        location: JasperLocation?
    ): Publisher<DataState<JasperPlaybackContext, Throwable>> = uiLanguage.switchMap { uiLanguage ->
        upNextDataAdapter.getUpNextPlaybackContextById(
            UpNextDataAdapter.GetUpNextPlaybackContextByIdRequest(
                contentId = contentId,
                uiLanguage = uiLanguage,
                destination = destinationCode,
                location = location
            )
        )
    }

    /**
     * Unlike getUpNextPlaybackContext, this request also carries the subscriptions from the
     * current JWT payload. They are read again on each language emission, and null is sent when
     * there is no payload.
     */
    override fun getUpNextProposalPlaybackContextForContentId(
        contentId: String,
        destinationCode: String
    ): Publisher<DataState<JasperPlaybackContext, Throwable>> = uiLanguage.switchMap { uiLanguage ->
        upNextDataAdapter.getUpNextProposal(
            UpNextDataAdapter.GetUpNextProposalRequest(
                contentId = contentId,
                language = uiLanguage,
                destination = destinationCode,
                subscriptions = authenticationUseCase.jwtPayload?.subscriptions
            )
        )
    }
}
