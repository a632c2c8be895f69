/*
 * Signs in, then adds two titles and removes one through the app's own watchlist suspend
 * functions, run blocking on the test thread. After each change it checks that the My tab's My
 * list shows the expected titles.
 */
package awl.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bond.precious.Precious;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import network.api.WatchListKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/**
 * The My tab's watchlist signed in: two titles added through the app's watchlist calls (the show page's My List
 * button's) are in My list; one removed (the app sends a list of media ids) leaves the other.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class WatchlistStartTest {
  /**
   * A new Start for each test, closed in close().
   */
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  /**
   * Matches the JVM signature of a Kotlin suspend function: the continuation is passed as the last
   * argument, and the return value is either the result or a suspension marker, hence Object.
   */
  private interface Call {
    Object call(Precious precious, kotlin.coroutines.Continuation<? super Boolean> c);
  }

  /**
   * Blocks the test thread in runBlocking until the suspend call completes, then unboxes its
   * Boolean result. A null result would throw a NullPointerException at the assertTrue that
   * receives it.
   */
  private static boolean run(Call call) throws Exception {
    // Uses the Precious held by the running application, so the calls go out with the session that
    // the sign-in steps established.
    Precious precious = ((AwlApplication) RuntimeEnvironment.getApplication()).precious;
    return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.call(precious, c));
  }

  @Test
  public void titlesAddedToMyListShowInTheMyTabAndOneRemovedLeaves() throws Exception {
    app.launch();
    // The touch dismisses the first-run guide; the steps then sign in, pick the profile, and skip
    // the onboarding, so the watchlist calls run for a signed-in profile.
    app.steps("wait", "touch:@menu_item_nickname", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ada@example.com", "type:@awlAuthSignIn_passwordEditText=lighthouse7",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Ada", "wait", "tap:Not now", "wait");
    // Harbour Lights (axis media 1001) and Static Bloom (2003) of the stand-in's data
    assertTrue(run((p, c) -> WatchListKt.addToWatchList(p, 1001, c)));
    // Both adds must report success before the list is opened, so My list loads with both titles.
    assertTrue(run((p, c) -> WatchListKt.addToWatchList(p, 2003, c)));
    app.steps("tap:My", "wait", "tap:My list", "wait");
    assertNotNull("Harbour Lights not in My list:\n" + app.tree(), app.find("Harbour Lights"));
    assertNotNull("Static Bloom not in My list:\n" + app.tree(), app.find("Static Bloom"));

    assertTrue(run((p, c) -> WatchListKt.removeFromWatchList(p, 1001, c)));
    // Going back and reopening My list makes it load again after the removal, instead of reading
    // the screen that is already open.
    app.steps("BACK", "wait", "tap:My list", "wait");
    assertNotNull("Static Bloom not in My list:\n" + app.tree(), app.find("Static Bloom"));
    // The removed title must be gone while the other title stays.
    assertNull("Harbour Lights still in My list:\n" + app.tree(), app.find("Harbour Lights"));
  }
}
