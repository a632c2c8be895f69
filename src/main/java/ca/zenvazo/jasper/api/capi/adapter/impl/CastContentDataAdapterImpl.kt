/*
 * Resolves a playback context for casting in two steps: it reads the cast player configuration,
 * then loads the content from the data source that configuration names. Only the content API
 * source is handled. For it, the content item and the authentication flag are fetched together and
 * mapped into a JasperPlaybackContext, and the whole chain is returned as one promise.
 */
package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.CastRepositoryProvider
import ca.zenvazo.jasper.api.adapter.PlaybackContextDataAdapter
import ca.zenvazo.jasper.api.capi.mapper.CapiPlaybackContextMapper
import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.buildIncludeQueryParam
import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.api.config.models.JasperApiDataSource
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.utils.toPromise
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

class CastContentDataAdapterImpl(
    private val castRepositoryProvider: CastRepositoryProvider,
    private val castConfigurationUseCase: JasperCastConfigurationUseCase,
    private val isAuthenticated: Publisher<Boolean>
) : PlaybackContextDataAdapter {
    override fun getPlaybackContextById(request: PlaybackContextDataAdapter.GetPlaybackContextByIdRequest): Promise<JasperPlaybackContext> {
        // The configuration is read through a promise, so the content call starts only after that
        // promise resolves.
        return Promise.from(castConfigurationUseCase.castPlayerConfiguration)
            .onSuccessReturn { config ->
                when (config.apiDataSource) {
                    // Any data source other than CAPI falls to the else branch, which throws
                    // IllegalArgumentException from inside the success callback.
                    JasperApiDataSource.CAPI -> {
                        // Promise.all waits for both the content item and the authentication flag
                        // and hands them on as a pair that is destructured below. If either one
                        // fails, the combined promise fails.
                        Promise.all(
                            castRepositoryProvider.castCapiRepository
                                .getContentById(
                                    contentId = request.contentId,
                                    language = request.uiLanguage,
                                    destination = request.destination,
                                    encryptedLocation = request.encryptedLocation,
                                    include = buildIncludeQueryParam(CapiContentItem.Fields.entries)
                                )
                                .toPromise(),
                            isAuthenticated.toPromise()
                        ).onSuccessReturn { (contentItem, isAuthenticated) ->
                            Promise.resolve(
                                CapiPlaybackContextMapper(
                                    isAuthenticated = isAuthenticated
                                ).mapNotNull(contentItem to null)
                            )
                        }
                    }
                    else -> throw IllegalArgumentException("Unsupported data source: ${config.apiDataSource}")
                }
            }
    }
}
