package evdanix.awl.player.jasper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/**
 * The started app opens its player for the stand-in's movie with the URI that its play button starts: the activity, its player view with
 * the media view and the control overlay, and the player that the view creates for the content, which plays the
 * stream that the content API (the app's environment) gives.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class JasperPlayerStartTest {
  /** The start's settings and stand-in, with the player as the first activity. */
  static class PlayerStart extends Start {
    /** Stream on Wi-Fi only as the settings leave it (on from the first run); off, the device's mobile data streams too. */
    boolean wifiOnly;

    void open(Uri uri) throws Exception {
      out.mkdirs();
      serve();
      if (!wifiOnly) { // the user's setting turned off, as its row in the settings does
        new evdanix.awl.core.util.SettingsPref(RuntimeEnvironment.getApplication()).setCellularAllowed(false);
        ca.zenvazo.jasper.common.JasperConfigurator.INSTANCE.setWifiOnlySetting(false);
      }
      Intent play = new Intent(RuntimeEnvironment.getApplication(), JasperPlayerStreamingActivity.class).setData(uri);
      controller = Robolectric.buildActivity(JasperPlayerStreamingActivity.class, play).setup().windowFocusChanged(true);
      // the content API's answers and the player's loading take real time: 5 s, longer until it plays (20 s at most)
      for (int waited = 0; waited < 5000 || waited < 20000 && !(player() != null && player().isPlaying()); waited += 250) idle(250);
    }

    Player player() {
      PlayerView view = activity().findViewById(awl.application.R.id.player_view);
      return view == null ? null : view.getPlayer();
    }
  }

  private final PlayerStart app = new PlayerStart();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void playUriOpensThePlayer() throws Exception {
    // the URI that ContentValidateAndNavigate builds for the stand-in's movie "The Paper Kite"
    app.open(Uri.parse("ctv://playback/stream/20010000?playbackLanguage=en"));
    app.show("player");
    assertNotNull("no player view:\n" + app.tree(), app.find("@jasperPlayerView"));
    // the media view and the control overlay (title, controls) are laid out in it
    assertNotNull(app.activity().findViewById(awl.application.R.id.player_view));
    assertNotNull(app.activity().findViewById(awl.application.R.id.player_overlay));
    Player player = app.player();
    assertNotNull("no player for the content:\n" + app.tree(), player);
    assertEquals(Player.STATE_READY, player.getPlaybackState());
    assertTrue(player.isPlaying());
    View error = app.activity().findViewById(awl.application.R.id.error_overlay);
    assertTrue("error overlay shown:\n" + app.tree(), error == null || !error.isShown());
  }

  @Test
  public void wifiOnlyOnMobileDataShowsItsMessage() throws Exception {
    app.wifiOnly = true; // the start's device is on mobile data
    app.open(Uri.parse("ctv://playback/stream/20010000?playbackLanguage=en"));
    app.show("wifi-only");
    View error = app.activity().findViewById(awl.application.R.id.error_overlay);
    assertTrue("no error overlay:\n" + app.tree(), error != null && error.isShown());
    assertTrue("no Wi-Fi-only message:\n" + app.tree(), app.tree().contains("\"Wi-Fi only\""));
    assertTrue(app.player() == null || !app.player().isPlaying());
  }

  @Test
  public void captionsStayOnWhilePlaying() throws Exception {
    app.open(Uri.parse("ctv://playback/stream/20010000?playbackLanguage=en"));
    app.step("touch:@player_view"); // a touch brings up the control overlay
    app.step("tap:@closedCaptionsButton");
    app.idle(3000);
    app.show("captions");
    Player player = app.player();
    assertEquals(Player.STATE_READY, player.getPlaybackState());
    assertTrue(player.isPlaying());
    assertTrue("no text track selected:\n" + app.tree(), player.getCurrentTracks().isTypeSelected(androidx.media3.common.C.TRACK_TYPE_TEXT));
  }

  @Test
  public void aReleasedSeekDragEndsTheScrub() throws Exception {
    app.open(Uri.parse("ctv://playback/stream/20010000?playbackLanguage=en"));
    app.steps("touch:@player_view", "touch:@seekBar=0.5", "wait:1000"); // to 47:30 of the 95 minutes
    assertTrue("the seek bar still scrubs:\n" + app.tree(), app.find("@closedCaptionsButton") != null && app.find("@skipForwardButton") != null);
    assertTrue(app.player().getCurrentPosition() > 47 * 60_000L);
  }

  @Test
  public void upNextsTitlePausesAndPlaysOnItsButton() throws Exception {
    app.launch(); // up next is for a signed-in user
    app.steps("wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ada@example.com", "type:@awlAuthSignIn_passwordEditText=lighthouse7",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Ada", "wait", "tap:Not now", "wait",
        "tap:@menu_item_nickname", "wait", "tap:Settings", "wait", "tap:@rl_wifi_only_group", "BACK", "wait", // streams on mobile data too
        "deeplink:https://localhost/movie/paper-kite", "wait", "tap:Play", "wait:8000",
        "touch:@player_view", "touch:@seekBar=0.997", "wait:3000", "tap:@upNextPlayButton", "wait:8000", "touch:@player_view");
    assertTrue("Saturn Soup not playing:\n" + app.tree(), app.tree().contains("@contentTitle \"Kitchen Cosmos S1 E1: Saturn Soup\"") && app.player().isPlaying());
    app.steps("tap:@playPauseButton", "wait:2000", "touch:@player_view"); // the overlay hides after 2 s
    assertTrue("not paused:\n" + app.tree(), !app.player().isPlaying() && app.tree().contains("@playPauseButton \"Play\""));
    app.steps("tap:@playPauseButton", "wait:1000");
    assertTrue("not playing again:\n" + app.tree(), app.player().isPlaying());
  }

  @Test
  public void aPlayerBackFromPictureInPictureStaysWhenAnotherStarts() throws Exception {
    awl.application.AwlApplication.setRemotePiPEnabled(true); // as the remote config turns it on
    Uri uri = Uri.parse("ctv://playback/stream/20010000?playbackLanguage=en");
    app.open(uri);
    android.app.Activity first = app.activity();
    app.controller.userLeaving(); // Home: the playing player goes into picture-in-picture
    app.idle(1000);
    assertTrue("no picture-in-picture", first.isInPictureInPictureMode());
    android.content.res.Configuration config = first.getResources().getConfiguration();
    first.onPictureInPictureModeChanged(true, config); // the system's calls, then the user expands it to full screen
    first.onPictureInPictureModeChanged(false, config);
    org.robolectric.android.controller.ActivityController<JasperPlayerStreamingActivity> second = Robolectric.buildActivity(
        JasperPlayerStreamingActivity.class, new Intent(RuntimeEnvironment.getApplication(), JasperPlayerStreamingActivity.class).setData(uri)).setup();
    app.idle(1000);
    assertFalse("the full-screen player was closed by the next one", first.isFinishing());
    second.pause().stop().destroy();
    awl.application.AwlApplication.setRemotePiPEnabled(false);
  }
}
