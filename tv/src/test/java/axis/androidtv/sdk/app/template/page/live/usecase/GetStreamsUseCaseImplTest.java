/*
 * Checks which live-channel requests carry a postal code, against a local HTTP server. The server
 * records the first path segment and raw query of each request it gets and answers every one with
 * an empty content list. The test points the session, API handler, token refresh and CAPI client
 * at that server, runs the streams use case once, and blocks until it finishes. It then matches
 * the recorded requests one by one, in order, against the CTV channel list: one request per
 * channel, with "postalcode=" in the query exactly when the channel is not global.
 */
package axis.androidtv.sdk.app.template.page.live.usecase;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import axis.android.sdk.TestSdk;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.content.ContentActions;
import capi.identity.common.network.CAPIRestClient;
import capi.identity.repositories.net.model.LiveDestinationType;
import capi.identity.repositories.net.provider.CAPIBaseUrlProvider;
import capi.identity.services.CAPIServices;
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

/** The Live page's channel streams (CTV build): which destinations send the postal code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetStreamsUseCaseImplTest {
  /**
   * Bound to loopback on port 0, so the system picks a free port, which the test reads back when
   * building the base URL; stopped after each test.
   */
  private HttpServer capi;
  /**
   * Filled from the server's handler thread under a lock on this list and read by the test thread
   * once the use case has completed.
   */
  private final List<String> queries = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    TestSdk.init();
    // A backlog of 0 makes the server use the system's default queue length.
    capi = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    capi.createContext("/", ex -> {
      synchronized (queries) {
        // For a request to /dest/x?a=1, split gives ["", "dest", "x"], so the entry is "dest a=1";
        // with no query, getRawQuery is null and the entry ends in "null".
        queries.add(ex.getRequestURI().getPath().split("/")[1] + " " + ex.getRequestURI().getRawQuery());
      }
      // Every path gets the same body with an empty Items array, so each call succeeds but returns
      // no content.
      byte[] body = "{\"Items\":[],\"ItemsType\":\"Content\"}".getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().add("Content-Type", "application/json");
      // The headers must go out before the body, with its exact byte count as the length.
      ex.sendResponseHeaders(200, body.length);
      ex.getResponseBody().write(body);
      // Closing ends the exchange, so the client sees the response complete.
      ex.close();
    });
    capi.start();
  }

  @After
  public void tearDown() {
    // A delay of 0 stops the server at once, freeing the port for the next test.
    capi.stop(0);
  }

  /** Only a regional destination's request carries the postal code; the global one (CTV) goes without. */
  @Test
  public void onlyRegionalDestinationsSendThePostalCode() {
    Application app = RuntimeEnvironment.getApplication();
    String base = "http://127.0.0.1:" + capi.getAddress().getPort() + "/";
    SessionManager session = new SessionManager(app);
    ApiHandler apiHandler = new ApiHandler(new AxisHttpClient(app), new AxisRetrofit(base, base), session);
    ProfileModel profileModel = new ProfileModel(session);
    TokenRefreshModel refresh = new TokenRefreshModel(apiHandler, session, new AccountModel(profileModel, session), profileModel);
    // Every URL points at the local server, and destination URLs put the destination first in the
    // path, which is the segment the handler records; the platform argument is ignored.
    CAPIRestClient client = new CAPIRestClient(new CAPIBaseUrlProvider() {
      @Override public String getBaseUrl() { return base; }
      @Override public String getContentUrl() { return base; }
      @Override public String getContentUrl(String destination) { return base + destination + "/"; }
      @Override public String getContentUrl(String destination, String platform) { return base + destination + "/"; }
    }, () -> "");
    GetStreamsUseCaseImpl useCase = new GetStreamsUseCaseImpl(new CAPIServices(client, refresh), session,
        new ContentActions(null, null, null));

    // The handler records each request before it responds, so every request is in the list once
    // this returns.
    useCase.invoke().blockingGet();

    List<LiveDestinationType> channels = LiveDestinationType.Companion.getCtvChannels();
    assertEquals(channels.size(), queries.size());
    for (int i = 0; i < channels.size(); i++) {
      LiveDestinationType channel = channels.get(i);
      // This relies on the requests arriving in channel order; the recorded request serves as the
      // failure message.
      assertEquals(queries.get(i), !channel.isGlobal(), queries.get(i).contains("postalcode="));
    }
  }
}
