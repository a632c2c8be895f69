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

/**
 * A title played part-way, signed in: the player's bookmark reaches the stand-in, and the title shows in home's
 * Continue Watching row and in the My tab's Continue watching and History. On the way, the title's show page shows
 * its Extras tab with the stand-in's extras.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class ContinueWatchingStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void aTitlePlayedPartWayShowsInContinueWatchingAndHistory() throws Exception {
    app.launch();
    app.steps("wait", "touch:@menu_item_nickname", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ada@example.com", "type:@awlAuthSignIn_passwordEditText=lighthouse7",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Ada", "wait", "tap:Not now", "wait",
        "tap:@menu_item_nickname", "wait", "tap:Settings", "wait", "tap:@rl_wifi_only_group", "BACK", "wait", // streams on mobile data too
        "deeplink:https://localhost/movie/paper-kite", "wait", "swipe:up"); // past the page's ad slot
    assertTrue("no Extras tab:\n" + app.tree(), app.tree().contains("\"Extras\""));
    assertTrue("no extra:\n" + app.tree(), app.tree().contains("\"Building the Kite\""));

    app.steps("swipe:down", "tap:Play", "wait:8000", "BACK", "wait", "BACK", "wait", "tap:Home", "wait");
    assertTrue("no Continue Watching row:\n" + app.tree(), app.tree().contains("\"Continue Watching\""));
    assertTrue("not in the Continue Watching row:\n" + app.tree(), app.tree().contains("@text_title \"The Paper Kite"));

    app.steps("tap:My", "wait", "tap:Continue watching", "wait");
    assertTrue("not in Continue watching:\n" + app.tree(), app.tree().contains("@text_title \"The Paper Kite"));
    app.steps("BACK", "wait", "tap:History", "wait");
    assertTrue("not in History:\n" + app.tree(), app.tree().contains("@watch_history_title \"The Paper Kite\""));
  }
}
