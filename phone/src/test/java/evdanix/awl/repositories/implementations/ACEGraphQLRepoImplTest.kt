package evdanix.awl.repositories.implementations

import android.app.Application
import android.net.Uri
import bond.core.BondApiAuthManager
import bond.core.BondNetworkConfigProvider
import bond.core.BondProvider
import bond.precious.Precious
import bond.shoeql.ShoeQl
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.util.ApiResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StandinServer
import zenvazo.log.LogEvent
import zenvazo.log.LogTarget
import zenvazo.network.NetworkConfig

/**
 * The Hilt graph's GraphQL repository against the stand-in server: the player's video metadata by axis id
 * (converted to the content's sql id) and the error of an unknown id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ACEGraphQLRepoImplTest {

    private lateinit var server: StandinServer
    private lateinit var repo: ACEGraphQLRepoImpl

    @Before
    fun setUp() {
        server = StandinServer.start(0)
        ShoeQl.test_resetApolloClient()
        val auth = BondApiAuthManager().apply { initialize(emptyMap(), false, false); setLanguages("en", "en") }
        val config = NetworkConfig.Builder().setBaseUri(Uri.parse(server.baseUrl() + "/graphql")).build()
        val precious = Precious(BondProvider(BondNetworkConfigProvider(config, config, config, config, config), auth, object : LogTarget {
            override fun writeLogEvent(event: LogEvent) {}
        }))
        // getVideoMetadata reads nothing of the brand; Precious builds the shared GraphQL client
        // from its shoeql config, so every config points at the endpoint
        val brand = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrandConfiguration::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as BrandConfiguration
        repo = ACEGraphQLRepoImpl(precious, brand, ShoeQl(server.baseUrl() + "/graphql", auth))
    }

    @After
    fun tearDown() {
        ShoeQl.test_resetApolloClient()
        server.stop()
    }

    @Test
    fun videoMetadataIsTheContentOfTheAxisId() = runBlocking {
        val response = repo.getVideoMetadata(10010202)
        assertTrue(response.toString(), response is ApiResponse.Success)
        val content = (response as ApiResponse.Success).data!!
        assertEquals(10010202, content.axisId)
        assertEquals("Undertow", content.title)

        val unknown = repo.getVideoMetadata(999)
        assertTrue(unknown.toString(), unknown is ApiResponse.Error)
    }
}
