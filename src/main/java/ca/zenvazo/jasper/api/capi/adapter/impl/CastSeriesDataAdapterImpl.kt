/*
 * Serves episode and season lists for a series. It reads the cast player configuration and, for
 * the CAPI data source, queries the cast CAPI repository and maps the results through
 * CapiEpisodeMapper or CapiSeasonMapper. Both calls switch-map the configuration stream, so each
 * new configuration emission issues a fresh repository request that replaces the previous one.
 */
package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.CastRepositoryProvider
import ca.zenvazo.jasper.api.adapter.SeriesDataAdapter
import ca.zenvazo.jasper.api.capi.mapper.CapiEpisodeMapper
import ca.zenvazo.jasper.api.capi.mapper.CapiSeasonMapper
import ca.zenvazo.jasper.api.capi.models.CapiEpisode
import ca.zenvazo.jasper.api.capi.models.buildIncludeQueryParam
import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.api.config.models.JasperApiDataSource
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.switchMap

class CastSeriesDataAdapterImpl(
    private val castRepositoryProvider: CastRepositoryProvider,
    private val castConfigurationUseCase: JasperCastConfigurationUseCase,
) : SeriesDataAdapter {

    /**
     * Any apiDataSource other than CAPI throws IllegalArgumentException inside the switchMap
     * lambda, so it fails when a configuration arrives rather than when getEpisodes is called.
     */
    override fun getEpisodes(request: SeriesDataAdapter.GetEpisodesRequest) = castConfigurationUseCase.castPlayerConfiguration.switchMap {
        when (it.apiDataSource) {
            JasperApiDataSource.CAPI -> {
                // The include parameter is built from all CapiEpisode.Fields entries.
                castRepositoryProvider.castCapiRepository.getEpisodeList(
                    destination = request.destination,
                    mediaId = request.mediaId,
                    seasonId = request.seasonId,
                    language = request.language,
                    include = buildIncludeQueryParam(CapiEpisode.Fields.entries),
                ).map { CapiEpisodeMapper.mapAll(it) }
            }
            else -> throw IllegalArgumentException("Unsupported data source: ${it.apiDataSource}")
        }
    }

    override fun getSeasons(request: SeriesDataAdapter.GetSeasonsRequest) = castConfigurationUseCase.castPlayerConfiguration.switchMap {
        when (it.apiDataSource) {
            JasperApiDataSource.CAPI -> {
                // Unlike the episode request, this sends neither a seasonId nor an include
                // parameter.
                castRepositoryProvider.castCapiRepository.getSeasonList(
                    destination = request.destination,
                    mediaId = request.mediaId,
                    language = request.language,
                ).map {
                    CapiSeasonMapper.mapAll(it)
                }
            }
            else -> throw IllegalArgumentException("Unsupported data source: ${it.apiDataSource}")
        }
    }
}
