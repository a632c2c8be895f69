/*
 * Serves series episode and season lists from the content API. Each method forwards the request
 * fields to the repository and maps the emitted content API models into Jasper models, so callers
 * receive a publisher of lists that are already converted.
 */
package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.adapter.SeriesDataAdapter
import ca.zenvazo.jasper.api.capi.mapper.CapiEpisodeMapper
import ca.zenvazo.jasper.api.capi.mapper.CapiSeasonMapper
import ca.zenvazo.jasper.api.capi.models.CapiEpisode
import ca.zenvazo.jasper.api.capi.models.buildIncludeQueryParam
import ca.zenvazo.jasper.api.capi.repository.CapiRepository
import ca.zenvazo.jasper.api.capi.repository.CapiSeriesRepository
import ca.zenvazo.jasper.api.model.JasperEpisode
import ca.zenvazo.jasper.api.model.JasperSeason
import com.mirego.trikot.streams.reactive.map
import org.reactivestreams.Publisher

class CapiSeriesDataAdapterImpl(private val capiRepository: CapiRepository) : SeriesDataAdapter {
    override fun getEpisodes(request: SeriesDataAdapter.GetEpisodesRequest): Publisher<List<JasperEpisode>> {
        // Every CapiEpisode field is requested through the include parameter, so the mapper gets
        // fully populated episodes.
        return capiRepository.getEpisodeList(
            request.destination,
            request.mediaId,
            request.seasonId,
            request.language,
            include = buildIncludeQueryParam(CapiEpisode.Fields.entries)
        ).map {
            CapiEpisodeMapper.mapAll(it)
        }
    }

    override fun getSeasons(request: SeriesDataAdapter.GetSeasonsRequest): Publisher<List<JasperSeason>> {
        // The injected repository must also implement CapiSeriesRepository; if it does not, this
        // cast throws ClassCastException when seasons are requested.
        return (capiRepository as CapiSeriesRepository).getSeasonList(
            request.destination,
            request.mediaId,
            request.language
        ).map {
            CapiSeasonMapper.mapAll(it)
        }
    }
}
