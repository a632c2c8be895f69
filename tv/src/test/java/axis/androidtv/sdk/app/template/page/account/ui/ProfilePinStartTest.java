/*
 * Signs in with the code flow through Start's steps and chooses a profile that asks for a PIN. It
 * first types a wrong code and looks for the refusal text, then types the right code into the same
 * field. Finally it checks that MainActivity is showing and that the session's stored profile id
 * has changed.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import axis.android.sdk.client.account.SessionManager;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/**
 * The choice of a locked profile (README: sign-in by code, then Pip and her six-digit PIN): a wrong PIN shows
 * "Invalid PIN" in the dialog, the right one opens the app on that profile.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ProfilePinStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void wrongPinIsRefusedAndTheRightOneOpensTheLockedProfile() throws Exception {
    app.launch();
    app.steps("tap:@ic_sign_btn", "tap:@sign_in_text", "wait", "activate:ada@example.com=lighthouse7", "wait:17000", "tap:Pip");
    // The PIN comes before the profile opens, so the app must still be on the profile choice at
    // this point.
    assertTrue(app.activity() instanceof ProfileSelectionActivity);

    // The 1500 wait gives the refusal text time to appear before the lookup.
    app.steps("type:@pin_edit_text=111111", "wait:1500");
    assertNotNull("no refusal:\n" + app.tree(), app.find("Invalid PIN"));

    // The longer wait covers the switch from the profile choice to MainActivity.
    app.steps("type:@pin_edit_text=246810", "wait:3000");
    assertTrue("still on " + app.activity(), app.activity() instanceof MainActivity);
    // A new SessionManager on the current activity reads back the stored profile id, which must be
    // the locked profile's id, "prof-pip".
    assertEquals("prof-pip", new SessionManager(app.activity()).getCurrentProfileId());
  }
}
