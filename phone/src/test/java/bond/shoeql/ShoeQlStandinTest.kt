package bond.shoeql

import android.app.Application
import bond.core.BondApiAuthManager
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandinServer

/**
 * The app's GraphQL client (ShoeQl, its generated cms operations and response adapters) against the
 * stand-in server's GraphQL endpoint: navigation tabs, home screen and rotators, grids, show page with
 * seasons and content detail, search, the error of an unknown id, and automatic persisted queries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShoeQlStandinTest {

    private lateinit var server: StandinServer
    private val auth = BondApiAuthManager().apply { initialize(emptyMap(), false, false); setLanguages("en", "en") }

    @Before
    fun setUp() {
        server = StandinServer.start(0)
        ShoeQl.test_resetApolloClient()
    }

    @After
    fun tearDown() {
        ShoeQl.test_resetApolloClient()
        server.stop()
    }

    private fun shoeQl() = ShoeQl(server.baseUrl() + "/graphql", auth)

    /** Runs one ShoeQl call and hands back its success response, or fails with its failure message. */
    private fun <T : Query.Data> call(start: (ShoeQlCallback<T>) -> Unit): T = outcome(start).let {
        (it as? ApolloResponse<T>)?.data ?: throw AssertionError("call failed: $it")
    }

    private fun <T : Query.Data> outcome(start: (ShoeQlCallback<T>) -> Unit): Any {
        val result = CompletableFuture<Any>()
        start(object : ShoeQlCallback<T>() {
            override fun onResponseSuccess(response: ApolloResponse<T>) {
                result.complete(response)
            }

            override fun onResponseFailure(e: ApolloException?, message: String?) {
                result.complete(message ?: e.toString())
            }
        })
        return result.get(20, TimeUnit.SECONDS)
    }

    @Test
    fun navigationTabsAreTheAppsLinksToItsScreens() {
        val app = call { shoeQl().getApplicationLinks("ctv", it) }.app!!
        assertEquals(listOf("Home", "Shows", "Movies", "Live"), app.navigationLinks.map { it.linkData.title })
        assertEquals("contentid/home", app.navigationLinks[0].linkData.internalContentApps?.onScreen?.id)
        assertTrue(app.screens.map { it.appScreen.id }.contains("contentid/movies"))
    }

    @Test
    fun homeScreenListsItsRotatorsWhoseItemsAreTheCollectionsTitles() {
        val screen = call { shoeQl().getScreenInfo("contentid/home", it) }.screen!!
        assertEquals(listOf("rotator/home-hero", "rotator/home-continue", "rotator/home-new", "rotator/home-dramas", "rotator/home-family"),
            screen.collections.map { it.id })

        val page = call { shoeQl().getRotator("rotator", "home-dramas", 0, null, it) }.rotator!!.collection!!.page!!.collectionPageFragment
        assertEquals(3, page.totalItemCount)
        assertEquals(listOf("Harbour Lights", "Glass Orchard", "Night Shift Ledger"), page.items!!.map { it.axisMediaBasicInfo?.title })

        val teasers = call { shoeQl().getPromoTeaserRotator("rotator", "home-hero", it) }.rotator!!.collection!!.page!!.items!!
        assertEquals(4, teasers.size)

        val paged = call { shoeQl().getPaginatedScreenInfo("contentid/home", 1, 2, it) }.screen!!.paginatedCollections
        assertEquals(listOf("rotator/home-continue", "rotator/home-new"), paged.collections!!.map { it.id })
        assertEquals(3, paged.totalPages)
        assertTrue(paged.nextPage && paged.previousPage)
    }

    @Test
    fun liveScreenListsItsChannelsWithTheirRelatedContent() {
        val screen = call { shoeQl().getScreenInfo("contentid/live", it) }.screen!!
        assertEquals(listOf("Channel One", "Channel Two"), screen.collections
            .flatMap { it.rotatorInfoFragment?.videoStreams.orEmpty() }.map { it!!.videoStreamInfoFragment.name })
    }

    @Test
    fun gridPagesAllShows() {
        val grid = call { shoeQl().getGridInfo("grid", "all-shows", null, 0, it) }.grid!!
        assertEquals("All Shows", grid.title)
        assertEquals(listOf("Harbour Lights", "Kitchen Cosmos", "Night Shift Ledger"),
            grid.collection!!.page!!.collectionPageFragment.items!!.map { it.axisMediaBasicInfo?.title })
    }

    @Test
    fun showPageSeasonsAndContentDetailComeFromTheSeries() {
        val media = call { shoeQl().getShowPageMetaData("contentid/axis-media-1001", it) }.axisMedia!!
        assertEquals("Harbour Lights", media.showPageMedia.media.title)
        assertEquals(2, media.showPageMedia.seasons!!.size)

        val details = call { shoeQl().getMediaDetails("contentid", "axis-media-1001", it) }.axisMedia!!
        assertNotNull(details)

        val season = call { shoeQl().getSeason("contentid", "axis-season-100102", it) }.axisSeason!!.seasonsFragment
        assertEquals(listOf("New Moon", "Undertow"), season.episodes!!.map { it!!.episodeFragment.axisContentFragment.title })

        val content = call { shoeQl().getContentDetail("contentid/axis-content-10010102", it) }.axisContent!!
        assertNotNull(content)
    }

    @Test
    fun searchFindsTitlesByTheirText() {
        val page = call { shoeQl().searchMedia("harbour", it) }.searchMedia!!.page!!
        assertEquals(listOf("Harbour Lights"), page.items!!.map { it!!.basicMediaPosterFragment.title })
        assertEquals(0, call { shoeQl().searchMedia("no such title", it) }.searchMedia!!.page!!.totalItemCount)
    }

    @Test
    fun anUnknownIdIsAFailureWithTheServersMessage() {
        val failure = outcome<evdanix.cms.graphql.AxisMediaQuery.Data> { shoeQl().getMediaDetails("contentid", "axis-media-999", it) }
        assertTrue(failure.toString(), failure is String && failure.contains("axis-media-999"))
    }

    @Test
    fun persistedQueriesResendTheTextWhenTheServerDoesNotKnowTheHash() {
        auth.initialize(emptyMap(), false, true)
        assertEquals("Stand-in TV", call { shoeQl().getApplicationLinks("ctv", it) }.app!!.title)
    }
}
