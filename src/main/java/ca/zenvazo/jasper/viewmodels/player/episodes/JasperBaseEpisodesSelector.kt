/*
 * Three shared streams build on one another: season list, then selected season, then episode list.
 * All three, plus the user's season pick, feed the overlay view model. Picking a season only
 * writes seasonSelectionOverride. That re-derives the selected season, and through switchMap it
 * fetches that season's episodes. The overlay calls back into the two abstract methods for episode
 * choice and closing.
 */
package ca.zenvazo.jasper.viewmodels.player.episodes

import ca.zenvazo.jasper.api.model.JasperEpisode
import ca.zenvazo.jasper.api.model.JasperSeason
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.usecase.JasperSeriesUseCase
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.episodes.impl.EpisodeOverlayViewModelImpl

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.value
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap

import org.reactivestreams.Publisher

/**
 * Loads the seasons of the playing series and the episodes of the selected season through the
 * series use case, and builds the episode overlay view model over them. The selected season is the
 * one the user picked (seasonSelectionOverride), else the playing content's season, else the first
 * one. Subclasses decide what choosing an episode and closing the overlay do.
 */
abstract class JasperBaseEpisodesSelector(
    i18n: I18N,
    destinationCode: Publisher<String>,
    seriesUseCase: JasperSeriesUseCase,
    authenticationUseCase: JasperAuthenticationUseCase,
    currentContentId: Publisher<DataState<String, Throwable>>,
    currentContentMediaId: Publisher<JasperOptional<String>>,
    currentContentSeasonName: Publisher<JasperOptional<JasperSeason>>,
    isFloating: Publisher<Boolean> = just(false)
) {
    /**
     * None means the user has made no pick, so the season follows the playing content; Selected
     * pins the season the user chose.
     */
    sealed class SeasonOverride {
        object None : SeasonOverride()
        data class Selected(val season: JasperSeason) : SeasonOverride()
    }

    /**
     * It is public and settable, so the owner can also write it; the overlay's onSeasonSelection
     * writes Selected here.
     */
    val seasonSelectionOverride: BehaviorSubject<SeasonOverride> = Publishers.behaviorSubject(SeasonOverride.None)

    // No media id (not a series) gives an empty season list.
    private val seasonList: Publisher<DataState<List<JasperSeason>, Throwable>> = destinationCode
        .safeCombine(currentContentMediaId)
        .switchMap { (destination, mediaId) ->
            mediaId.value?.let { seriesUseCase.fetchSeasonList(destination, it) }
                ?: just(DataState.data<List<JasperSeason>, Throwable>(emptyList()))
        }
        .shared()

    /**
     * Shared, so the episode list and the view model read one computation.
     */
    private val selectedSeason: Publisher<JasperOptional<JasperSeason>> = seasonList
        .safeCombine(currentContentSeasonName, seasonSelectionOverride)
        .map { (seasons, currentSeason, override) ->
            when (override) {
                is SeasonOverride.Selected -> JasperOptional(override.season)
                SeasonOverride.None -> {
                    // A season state with no data counts as an empty list, so the result is an
                    // empty optional rather than an error.
                    val loadedSeasons = seasons.value() ?: emptyList()
                    // For example, with seasons [S1, S2] and the playing season's id matching S2,
                    // this gives S2. With no match or no current season it gives S1. With no
                    // seasons it gives an empty optional.
                    JasperOptional(
                        loadedSeasons.firstOrNull { it.id == currentSeason.value?.id } ?: loadedSeasons.firstOrNull()
                    )
                }
            }
        }
        .shared()

    /**
     * switchMap drops the previous fetch when the season or series changes, so a late result for
     * an old season is not shown.
     */
    private val episodeList: Publisher<DataState<List<JasperEpisode>, Throwable>> = destinationCode
        .safeCombine(currentContentMediaId, selectedSeason)
        .switchMap { (destination, mediaId, season) ->
            val seriesId = mediaId.value
            val seasonId = season.value?.id
            // A fetch needs both a series id and a season id; missing either gives an empty
            // episode list.
            if (seriesId != null && seasonId != null) {
                seriesUseCase.fetchEpisodeList(destination, seriesId, seasonId)
            } else {
                just(DataState.data<List<JasperEpisode>, Throwable>(emptyList()))
            }
        }

    /**
     * This is built during construction. The lambdas call the abstract methods only when the
     * overlay fires them, not while the subclass is still being initialised.
     */
    val viewModel: JasperEpisodeOverlayViewModel = EpisodeOverlayViewModelImpl(
        i18n = i18n,
        currentlyPlayingContentId = currentContentId.map { it.value() },
        selectedSeason = selectedSeason,
        seasonList = seasonList,
        episodeContentList = episodeList,
        isAuthenticated = authenticationUseCase.isAuthenticated(),
        isFloating = isFloating,
        onSeasonSelection = { seasonSelectionOverride.value = SeasonOverride.Selected(it) },
        onEpisodeSelection = { onEpisodeSelection(it) },
        closeOverlayAction = { closeOverlayAction() }
    )

    /**
     * Receives the chosen episode's id from the overlay.
     */
    abstract fun onEpisodeSelection(episodeId: String)

    /**
     * Runs when the overlay's close action fires.
     */
    abstract fun closeOverlayAction()
}
