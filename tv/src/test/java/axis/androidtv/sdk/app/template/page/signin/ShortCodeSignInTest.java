/*
 * Signs in by code end to end: it opens sign-in from the header, builds SignInActivity from the
 * intent the account page started, and reads the six-digit code it shows. It checks the app is not
 * yet authorized, activates the code for an account, then lets enough time pass for the polling to
 * pick up the token. Finally it checks the authorized account's email and that profile selection
 * was started.
 */
package axis.androidtv.sdk.app.template.page.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import axis.androidtv.sdk.app.R;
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
  /**
   * Runs the launched app and its fake backend; closed after each test.
   */
  private final Start app = new Start();
  /**
   * Stays null until the sign-in intent has been built into an activity, which is why close checks
   * it.
   */
  private ActivityController<SignInActivity> signIn;

  @After
  public void close() throws Exception {
    try {
      // Skips an activity that was never built or is already destroyed.
      if (signIn != null && !signIn.get().isDestroyed()) signIn.pause().stop().destroy();
    } finally {
      // Runs in finally, so the app is closed even if tearing down sign-in throws.
      app.close();
    }
  }

  @Test
  public void activatedCodeSignsTheAccountInAndOpensProfileSelection() throws Exception {
    app.launch();
    app.step("tap:@ic_sign_btn");
    app.step("tap:@sign_in_text");
    // Robolectric records started activities instead of running them, so the test builds the
    // activity itself from this intent.
    Intent next = shadowOf(app.activity()).getNextStartedActivity();
    assertNotNull("the account page's sign-in opened nothing", next);
    // setup drives the activity through create, start and resume.
    signIn = Robolectric.buildActivity(SignInActivity.class, next).setup();
    app.idle(1000);
    String code = ((TextView) signIn.get().findViewById(R.id.sign_in_code_text)).getText().toString();
    assertTrue("no sign-in code shown: " + code, code.matches("\\d{6}"));
    assertEquals("Enter this code", ((TextView) signIn.get().findViewById(R.id.web_url_propmpt)).getText().toString());
    // About 4 s after the code appears, before the first poll at 15 s, so no token can have been
    // fetched yet.
    app.idle(3000);
    assertFalse(signIn.get().getAccountModel().isAccountAuthorized());

    // The activation call returns its HTTP status; 200 means the code was confirmed for that
    // account.
    assertEquals(200, app.activate(code, "ada@example.com", "lighthouse7"));
    app.idle(16000); // the page asks for the token 15 s after showing the code, then every 5 s

    assertTrue(signIn.get().getAccountModel().isAccountAuthorized());
    assertEquals("ada@example.com", signIn.get().getAccountModel().getAccount().getEmail());
    // Checked on the sign-in activity, since it is the one that opens profile selection after the
    // token arrives.
    Intent profiles = shadowOf(signIn.get()).getNextStartedActivity();
    assertNotNull("two profiles, but no profile selection", profiles);
    assertEquals(ProfileSelectionActivity.class.getName(), profiles.getComponent().getClassName());
  }
}
