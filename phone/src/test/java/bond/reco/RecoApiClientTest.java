/*
 * Runs RecoApiClient, and in one test UserMgmtApiClient, against an in-process HttpServer on a
 * free local port, with all network configs pointed at it. Each test registers its own handlers
 * after the server has started, and most handlers note each request as method, path and
 * Authorization header in requests, which the tests compare whole. await sends a call and idles
 * the main looper until the listener reports, turning a failure into an AssertionError. jwt builds
 * tokens whose payload carries a profile id, so tests can tell which token a request or the auth
 * manager holds.
 */
package bond.reco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import bond.SimpleBondApiClient;
import bond.core.BondApiAuthManager;
import bond.core.BondNetworkConfigProvider;
import bond.core.BondProvider;
import bond.reco.model.Bookmark;
import bond.usermgmt.UserMgmtApiClient;
import bond.usermgmt.model.UserMgmtLogin;
import retrofit2.Call;
import retrofit2.Response;
import zenvazo.log.LogEvent;
import zenvazo.network.AbstractNetworkRequestListener;
import zenvazo.network.NetworkConfig;

/**
 * The reco client against a local HTTP server: how it builds its requests and how it renews an
 * expired JWT (and user management's login, which the same JWT handling passes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecoApiClientTest {

    private HttpServer server;
    /**
     * Synchronized because the server's handler thread adds to it while the test thread reads it.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final BondApiAuthManager authManager = new BondApiAuthManager();
    private BondProvider provider;
    private RecoApiClient client;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        NetworkConfig config = new NetworkConfig.Builder()
                .setBaseUri(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/"))
                .build();
        BondNetworkConfigProvider configs = new BondNetworkConfigProvider(config, config, config, config, config);
        provider = new BondProvider(configs, authManager, (LogEvent event) -> { });
        client = new RecoApiClient(provider);
        client.setAuthorizationMethod(SimpleBondApiClient.AuthorizationMethod.BEARER);
        // The basic token is what the login request carries as its Basic credential, as the second
        // test's expected POST line shows.
        authManager.setBasicToken("app-key");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void bookmarksOfSeveralContentsAreAskedForInOnePathWithTheBearerToken() {
        authManager.setJwt(jwt("p1"));
        server.createContext("/bookmark/v1/contentids/", exchange -> {
            record(exchange);
            // The reply covers contents 3 and 8 only; the test checks the single request path and
            // the first item's offset, 40.
            reply(exchange, 200, "[{\"contentId\":3,\"offset\":40},{\"contentId\":8,\"offset\":0}]");
        });

        Response<List<Bookmark>> response = await(listener -> client.getBookmarksByContentIdList(Arrays.asList(3, 5, 8), listener));

        // One request whose path joins the ids with commas in the order given, e.g. [3, 5, 8]
        // gives contentids/3,5,8.
        assertEquals(Collections.singletonList("GET /bookmark/v1/contentids/3,5,8 Bearer " + jwt("p1")), requests);
        assertEquals(40, response.body().get(0).offset);
    }

    @Test
    public void expiredJwtIsRefreshedWithTheRefreshTokenAndTheRequestRepeated() {
        String expired = jwt("p1");
        String renewed = jwt("p2");
        authManager.setJwt(expired);
        authManager.setRefresh("refresh-1");
        server.createContext("/bookmark/v1/contentid/12", exchange -> {
            record(exchange);
            // Only the renewed token passes; any other Authorization value, the expired one
            // included, gets 401 with invalid_token.
            if (("Bearer " + renewed).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 200, "{\"contentId\":12,\"offset\":90}");
            } else {
                reply(exchange, 401, "{\"error\":\"invalid_token\",\"error_description\":\"Access token expired\"}");
            }
        });
        server.createContext("/login/v2.1", exchange -> {
            // The form fields are sorted before recording, so the expected line doesn't depend on
            // the order the client writes them in.
            String[] fields = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&");
            Arrays.sort(fields);
            String form = String.join("&", fields);
            requests.add("POST /login/v2.1 " + exchange.getRequestHeaders().getFirst("Authorization") + " " + form);
            reply(exchange, 200, "{\"access_token\":\"" + renewed + "\",\"refresh_token\":\"refresh-2\"}");
        });

        Response<Bookmark> response = await(listener -> client.getBookmarkByContentId(12, listener));

        // The expired token is refused, the refresh token is traded at login with the basic key,
        // and the same GET is repeated with the token login returned.
        assertEquals(Arrays.asList(
                "GET /bookmark/v1/contentid/12 Bearer " + expired,
                "POST /login/v2.1 Basic app-key grant_type=refresh_token&refresh_token=refresh-1",
                "GET /bookmark/v1/contentid/12 Bearer " + renewed), requests);
        assertEquals(90, response.body().offset);
        assertEquals(renewed, authManager.getJwt());
        assertEquals("refresh-2", authManager.getRefresh());
        // The only source of p2 is the renewed token's payload, so the auth manager must read the
        // profile id from the JWT.
        assertEquals("p2", authManager.getProfileId());
        assertTrue(authManager.isAuthorized());
    }

    @Test
    public void aRenewedJwtThatExpiresInTurnIsRefreshedAgain() {
        AtomicReference<String> valid = new AtomicReference<>(jwt("p2"));
        authManager.setJwt(jwt("p1"));
        authManager.setRefresh("refresh-1");
        server.createContext("/bookmark/v1/contentid/12", exchange -> {
            if (("Bearer " + valid.get()).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 200, "{\"contentId\":12,\"offset\":90}");
            } else {
                reply(exchange, 401, "{\"error\":\"invalid_token\",\"error_description\":\"Access token expired\"}");
            }
        });
        // Login hands out whatever valid holds at that moment, so changing valid later makes the
        // token in use expire.
        server.createContext("/login/v2.1", exchange ->
                reply(exchange, 200, "{\"access_token\":\"" + valid.get() + "\",\"refresh_token\":\"refresh-2\"}"));

        this.<Bookmark>await(listener -> client.getBookmarkByContentId(12, listener));
        valid.set(jwt("p3"));
        // The token from the first refresh, p2, is now refused, so this call must refresh a second
        // time and end up holding p3.
        Response<Bookmark> response = await(listener -> client.getBookmarkByContentId(12, listener));

        assertEquals(90, response.body().offset);
        assertEquals(jwt("p3"), authManager.getJwt());
    }

    @Test
    public void aProfileLoginRefusedForAnotherReasonReachesTheCallerAsItsUnauthorized() {
        // No JWT is set, only a refresh token, and the login is refused with unauthorized_user
        // rather than invalid_token.
        authManager.setRefresh("refresh-1");
        server.createContext("/login/v2.1", exchange ->
                reply(exchange, 401, "{\"error\":\"unauthorized_user\",\"error_description\":\"Profile is locked\"}"));
        UserMgmtApiClient userMgmt = new UserMgmtApiClient(provider);

        AssertionError refused = assertThrows(AssertionError.class,
                () -> this.<UserMgmtLogin>await(listener -> userMgmt.doAuthorization("p2", "1234", listener)));

        // A 401 with no throwable becomes AssertionError(HTTP 401) in await, which wraps it again,
        // so getCause gives the inner error.
        assertEquals("HTTP 401", refused.getCause().getMessage());
    }

    private interface Request<T> {
        /**
         * Lets each test pass a client call as a lambda that takes await's listener.
         */
        Call<T> send(AbstractNetworkRequestListener<T> listener);
    }

    /** Sends the request and runs the main looper, where Retrofit delivers, until it answers. */
    private <T> Response<T> await(Request<T> request) {
        AtomicReference<Response<T>> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        request.send(new AbstractNetworkRequestListener<T>() {
            @Override
            public void onSuccess(Call<T> call, Response<T> response) {
                result.set(response);
            }

            @Override
            public void onFailure(Call<T> call, Response<T> response, Throwable throwable) {
                // A failure with no throwable is recorded as HTTP plus the status, e.g. HTTP 401.
                failure.set(throwable != null ? throwable : new AssertionError("HTTP " + response.code()));
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        // Stops at the first answer of either kind or after ten seconds; idling runs what Retrofit
        // has posted to the main looper.
        while (result.get() == null && failure.get() == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // An AssertionError built from a Throwable keeps it as its cause, which the locked-profile
        // test reads.
        if (failure.get() != null) throw new AssertionError(failure.get());
        assertNotNull("no answer", result.get());
        return result.get();
    }

    private void record(HttpExchange exchange) {
        // getRequestURI gives the path as sent, commas included, and getFirst gives null for a
        // request without Authorization.
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                + exchange.getRequestHeaders().getFirst("Authorization"));
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // The length is the byte count of the UTF-8 body, so the response goes out with a fixed
        // Content-Length.
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A JWT (unsigned) whose payload names the profile. */
    private static String jwt(String profileId) {
        String payload = "{\"profile_id\":\"" + profileId + "\",\"account_id\":\"a1\"}";
        // Only the payload is built here, as URL-safe Base64 with no wrapping or padding between a
        // fixed first part and the text sig, so jwt(p1) and jwt(p2) differ only in the middle
        // part.
        return "e30." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
    }
}
