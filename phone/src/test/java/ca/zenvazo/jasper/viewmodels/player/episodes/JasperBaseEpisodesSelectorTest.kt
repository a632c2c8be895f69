/*
 * Tests which season JasperBaseEpisodesSelector shows and which episode list it loads. The
 * selector takes seasons and episodes from a series use case that records each episode request as
 * destination/media/season. It reads the playing season, content id and media id from single-value
 * publishers. With a playing season it opens on that season. Without one it shows the first season
 * until seasonSelectionOverride picks another. currentContentIndex is the playing content's
 * position in the shown list, or -1 when it is absent.
 */
package ca.zenvazo.jasper.viewmodels.player.episodes

import ca.zenvazo.jasper.api.model.JasperEpisode
import ca.zenvazo.jasper.api.model.JasperSeason
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.jwt.JwtPayload
import ca.zenvazo.jasper.player.models.JasperAuthToken
import ca.zenvazo.jasper.usecase.JasperSeriesUseCase
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.DefaultI18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.reactivestreams.Publisher

class JasperBaseEpisodesSelectorTest {
    /**
     * Ids feed the requests and the episode ids, and numbers feed the season label. The names
     * appear in no assertion.
     */
    private val season1 = JasperSeason(id = "s1", name = "Season 1", number = 1)
    private val season2 = JasperSeason(id = "s2", name = "Season 2", number = 2)

    private val requestedSeasons = mutableListOf<String>()

    private val seriesUseCase = object : JasperSeriesUseCase {
        override fun fetchSeasonList(destination: String, mediaId: String): Publisher<DataState<List<JasperSeason>, Throwable>> =
            just(DataState.data(listOf(season1, season2)))

        override fun fetchEpisodeList(destination: String, mediaId: String, seasonId: String): Publisher<DataState<List<JasperEpisode>, Throwable>> {
            // A list, so repeated requests stay visible. The first test compares distinct values
            // and so accepts season 2 being loaded more than once.
            requestedSeasons += "$destination/$mediaId/$seasonId"
            // Each season has one episode with id season id plus -e1, so only season 2's episode
            // matches the playing content id s2-e1.
            return just(DataState.data(listOf(JasperEpisode(id = "$seasonId-e1", name = "E1", description = null, episodeNumber = 1))))
        }
    }

    private val authenticationUseCase = object : JasperAuthenticationUseCase {
        // Reading authToken throws, so the selector must get by without it in these tests.
        override val authToken: JasperAuthToken get() = error("not read")
        override val accessToken: String? = null
        override val refreshToken: String? = null
        override val jwtPayload: JwtPayload? = null
        override fun getBearerAuthToken(): Publisher<JasperOptional<String>> = just(JasperOptional())
        override fun isAuthenticated(): Publisher<Boolean> = just(true)
    }

    /**
     * Implements the two callbacks as no-ops. Only the view model's publishers are checked.
     */
    private fun selector(playingSeason: JasperSeason?) = object : JasperBaseEpisodesSelector(
        i18n = DefaultI18N(),
        destinationCode = just("dest"),
        seriesUseCase = seriesUseCase,
        authenticationUseCase = authenticationUseCase,
        currentContentId = just(DataState.data("s2-e1")),
        currentContentMediaId = just(JasperOptional("series")),
        currentContentSeasonName = just(JasperOptional(playingSeason))
    ) {
        override fun onEpisodeSelection(episodeId: String) {}
        override fun closeOverlayAction() {}
    }

    /**
     * Collects every value emitted during subscribe and returns the last, which is the state after
     * the synchronous updates. Throws NoSuchElementException if nothing was emitted.
     */
    private fun <T> Publisher<T>.last(): T {
        val values = mutableListOf<T>()
        subscribe(CancellableManager()) { values += it }
        return values.last()
    }

    @Test
    fun theOverlayOpensOnThePlayingSeasonAndLoadsItsEpisodes() {
        val selector = selector(playingSeason = season2)

        // DefaultI18N has no translations here, so the label is the key
        // episode_selector_season_prefix followed by the season number.
        assertEquals("episode_selector_season_prefix 2", selector.viewModel.currentSeasonLabel.text.last())
        assertEquals(1, selector.viewModel.episodeList.elements.last().size)
        // s2-e1 is the only episode of season 2, so its index is 0.
        assertEquals(0, selector.viewModel.currentContentIndex.last())
        assertEquals(listOf("dest/series/s2"), requestedSeasons.distinct())
    }

    @Test
    fun aPickedSeasonReplacesThePlayingOneAndWithoutEitherTheFirstSeasonIsShown() {
        val selector = selector(playingSeason = null)
        assertEquals("episode_selector_season_prefix 1", selector.viewModel.currentSeasonLabel.text.last())
        // Season 1's only episode is s1-e1, not the playing content, so the index is -1.
        assertEquals(-1, selector.viewModel.currentContentIndex.last())

        // Picking season 2 changes the label, loads season 2's episodes and finds the playing
        // content in them again.
        selector.seasonSelectionOverride.value = JasperBaseEpisodesSelector.SeasonOverride.Selected(season2)

        assertEquals("episode_selector_season_prefix 2", selector.viewModel.currentSeasonLabel.text.last())
        assertEquals(0, selector.viewModel.currentContentIndex.last())
        assertEquals("dest/series/s2", requestedSeasons.last())
    }
}
