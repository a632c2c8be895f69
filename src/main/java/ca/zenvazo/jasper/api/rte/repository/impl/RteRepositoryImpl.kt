/*
 * Implements RteRepository over HTTP, one request per call against the configured base URL, with
 * the JSON body decoded into the model types. Each method builds its request inside a
 * ColdPublisher, so BaseHttpRepository.execute runs only when the publisher is subscribed. The
 * subscription's cancellable manager is passed along with the request, and the resulting publisher
 * is handed to wrapApiException with a label. List endpoints decode through
 * RteListResponseSerializer wrapped around the element serializer, while the two playback-context
 * endpoints decode a single RteContentPlaybackContextResponse.
 */
package ca.zenvazo.jasper.api.rte.repository.impl

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.JasperRequestContext
import ca.zenvazo.jasper.api.repository.BaseHttpRepository
import ca.zenvazo.jasper.api.rte.model.RteContentPlaybackContextResponse
import ca.zenvazo.jasper.api.rte.model.RteListResponseSerializer
import ca.zenvazo.jasper.api.rte.model.RteSchedule
import ca.zenvazo.jasper.api.rte.model.serie.RteEpisode
import ca.zenvazo.jasper.api.rte.model.serie.RteSeason
import ca.zenvazo.jasper.api.rte.repository.RteRepository
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.reactive.ColdPublisher
import org.reactivestreams.Publisher

/**
 * Open so it can be subclassed; baseUrl is kept privately and is set as the base URL of every
 * request built below, alongside a per-method path.
 */
internal open class RteRepositoryImpl(
    httpRequestFactory: JasperHttpRequestFactory,
    private val baseUrl: String
) : BaseHttpRepository(httpRequestFactory), RteRepository {

    /**
     * Overrides the apiId member of BaseHttpRepository with the constant "RTE".
     */
    override val apiId: String
        get() = "RTE"

    /**
     * Fetches the episode list of one season; for seasonId "s1" the request path is
     * "/season/s1/episodes". The label given to wrapApiException is "getEpisodeList", which
     * differs from the method name and from the request context name "getEpisodes".
     */
    override fun getEpisodes(seasonId: String): Publisher<List<RteEpisode>> = wrapApiException(
        ColdPublisher { cancellableManager ->
            execute<List<RteEpisode>>(
                request = RequestBuilder().apply {
                    // Qualified with this@RteRepositoryImpl because inside apply the bare name
                    // resolves to the builder's own baseUrl, so an unqualified assignment would
                    // copy the builder's value onto itself instead of using the repository's URL.
                    baseUrl = this@RteRepositoryImpl.baseUrl
                    path = "/season/$seasonId/episodes"
                    // Each request sets only a JSON Content-Type header; no authorization header
                    // is added here.
                    headers = mapOf("Content-Type" to "application/json")
                },
                deserializer = RteListResponseSerializer(RteEpisode.serializer()),
                cancellableManager = cancellableManager,
                requestContext = JasperRequestContext("getEpisodes", seasonId)
            )
        },
        "getEpisodeList"
    )

    /**
     * Fetches the seasons of a media; mediaId "m7" gives the path "/seasons/media/m7", and the
     * body is decoded as a list of RteSeason.
     */
    override fun getSeasons(mediaId: String): Publisher<List<RteSeason>> = wrapApiException(
        ColdPublisher { cancellableManager ->
            execute<List<RteSeason>>(
                request = RequestBuilder().apply {
                    baseUrl = this@RteRepositoryImpl.baseUrl
                    path = "/seasons/media/$mediaId"
                    headers = mapOf("Content-Type" to "application/json")
                },
                deserializer = RteListResponseSerializer(RteSeason.serializer()),
                cancellableManager = cancellableManager,
                requestContext = JasperRequestContext("getSeasons", mediaId)
            )
        },
        "getSeasonList"
    )

    /**
     * Fetches the playback context of one content at "/content/{contentId}", decoding a single
     * object rather than a list.
     */
    override fun getContentPlaybackContext(contentId: String): Publisher<RteContentPlaybackContextResponse> = wrapApiException(
        ColdPublisher { cancellableManager ->
            execute<RteContentPlaybackContextResponse>(
                request = RequestBuilder().apply {
                    baseUrl = this@RteRepositoryImpl.baseUrl
                    path = "/content/$contentId"
                    headers = mapOf("Content-Type" to "application/json")
                },
                deserializer = RteContentPlaybackContextResponse.serializer(),
                cancellableManager = cancellableManager,
                requestContext = JasperRequestContext("getContentPlaybackContext", contentId)
            )
        },
        "getContentPlaybackContext"
    )

    /**
     * Same request shape as getContentPlaybackContext, but against "/upnext/{contentId}", and it
     * decodes that endpoint's response into the same playback context type.
     */
    override fun getUpNextContentPlaybackContext(contentId: String): Publisher<RteContentPlaybackContextResponse> = wrapApiException(
        ColdPublisher { cancellableManager ->
            execute<RteContentPlaybackContextResponse>(
                request = RequestBuilder().apply {
                    baseUrl = this@RteRepositoryImpl.baseUrl
                    path = "/upnext/$contentId"
                    headers = mapOf("Content-Type" to "application/json")
                },
                deserializer = RteContentPlaybackContextResponse.serializer(),
                cancellableManager = cancellableManager,
                requestContext = JasperRequestContext("getContentPlaybackContext", contentId)
            )
        },
        "getUpNextContentPlaybackContext"
    )

    /**
     * Fetches a channel's schedule list from "/channel/{channelId}/schedule"; the request context
     * records channelId, startTime and endTime together.
     */
    override fun getSchedules(channelId: String, startTime: String, endTime: String): Publisher<List<RteSchedule>> {
        return wrapApiException(
            ColdPublisher { cancellableManager ->
                execute<List<RteSchedule>>(
                    request = RequestBuilder().apply {
                        baseUrl = this@RteRepositoryImpl.baseUrl
                        path = "/channel/$channelId/schedule"
                        headers = mapOf("Content-Type" to "application/json")
                    },
                    deserializer = RteListResponseSerializer(RteSchedule.serializer()),
                    cancellableManager = cancellableManager,
                    requestContext = JasperRequestContext("getSchedules", channelId, startTime, endTime)
                )
            },
            "getSchedules"
        )
    }
}
