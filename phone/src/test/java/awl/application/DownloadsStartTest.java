package awl.application;

import static org.junit.Assert.assertNotNull;

import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;
import start.Start;

/**
 * Signed in, a movie's Download action on its show page downloads it (the offline library's checks, the stand-in's
 * manifest and segments, the download service the start runs as the host does; on mobile data once the settings allow
 * it), and the My tab's Downloads lists it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class DownloadsStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  private void steps(String... steps) throws Exception {
    for (String step : steps) {
      app.step(step);
      app.follow();
      app.show(step);
    }
  }

  @Test
  public void aDownloadedMovieShowsInDownloads() throws Exception {
    // the display draws a frame each 16 ms as time passes (Robolectric's default draws the next frame at once, so the
    // Download button's endless progress animation never lets the main looper idle)
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    app.launch();
    steps("wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ada@example.com", "type:@awlAuthSignIn_passwordEditText=lighthouse7",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Ada", "wait",
        // on the start's mobile data: the settings' download on Wi-Fi only off
        "tap:@menu_item_nickname", "wait", "tap:Settings menu item", "wait", "tap:@rl_download_wifi", "BACK", "wait",
        "deeplink:https://localhost/movie/paper-kite", "wait", "tap:Download, Button position in list 3 3", "wait:8000", "BACK", "wait",
        "tap:My", "wait", "tap:Downloads", "wait");
    assertNotNull("The Paper Kite not in Downloads:\n" + app.tree(), app.find("The Paper Kite"));
  }
}
