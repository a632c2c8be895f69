/*
 * Drives the whole app under Robolectric at a landscape TV size through a Start instance to check
 * the account page. One test opens the page signed out and checks that each of three labelled
 * actions is found, is at least partly on screen, and overlaps none checked before it. The other
 * signs in through the code flow, picks a profile, signs out from the profile page and checks that
 * the app is back on MainActivity with a signed-out header. Each test launches its own Start, and
 * close shuts it down afterwards.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import axis.androidtv.sdk.app.MainActivity;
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
 * The account page (README): signed out it offers Help, Support and Version, side by side; signed in, its sign-out
 * (asked twice) restarts the app signed out.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class AccountPageStartTest {
  /**
   * JUnit makes a new instance of the class for each test method, so every test gets a fresh Start
   * and nothing carries over between tests.
   */
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void accountPageOffersHelpSupportAndVersion() throws Exception {
    app.launch();
    app.steps("tap:@ic_sign_btn");
    // Holds the visible bounds of the labels already checked, so each later label is compared with
    // all earlier ones.
    java.util.List<Rect> shown = new java.util.ArrayList<>();
    for (String label : new String[] {"Help", "Support", "Version"}) {
      View action = app.find(label);
      assertNotNull(label + " missing from the account page:\n" + app.tree(), action);
      Rect at = new Rect();
      // getGlobalVisibleRect returns false when no part of the view is visible, and otherwise
      // fills at with its visible bounds in screen coordinates.
      assertTrue(label + " not on screen", action.getGlobalVisibleRect(at));
      // Rect.intersects compares strictly, so rectangles that only share an edge pass: Help at
      // (0,0,100,50) and Support at (100,0,200,50) are side by side, not overlapping.
      for (Rect other : shown) assertTrue(label + " lies over another action:\n" + app.tree(), !Rect.intersects(at, other));
      shown.add(at);
    }
  }

  @Test
  public void signOutRestartsTheAppSignedOut() throws Exception {
    app.launch();
    // The two sign_out_text taps are separated by a 2000 wait, so the second tap lands only after
    // the first has taken effect.
    app.steps("tap:@ic_sign_btn", "tap:@sign_in_text", "wait", "activate:ada@example.com=lighthouse7", "wait:17000",
        "tap:Ada", "wait:3000", "tap:@ic_profile_btn", "wait:3000", "tap:@sign_out_text", "wait:2000",
        "tap:@sign_out_text", "wait:5000");
    assertTrue("not home: " + app.activity(), app.activity() instanceof MainActivity);
    // The signed-out state is read from the header: no profile button, and a sign-in button whose
    // text is exactly "Sign in".
    assertNull("still signed in:\n" + app.tree(), app.find("@ic_profile_btn"));
    TextView signIn = (TextView) app.find("@ic_sign_btn");
    assertNotNull("no sign-in button:\n" + app.tree(), signIn);
    assertEquals("Sign in", signIn.getText().toString());
  }
}
