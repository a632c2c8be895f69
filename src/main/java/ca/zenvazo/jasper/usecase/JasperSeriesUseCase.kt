/*
 * Contract for series browsing. It loads the seasons of a media id, then the episodes of one
 * season, and each result comes as a data state stream.
 */
package ca.zenvazo.jasper.usecase

import ca.zenvazo.jasper.api.model.JasperEpisode
import ca.zenvazo.jasper.api.model.JasperSeason

import com.mirego.trikot.datasources.DataState

import org.reactivestreams.Publisher

interface JasperSeriesUseCase {
    fun fetchSeasonList(
        destination: String,
        mediaId: String
    ): Publisher<DataState<List<JasperSeason>, Throwable>>

    /**
     * Needs a seasonId, which is normally taken from a result of fetchSeasonList for the same
     * mediaId.
     */
    fun fetchEpisodeList(
        destination: String,
        mediaId: String,
        seasonId: String
    ): Publisher<DataState<List<JasperEpisode>, Throwable>>
}
