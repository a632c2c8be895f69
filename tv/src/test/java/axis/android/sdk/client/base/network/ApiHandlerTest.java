/*
 * Checks ApiHandler's choice of base URL. A JDK HttpServer on loopback is given to AxisRetrofit as
 * the second, CDN, URL and records each request path, while StandinServer answers under the first,
 * main, URL. An anonymous config GET must land on the CDN, and after sign-in an entitlements
 * request must succeed without adding a CDN path.
 */
package axis.android.sdk.client.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import axis.android.sdk.TestSdk;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.service.api.AccountApi;
import axis.android.sdk.service.api.AppApi;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandinServer;

/** Base URLs: anonymous GETs go to the CDN base URL, requests with a token to the main base URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiHandlerTest {
    private StandinServer server;
    private HttpServer cdn;
    /**
     * Paths the CDN server has received, in arrival order; the assertions compare against this
     * list.
     */
    private final List<String> cdnPaths = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSdk.init();
        server = StandinServer.start(0);
        // Loopback address with port 0, so the system picks a free port, read back later through
        // getAddress.
        cdn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request, on any path, is recorded and answered 200 with a JSON body of "{}".
        cdn.createContext("/", exchange -> {
            cdnPaths.add(exchange.getRequestURI().getPath());
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length passed is the body's byte count, so the client reads exactly those bytes
            // before close ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        cdn.start();
    }

    @After
    public void tearDown() {
        // stop(0) closes the CDN server at once, without waiting for open exchanges.
        cdn.stop(0);
        server.stop();
    }

    @Test
    public void anonymousGetGoesToTheCdnAndAnAuthorizedOneToTheBaseUrl() {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager session = new SessionManager(app);
        ApiHandler apiHandler = new ApiHandler(new AxisHttpClient(app), new AxisRetrofit(server.baseUrl() + "/api",
                "http://127.0.0.1:" + cdn.getAddress().getPort() + "/cdn/api"), session);

        apiHandler.createService(AppApi.class).getAppConfig(null, "tv_android", null, null, null, "en").blockingFirst();
        // Exactly one path is recorded, the config path under the CDN's /cdn/api prefix.
        assertEquals(List.of("/cdn/api/config"), cdnPaths);

        ProfileModel profileModel = new ProfileModel(session);
        AccountModel accountModel = new AccountModel(profileModel, session);
        AuthActions auth = new AuthActions(apiHandler, session,
                new TokenRefreshModel(apiHandler, session, accountModel, profileModel));
        auth.saveAccessTokens(auth.authenticateUsernamePassword("ada@example.com", "lighthouse7").blockingGet());
        assertTrue(apiHandler.createService(AccountApi.class).getEntitlements(null, "en")
                .blockingFirst().isSuccessful());
        // The count stays at 1: the token-bearing entitlements request added no CDN path.
        assertEquals(1, cdnPaths.size());
    }
}
