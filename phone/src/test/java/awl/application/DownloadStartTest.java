package awl.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import awl.application.util.DurationFormatUtil;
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
 * A download reaching the downloads screen, signed in (downloads on mobile data allowed in the settings): the show
 * page's Download runs through the app's offline library (validation, the stand-in's offline manifest, media3's
 * download service) to a finished download, and the title shows in the My tab's Downloads, whose Play opens
 * the offline player on the stored download (an episode's titled by its show, season and episode).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class DownloadStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void aDownloadReachesTheDownloadsScreen() throws Exception {
    app.launch();
    app.steps("wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ada@example.com", "type:@awlAuthSignIn_passwordEditText=lighthouse7",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Ada", "wait", "tap:Not now", "wait",
        "tap:@menu_item_nickname", "wait", "tap:Settings", "wait", "tap:@rl_download_wifi", "BACK", "wait",
        "deeplink:https://localhost/movie/paper-kite", "wait", "tap:Download, Button position in list 3 3", "wait:8000");
    assertTrue("not downloaded:\n" + app.tree(), app.tree().contains("\"Downloaded, Button position in list 3 3\""));

    app.steps("BACK", "wait", "tap:My", "wait", "tap:Downloads", "wait");
    assertTrue("not in Downloads:\n" + app.tree(), app.tree().contains("@odlScreenDownloadsRow_title \"The Paper Kite\""));

    app.steps("tap:@odlScreenDownloadsRow_title", "wait", "tap:@txtPositiveAction", "wait:8000");
    Player player = ((PlayerView) app.activity().findViewById(R.id.player_view)).getPlayer();
    assertTrue("not playing offline:\n" + app.tree(), player != null && player.isPlaying() && !app.tree().contains("@blackout_overlay shown"));
  }

  @Test
  public void aDownloadedEpisodesTitleNamesItsShowSeasonAndEpisode() throws Exception {
    app.launch();
    app.steps("wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ada@example.com", "type:@awlAuthSignIn_passwordEditText=lighthouse7",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Ada", "wait", "tap:Not now", "wait",
        "tap:@menu_item_nickname", "wait", "tap:Settings", "wait", "tap:@rl_download_wifi", "BACK", "wait",
        "deeplink:https://localhost/show/harbour-lights", "wait", "tap:Download, Button position in list 3 3", "wait:8000",
        "BACK", "wait", "tap:My", "wait", "tap:Downloads", "wait", "tap:@odlScreenDownloadsRow_title", "wait",
        "tap:@txtPositiveAction", "wait:8000", "touch:@player_view");
    assertTrue("no episode title:\n" + app.tree(), app.tree().contains("@contentTitle \"Harbour Lights S1 E1: Low Tide\""));
  }

  @Test
  public void aDownloadsDurationJustUnderTwoHoursRoundsToTwoHours() {
    // the Downloads row's duration, rounded to the minute: 1h 59m 45s
    assertEquals("2h ", DurationFormatUtil.getDurationAsMinutesAndSeconds(7185, false));
  }
}
