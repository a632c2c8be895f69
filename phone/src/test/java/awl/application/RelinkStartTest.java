/*
 * Signs in with an account whose provider link has lapsed, opens a show by deep link, and taps a
 * locked episode. It checks that MainActivity's content container then holds
 * RelinkProviderFragment and shows the not-linked text.
 */
package awl.application;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/** Signed in as Cam (only the space channel, an expired TV provider), a locked episode opens the relink screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class RelinkStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void aLockedEpisodeOpensTheRelinkScreen() throws Exception {
    app.launch();
    // The touch first dismisses the first-run guide, so the tap after it opens the drawer. The two
    // swipes scroll the show page down to its episode list before the locked episode is tapped.
    app.steps("wait", "touch:@menu_item_nickname", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=cam@example.com", "type:@awlAuthSignIn_passwordEditText=tidepool3",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Not now", "wait", // its one profile is chosen
        "deeplink:https://localhost/show/harbour-lights", "wait", "swipe:up", "swipe:up", "tap:Locked Season1 Episode1 Low Tide", "wait");
    // The cast expects MainActivity to be on top; any other activity throws a ClassCastException,
    // which fails the test.
    assertTrue("no relink screen:\n" + app.tree(), ((MainActivity) app.activity()).getSupportFragmentManager()
        .findFragmentById(R.id.fragment_content) instanceof RelinkProviderFragment);
    String notLinked = app.activity().getString(R.string.relink_screen_your_account_not_linked);
    // The text is wrapped in quotes, so it must match a whole quoted text in the tree rather than
    // part of a longer one.
    assertTrue(app.tree(), app.tree().contains("\"" + notLinked + "\""));
  }
}
