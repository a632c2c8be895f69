/*
 * Drives Precious.getBookmarksForMedia against a JDK HttpServer on 127.0.0.1. Per-path handlers
 * record each request as a line in requests and reply with fixed JSON. precious() initializes
 * Precious with the given JWT, refresh-1 and the key app-key, and shares a single
 * BondApiAuthManager between the provider and Precious, so a renewal shows up in the object the
 * test reads. The tests fix the exact request sequence and the stored tokens after renewal, a
 * second renewal later in the same session, and that a request leaves the default
 * uncaught-exception handler in place.
 */
package network.data.apiclients

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import bond.core.BondApiAuthManager
import bond.core.BondNetworkConfigProvider
import bond.core.BondProvider
import bond.precious.Precious
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Base64
import java.util.Collections
import kotlinx.coroutines.runBlocking
import network.api.AwlBookmark
import network.api.getBookmarksForMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import zenvazo.log.LogEvent
import zenvazo.log.LogTarget
import zenvazo.network.NetworkConfig

/**
 * The show page's bookmark call goes through the clients Precious.initialize builds (network/): the
 * request carries the stored JWT, and a 401 renews it with the refresh token before the request is repeated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseApiClientTest {

    /**
     * Started when the object is built; JUnit makes a new instance per test, so each test has its
     * own server, and tearDown stops it.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    /**
     * Synchronized because the server's handler thread adds lines while the test thread reads the
     * list.
     */
    private val requests = Collections.synchronizedList(ArrayList<String>())

    @After
    fun tearDown() = server.stop(0)

    /**
     * Same shape as the tokens above; the profile id can be read back from the payload, as the
     * check for p2 does.
     */
    private fun jwt(profileId: String) = listOf("{}", """{"profile_id":"$profileId"}""", "sig")
        .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    /**
     * Sends the exact body length, and closing the body with use completes the exchange.
     */
    private fun reply(exchange: HttpExchange, code: Int, json: String) {
        val body = json.toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** Precious initialized against this server with the stored JWT and the refresh token refresh-1. */
    private fun precious(jwt: String, auth: BondApiAuthManager): Precious {
        // All five URLs and the NetworkConfig share this base, so every request reaches the one
        // server.
        val url = "http://127.0.0.1:${server.address.port}/"
        val config = NetworkConfig.Builder().setBaseUri(Uri.parse(url)).build()
        val noLog = object : LogTarget {
            override fun writeLogEvent(event: LogEvent) {}
        }
        // as the Hilt graph joins them: one auth manager for the bond provider and Precious
        val precious = Precious(BondProvider(BondNetworkConfigProvider(config, config, config, config, config), auth, noLog),
            Handler(Looper.getMainLooper()), auth)
        // app-key turns up as the Basic credential of the login request, and refresh-1 as the
        // refresh token sent there.
        precious.initialize(jwt, "refresh-1", "device", "en", "en", "app-key", emptyMap(), false, false,
            AwlNetworkConfig.Urls(url, url, url, url, url), noLog)
        return precious
    }

    @Test
    fun expiredJwtIsRenewedWithTheRefreshTokenAndTheRequestRepeated() = runBlocking {
        val expired = jwt("p1")
        val renewed = jwt("p2")
        // Only the renewed token is accepted; any other Authorization gets a 401 with an
        // invalid_token body.
        server.createContext("/bookmark/v1/mediaid/7") { exchange ->
            val authorization = exchange.requestHeaders.getFirst("Authorization")
            requests += "GET ${exchange.requestURI} $authorization"
            if (authorization == "Bearer $renewed") reply(exchange, 200, """[{"contentId":"12","offset":90,"completed":false}]""")
            else reply(exchange, 401, """{"error":"invalid_token","error_description":"Access token expired"}""")
        }
        server.createContext("/login/v2.1") { exchange ->
            val form = String(exchange.requestBody.readAllBytes()).split("&").sorted().joinToString("&")
            requests += "POST /login/v2.1 ${exchange.requestHeaders.getFirst("Authorization")} $form"
            reply(exchange, 200, """{"access_token":"$renewed","refresh_token":"refresh-2"}""")
        }
        val auth = BondApiAuthManager()
        val precious = precious(expired, auth)

        val bookmarks = precious.getBookmarksForMedia("7")

        // contentId "12" from the JSON becomes the number 12, with offset 90.
        assertEquals(Response.Success(listOf(AwlBookmark(12, 90, null, false))), bookmarks)
        // The exact order: the first attempt with the expired token, then the renewal, then the
        // retry with the new token.
        assertEquals(listOf(
            "GET /bookmark/v1/mediaid/7 Bearer $expired",
            "POST /login/v2.1 Basic app-key grant_type=refresh_token&refresh_token=refresh-1",
            "GET /bookmark/v1/mediaid/7 Bearer $renewed"), requests)
        assertEquals(renewed, auth.jwt)
        assertEquals("refresh-2", auth.refresh)
        // p2 is the profile id from the renewed token's payload.
        assertEquals("p2", auth.profileId)
    }

    @Test
    fun aJwtThatExpiresAgainLaterIsRenewedAgain() = runBlocking {
        // Read by the handler at every request, so changing it later makes the current token
        // invalid.
        var valid = jwt("q2")
        // Renewals hand out q2 first, then q3.
        val renewals = ArrayDeque(listOf(jwt("q2"), jwt("q3")))
        server.createContext("/bookmark/v1/mediaid/7") { exchange ->
            if (exchange.requestHeaders.getFirst("Authorization") == "Bearer $valid") reply(exchange, 200, "[]")
            else reply(exchange, 401, """{"error":"invalid_token","error_description":"Access token expired"}""")
        }
        server.createContext("/login/v2.1") { exchange ->
            exchange.requestBody.readAllBytes()
            requests += "POST /login/v2.1"
            // The line is added before the reply, so the first renewal returns refresh-2 (size 1
            // plus 1) and the second returns refresh-3.
            reply(exchange, 200, """{"access_token":"${renewals.removeFirst()}","refresh_token":"refresh-${requests.size + 1}"}""")
        }
        val auth = BondApiAuthManager()
        val precious = precious(jwt("q1"), auth)

        // q1 is rejected, the renewal returns q2, and the retry succeeds.
        assertEquals(Response.Success(emptyList<AwlBookmark>()), precious.getBookmarksForMedia("7"))
        // later in the session the renewed token expires too
        valid = jwt("q3")
        assertEquals(Response.Success(emptyList<AwlBookmark>()), precious.getBookmarksForMedia("7"))
        // Only renewals are recorded in this test: exactly two.
        assertEquals(listOf("POST /login/v2.1", "POST /login/v2.1"), requests)
        assertEquals(jwt("q3"), auth.jwt)
    }

    @Test
    fun aRequestLeavesTheAppsCrashHandlerInPlace() = runBlocking {
        server.createContext("/bookmark/v1/mediaid/7") { exchange -> reply(exchange, 200, "[]") }
        // A do-nothing handler whose identity is compared afterwards.
        val appHandler = Thread.UncaughtExceptionHandler { _, _ -> }
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(appHandler)
        try {
            precious(jwt("p1"), BondApiAuthManager()).getBookmarksForMedia("7")
            assertEquals(appHandler, Thread.getDefaultUncaughtExceptionHandler())
        } finally {
            // Puts back whatever handler was there before, so later tests see it unchanged.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
