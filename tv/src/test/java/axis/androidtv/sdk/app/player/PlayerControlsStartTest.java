/*
 * Each UI test signs in with the same step sequence, then reaches playback by deep link or the
 * Live tab, and reads views by id from Start's view tree. The layout checks compare view bounds in
 * pixels. The last test needs no app and checks an ad URL round trip through AdUrlUtils.
 */
package axis.androidtv.sdk.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.util.AdBreakType;
import axis.androidtv.sdk.app.player.util.AdUrlUtils;
import com.google.android.exoplayer2.ui.StyledPlayerView;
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
 * The player's controls (README): signed in as Ada, a played title's controls stand in a row, Rewind, Pause (focused),
 * Fast-forward, Captions, and the focused Pause pauses, which shows Play in its place; Captions on shows the
 * stand-in's cue. The live player's channel strip shows the channels' cards side by side and switches channel:
 * Channel Two's card, right of Channel One's, plays Channel Two, which the stand-in blacks out.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class PlayerControlsStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void controlsStandInARowAndPauseShowsPlay() throws Exception {
    app.launch();
    app.steps("tap:@ic_sign_btn", "tap:@sign_in_text", "wait", "activate:ada@example.com=lighthouse7", "wait:17000",
        "tap:Ada", "wait:3000", "deeplink:tvapp://content/playback/glass-orchard", "wait:8000", "DPAD_CENTER");
    View pause = app.find("@exo_pause");
    assertNotNull("no Pause:\n" + app.tree(), pause);
    assertTrue("Pause isn't focused:\n" + app.tree(), pause.isFocused());
    View previous = null;
    // The ids are in the expected left-to-right order. Each control must be more than 20 px on
    // both sides, share the previous control's top and start at or after its right edge.
    for (String id : new String[] {"@exo_rew", "@exo_pause", "@exo_ffwd", "@close_captions_options"}) {
      View control = app.find(id);
      assertNotNull("no " + id + ":\n" + app.tree(), control);
      assertTrue(id + " draws nothing", control.getWidth() > 20 && control.getHeight() > 20);
      if (previous != null) {
        assertEquals(id + " isn't in the row", previous.getTop(), control.getTop());
        assertTrue(id + " isn't right of the one before it", control.getLeft() >= previous.getRight());
      }
      previous = control;
    }
    // Pressing center on the focused Pause must remove exo_pause and show exo_play in its place.
    app.steps("DPAD_CENTER", "wait");
    assertNull("Pause still shown:\n" + app.tree(), app.find("@exo_pause"));
    assertNotNull("no Play:\n" + app.tree(), app.find("@exo_play"));
  }

  @Test
  public void captionsOnShowsTheStandInsCue() throws Exception {
    app.launch();
    app.steps("tap:@ic_sign_btn", "tap:@sign_in_text", "wait", "activate:ada@example.com=lighthouse7", "wait:17000",
        "tap:Ada", "wait:3000", "deeplink:tvapp://content/playback/glass-orchard", "wait:8000", "DPAD_CENTER",
        "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER", "wait", "tap:Captions on", "wait:3000");
    StyledPlayerView view = (StyledPlayerView) app.find("@video_view");
    // An empty cue list makes get(0) throw here rather than fail the assertion.
    assertEquals("Glass Orchard (1)", view.getPlayer().getCurrentCues().cues.get(0).text.toString());
  }

  @Test
  public void channelStripSwitchesToChannelTwo() throws Exception {
    app.launch();
    app.steps("tap:@ic_sign_btn", "tap:@sign_in_text", "wait", "activate:ada@example.com=lighthouse7", "wait:17000",
        "tap:Ada", "wait:3000", "tap:Live", "wait:5000", "DPAD_CENTER", "wait:8000", "DPAD_CENTER", "wait:500",
        "DPAD_RIGHT", "wait:300");
    RecyclerView strip = (RecyclerView) app.find("@channel_recycler_view");
    // findViewByPosition returns null for a card that is not laid out, which the null checks below
    // report as a failure.
    View one = strip.getLayoutManager().findViewByPosition(0);
    View two = strip.getLayoutManager().findViewByPosition(1);
    // Both cards must lie within the strip's width, with card one ending at or before card two
    // begins.
    assertTrue("Channel One's and Two's cards aren't side by side:\n" + app.tree(), one != null && two != null
        && one.getLeft() >= 0 && one.getRight() <= two.getLeft() && two.getRight() <= strip.getWidth());
    assertTrue("Channel Two's card isn't focused:\n" + app.tree(), two.hasFocus());
    app.steps("DPAD_CENTER", "wait:5000");
    TextView message = (TextView) app.find("@error_message");
    assertNotNull("no blackout message:\n" + app.tree(), message);
    assertEquals(app.activity().getString(R.string.blackout_error), message.getText().toString());
  }

  @Test
  public void noAdsRuleReadsBackAsNone() {
    // The input's cust_params already hold a percent-encoded adrule entry, so reading back must
    // give NONE and not the rule already in the URL.
    String adUrl = AdUrlUtils.setupAdRule("https://ads.example/ads?cust_params=a%3D1%26adrule%3Dpre", AdBreakType.NONE);
    assertEquals(AdBreakType.NONE, AdUrlUtils.getAdBreakType(adUrl));
  }
}
