/*
 * Exposes a series' seasons and a season's episodes by passing the request id to RteRepository and
 * mapping every emitted list through RteSeasonMapper or RteEpisodeMapper. The two methods are
 * independent and share only the repository.
 */
package ca.zenvazo.jasper.api.rte.adapter.impl

import ca.zenvazo.jasper.api.adapter.SeriesDataAdapter
import ca.zenvazo.jasper.api.adapter.SeriesDataAdapter.GetEpisodesRequest
import ca.zenvazo.jasper.api.adapter.SeriesDataAdapter.GetSeasonsRequest
import ca.zenvazo.jasper.api.model.JasperEpisode
import ca.zenvazo.jasper.api.model.JasperSeason
import ca.zenvazo.jasper.api.rte.mapper.RteEpisodeMapper
import ca.zenvazo.jasper.api.rte.mapper.RteSeasonMapper
import ca.zenvazo.jasper.api.rte.repository.RteRepository
import com.mirego.trikot.streams.reactive.map
import org.reactivestreams.Publisher

class RteSeriesDataAdapterImpl(
    private val rteRepository: RteRepository
) : SeriesDataAdapter {
    /**
     * Keyed by seasonId, not mediaId; the mapped repository publisher is returned with no added
     * empty or error handling.
     */
    override fun getEpisodes(request: GetEpisodesRequest): Publisher<List<JasperEpisode>> {
        return rteRepository.getEpisodes(request.seasonId).map { RteEpisodeMapper.mapAll(it) }
    }

    override fun getSeasons(request: GetSeasonsRequest): Publisher<List<JasperSeason>> {
        return rteRepository.getSeasons(request.mediaId).map { RteSeasonMapper.mapAll(it) }
    }
}
