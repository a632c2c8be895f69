package axis.androidtv.sdk.app.template.page.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import axis.androidtv.sdk.app.R;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/**
 * Sign-in by code on the stand-in server (README: ./start tv tap:@ic_sign_btn tap:@sign_in_text): the page shows a
 * code, the activation page confirms it for an account, and the page's polling then signs the app in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ShortCodeSignInTest {
  private final Start app = new Start();
  private ActivityController<SignInActivity> signIn;

  @After
  public void close() throws Exception {
    try {
      if (signIn != null && !signIn.get().isDestroyed()) signIn.pause().stop().destroy();
    } finally {
      app.close();
    }
  }

  @Test
  public void activatedCodeSignsTheAccountInAndOpensProfileSelection() throws Exception {
    app.launch();
    app.step("tap:@ic_sign_btn");
    app.step("tap:@sign_in_text");
    Intent next = shadowOf(app.activity()).getNextStartedActivity();
    assertNotNull("the account page's sign-in opened nothing", next);
    signIn = Robolectric.buildActivity(SignInActivity.class, next).setup();
    app.idle(1000);
    String code = ((TextView) signIn.get().findViewById(R.id.sign_in_code_text)).getText().toString();
    assertTrue("no sign-in code shown: " + code, code.matches("\\d{6}"));
    app.idle(3000);
    assertFalse(signIn.get().getAccountModel().isAccountAuthorized());

    assertEquals(200, activate(code, "ada@example.com", "lighthouse7"));
    app.idle(16000); // the page asks for the token 15 s after showing the code, then every 5 s

    assertTrue(signIn.get().getAccountModel().isAccountAuthorized());
    assertEquals("ada@example.com", signIn.get().getAccountModel().getAccount().getEmail());
    Intent profiles = shadowOf(signIn.get()).getNextStartedActivity();
    assertNotNull("two profiles, but no profile selection", profiles);
    assertEquals(ProfileSelectionActivity.class.getName(), profiles.getComponent().getClassName());
  }

  /** What the activation web page does with the code the tv shows. */
  private int activate(String code, String email, String password) throws Exception {
    HttpsURLConnection c = (HttpsURLConnection) new URL(app.server.baseUrl() + "/api/authorization/shortcode/activate").openConnection();
    // this run's stand-in certificate (the JVM's default socket factory keeps the trust store of the first run)
    KeyStore trust = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(Path.of(System.getProperty("javax.net.ssl.trustStore")))) {
      trust.load(in, "changeit".toCharArray());
    }
    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    tmf.init(trust);
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(null, tmf.getTrustManagers(), null);
    c.setSSLSocketFactory(ssl.getSocketFactory());
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream o = c.getOutputStream()) {
      o.write(("{\"code\":\"" + code + "\",\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
    }
    return c.getResponseCode();
  }
}
