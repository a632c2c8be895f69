/*
 * Fetches a series' episodes and seasons in the current UI language, and repeats each request
 * whenever the uiLanguage publisher emits a new language. Both methods build a request from their
 * arguments plus the latest language and pass it to the series data adapter. The resulting stream
 * is wrapped with mapToDataState, so callers receive DataState values rather than raw lists or
 * errors.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.api.adapter.SeriesDataAdapter
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.model.JasperEpisode
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.api.model.JasperSeason
import ca.zenvazo.jasper.usecase.JasperSeriesUseCase
import ca.zenvazo.jasper.utils.mapToDataState

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.switchMap

import org.reactivestreams.Publisher

class SeriesUseCaseImpl(
    private val seriesService: SeriesDataAdapter,
    private val uiLanguage: Publisher<JasperLanguage>
) : JasperSeriesUseCase {

    override fun fetchEpisodeList(
        destination: String,
        mediaId: String,
        seasonId: String
    ): Publisher<DataState<List<JasperEpisode>, Throwable>> = uiLanguage.switchMap { uiLanguage ->
        seriesService.getEpisodes(
            request = SeriesDataAdapter.GetEpisodesRequest(
                destination = destination,
                mediaId = mediaId,
                seasonId = seasonId,
                language = uiLanguage
            )
        ).map { episodes ->
            episodes.filter {
                // Only items whose type is EPISODE are kept. The rest are sorted by episodeNumber
                // in ascending order, and episodes without a number go after all numbered ones, so
                // numbers 3, null, 1 come out as 1, 3, null.
                listOf(JasperPlaybackContext.ContentType.EPISODE).contains(it.type)
            }.sortedWith(
                comparator = compareBy(
                    nullsLast()
                ) { jasperEpisode ->
                    jasperEpisode.episodeNumber
                }
            )
        }
    }.mapToDataState()

    override fun fetchSeasonList(
        destination: String,
        mediaId: String
    ): Publisher<DataState<List<JasperSeason>, Throwable>> = uiLanguage.switchMap { uiLanguage ->
        seriesService.getSeasons(
            request = SeriesDataAdapter.GetSeasonsRequest(
                destination = destination,
                mediaId = mediaId,
                language = uiLanguage
            )
        )
    }.mapToDataState()
}
