/*
 * Runs ShowPageRepository against a StandinServer on a free port, through a Precious whose every
 * endpoint points at the server's /graphql path. setUp resets ShoeQl's Apollo client, builds a
 * BondApiAuthManager with no entries and English languages, initializes Precious with the same URL
 * five times, and wraps it in the repository together with an AuthManager on the Robolectric
 * AppData. tearDown resets the Apollo client again before stopping the server. The tests read the
 * returned Metadata, the repository's curMediaInfo, and the content id recorded in
 * VersionInfoBundle.
 */
package evdanix.awl.ui.component.showpage.data.repository

import awl.application.NoTokens
import awl.application.TokensApp
import awl.application.languageBrand
import android.net.Uri
import bond.core.BondApiAuthManager
import bond.core.BondNetworkConfigProvider
import bond.core.BondProvider
import bond.precious.Precious
import bond.shoeql.ShoeQl
import evdanix.awl.core.application.AppData
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.util.VersionInfoBundle
import evdanix.awl.ui.component.showpage.data.model.Metadata
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import network.data.apiclients.AwlNetworkConfig
import stubs.server.StandinServer
import zenvazo.log.LogEvent
import zenvazo.log.LogTarget
import zenvazo.network.NetworkConfig

/** The show page's model built from the CMS's show-page answer (stand-in server), and its error for an unknown id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TokensApp::class) // AppData without the app's Hilt graph
class ShowPageRepositoryTest {

    private lateinit var server: StandinServer
    private lateinit var repo: ShowPageRepository
    private val brand = languageBrand()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; baseUrl() carries that port into every URL
        // below.
        server = StandinServer.start(0)
        // The Apollo client is reset before Precious is initialized, so the client built for this
        // test is made with this server's URL.
        ShoeQl.test_resetApolloClient()
        val auth = BondApiAuthManager().apply { initialize(emptyMap(), false, false); setLanguages("en", "en") }
        val config = NetworkConfig.Builder().setBaseUri(Uri.parse(server.baseUrl() + "/graphql")).build()
        // Discards every log event from the network layer.
        val noLog = object : LogTarget {
            override fun writeLogEvent(event: LogEvent) {}
        }
        // The same NetworkConfig fills all five slots of BondNetworkConfigProvider, so every kind
        // of request reaches the one server.
        val precious = Precious(BondProvider(BondNetworkConfigProvider(config, config, config, config, config), auth, noLog))
        val url = server.baseUrl() + "/graphql"
        precious.initialize(null, null, "device", "en", "en", null, emptyMap(), false, false,
            AwlNetworkConfig.Urls(url, url, url, url, url), noLog)
        val appData = AppData(RuntimeEnvironment.getApplication())
        repo = ShowPageRepository(precious, "https://share.example", AuthManager(appData, auth, LanguageManager(appData, brand), NoTokens))
    }

    @After
    fun tearDown() {
        ShoeQl.test_resetApolloClient()
        server.stop()
    }

    @Test
    fun showPageHoldsTheSeriesSeasonsAndStartsAtItsFirstEpisode() = runBlocking {
        // layout.toString() is the assertion message, so a failure shows the Error that came back
        // in place of a Layout.
        val layout = repo.getShowPageMetadata("contentid/axis-media-1001")
        assertTrue(layout.toString(), layout is Metadata.Layout)
        val info = (layout as Metadata.Layout).mediaInfo
        assertEquals("Harbour Lights", info.title)
        assertEquals(2019, info.year)
        assertEquals(2, info.numberOfSeasons)
        assertEquals(listOf("Drama"), info.genres)
        // The first playable content is season 1, episode 1 of the two seasons.
        assertEquals(1, info.firstPlayableContent?.seasonNum)
        assertEquals(1, info.firstPlayableContent?.episodeNum)
        // The repository keeps the last loaded MediaInfo in curMediaInfo.
        assertEquals(info, repo.curMediaInfo)

        // An id the server does not know comes back as Metadata.Error, not as an exception.
        val unknown = repo.getShowPageMetadata("contentid/axis-media-999")
        assertTrue(unknown.toString(), unknown is Metadata.Error)
    }

    @Test
    fun theContentIdPrefixIsAddedOnlyWhenMissing() = runBlocking {
        repo.getShowPageMetadata("contentid/axis-media-1001")
        assertEquals("contentid/axis-media-1001", VersionInfoBundle.showPageContentId)
        // A bare id such as axis-media-1001 is recorded as contentid/axis-media-1001, and an id
        // that already has the prefix is left as it is.
        repo.getShowPageMetadata("axis-media-1001")
        assertEquals("contentid/axis-media-1001", VersionInfoBundle.showPageContentId)
    }
}
