/*
 * Declares a source of a series' seasons and episodes, keyed by media ID, where each query returns
 * a Reactive Streams Publisher of lists.
 */
package ca.zenvazo.jasper.api.adapter

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.model.JasperEpisode
import ca.zenvazo.jasper.api.model.JasperSeason
import org.reactivestreams.Publisher

interface SeriesDataAdapter {
    data class GetSeasonsRequest(
        val destination: String,
        val mediaId: String,
        val language: JasperLanguage
    )

    /**
     * Carries the same destination, mediaId and language fields as GetSeasonsRequest, plus
     * seasonId, which narrows the query to one season.
     */
    data class GetEpisodesRequest(
        val destination: String,
        val mediaId: String,
        val seasonId: String,
        val language: JasperLanguage
    )

    fun getSeasons(request: GetSeasonsRequest): Publisher<List<JasperSeason>>
    fun getEpisodes(request: GetEpisodesRequest): Publisher<List<JasperEpisode>>
}
