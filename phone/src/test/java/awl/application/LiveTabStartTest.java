package awl.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import awl.application.row.live.onair.LiveOnAirItemLayout;
import evdanix.awl.player.jasper.JasperPlayerStreamingActivity;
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
 * The Live tab signed in as ada@example.com, whose subscriptions hold the stand-in's channel ONE: each channel's tile
 * shows its current programme and the next one; Channel One plays, Channel Two asks for its subscription (a tap opens
 * channel access).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class LiveTabStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void aSubscribedChannelShowsItsScheduleAndAnotherAsksForItsSubscription() throws Exception {
    app.launch();
    for (String step : new String[] {"wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ada@example.com", "type:@awlAuthSignIn_passwordEditText=lighthouse7",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Ada", "wait", "tap:Not now", "wait",
        "tap:@menu_item_nickname", "wait", "tap:Settings", "wait", "tap:@rl_wifi_only_group", "BACK", "wait", "tap:Live", "wait"}) { // streams on mobile data too
      app.step(step);
      app.follow();
      app.show(step); // drawn as on the screen: the drawer slides open while frames are drawn
    }
    View one = tile("Channel One"), two = tile("Channel Two");
    assertFalse(text(one, R.id.text_title).isEmpty());
    assertFalse(text(one, R.id.text_up_next_title).isEmpty());
    for (int id : new int[] {R.id.text_title, R.id.text_start_to_end_time, R.id.text_up_next_title}) { // drawn within the tile
      View v = one.findViewById(id);
      Rect r = new Rect();
      assertTrue(text(one, id) + " not drawn:\n" + app.tree(), v.getGlobalVisibleRect(r) && r.height() == v.getHeight() && v.getHeight() > 0);
    }
    assertFalse("Channel One asks for a subscription:\n" + app.tree(), one.findViewById(R.id.subscriptionLayout).isShown());
    assertTrue("Channel Two doesn't ask for its subscription:\n" + app.tree(), two.findViewById(R.id.subscriptionLayout).isShown());

    app.steps("tap:Channel One", "wait:8000"); // a finger on the tile: its container takes the tap
    Player player = app.activity() instanceof JasperPlayerStreamingActivity ? ((PlayerView) app.activity().findViewById(R.id.player_view)).getPlayer() : null;
    assertTrue("Channel One doesn't play:\n" + app.tree(), player != null && player.isPlaying());
    app.steps("BACK", "wait", "tap:Channel Two", "wait");
    assertNotNull("Channel Two opens no channel access:\n" + app.tree(), app.find("@access_container"));
  }

  private View tile(String channel) {
    View v = app.find(channel);
    while (v != null && !(v instanceof LiveOnAirItemLayout)) v = v.getParent() instanceof View p ? p : null;
    assertNotNull("no on-air tile of " + channel + ":\n" + app.tree(), v);
    return v;
  }

  private static String text(View tile, int id) {
    return String.valueOf(((TextView) tile.findViewById(id)).getText());
  }
}
