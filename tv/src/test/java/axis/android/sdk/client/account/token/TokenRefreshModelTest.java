/*
 * Runs token refresh against a StandinServer on a free local port. The first test wires
 * ApiHandler, SessionManager, ProfileModel, AccountModel and TokenRefreshModel by hand, checks
 * that a refresh fails while no tokens are saved, then signs in, authorizes a profile and expects
 * the refresh to replace the profile token. The second checks that an account token whose middle
 * part uses the URL-safe Base64 alphabet is saved and read back unchanged.
 */
package axis.android.sdk.client.account.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import axis.android.sdk.TestSdk;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.service.model.AccessToken;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandinServer;

/** Token refresh: the refresh call, sent with the profile token, replaces the stored tokens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenRefreshModelTest {
    private StandinServer server;

    @Before
    public void setUp() {
        TestSdk.init();
        // Port 0 lets the system pick a free port, which baseUrl then reports.
        server = StandinServer.start(0);
    }

    @After
    public void tearDown() {
        // Stopping after each test frees the server and its port before the next test starts.
        server.stop();
    }

    @Test
    public void refreshReplacesTheProfileTokenAndFailsWithoutASession() {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager session = new SessionManager(app);
        ApiHandler apiHandler = new ApiHandler(new AxisHttpClient(app),
                new AxisRetrofit(server.baseUrl() + "/api/", server.baseUrl() + "/api/"), session);
        ProfileModel profileModel = new ProfileModel(session);
        AccountModel accountModel = new AccountModel(profileModel, session);
        TokenRefreshModel refreshModel = new TokenRefreshModel(apiHandler, session, accountModel, profileModel);

        // On the returned Completable, blockingGet yields the error, or null on success, so a
        // non-null value means the refresh failed.
        assertNotNull(refreshModel.refreshUserTokens().blockingGet());

        AuthActions auth = new AuthActions(apiHandler, session, refreshModel);
        // Sign-in tokens are saved before the profile is authorized, and the profile token is read
        // just before the refresh, so the comparison sees only the refresh's change.
        auth.saveAccessTokens(auth.authenticateUsernamePassword("ben@example.com", "harbour42").blockingGet());
        auth.authorizeProfile("prof-ben", "135791").blockingGet();
        String before = session.getProfileAccessToken().getValue();

        refreshModel.refreshUserTokens().blockingAwait();

        assertNotEquals(before, session.getProfileAccessToken().getValue());
    }

    @Test
    public void anAccountTokenInUrlSafeBase64IsSavedAndFound() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        String payload = Base64.getUrlEncoder().withoutPadding()
                .encodeToString("{\"sub\":\"Catalog\",\"name\":\"Ada??\"}".getBytes(StandardCharsets.UTF_8));
        // Guards the test itself: a payload with no '_' would not exercise the URL-safe alphabet.
        assertTrue(payload, payload.contains("_"));
        // The value has three dot-separated parts, with the encoded payload in the middle.
        AccessToken token = new AccessToken().type(AccessToken.TypeEnum.USERACCOUNT).value("e30." + payload + ".sig");

        session.saveAccessTokens(Collections.singletonList(token));

        assertEquals(token.getValue(), session.getAccountAccessToken().getValue());
    }
}
