/*
 * Signs in through the drawer, opens channel access by deep link, and finds each channel's row by
 * its package-name string from resources. Each scripted step is run, followed and drawn before the
 * next. The rows' enabled state then shows access: the ctv and bravo rows enabled, the space row
 * disabled, and the no-subscription message absent.
 */
package awl.application.profile.manage.access;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import awl.application.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/** Channel access (awl://auth/channelAccess) of a signed-in account lists its channels: ctv and bravo granted, space refused. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class ChannelAccessStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void signedInAccountSeesItsChannels() throws Exception {
    app.launch();
    for (String step : new String[] {"wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ada@example.com", "type:@awlAuthSignIn_passwordEditText=lighthouse7",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Ada", "wait", "tap:Not now", "wait", "deeplink:awl://auth/channelAccess", "wait"}) {
      app.step(step);
      app.follow();
      app.show(step); // drawn as on the screen: the drawer slides open while frames are drawn
    }
    // Rows are found by their displayed package-name strings, resolved through the activity's
    // resources.
    View ctv = app.find(app.activity().getString(R.string.ctv_package_name));
    View bravo = app.find(app.activity().getString(R.string.ctv_drama_package_name));
    View space = app.find(app.activity().getString(R.string.ctv_scifi_package_name));
    assertNotNull("no ctv channel:\n" + app.tree(), ctv);
    assertNotNull(bravo);
    assertNotNull(space);
    // Enabled stands for granted, so both of the first two rows must be enabled.
    assertTrue("ctv is refused", ctv.isEnabled() && bravo.isEnabled());
    assertFalse("space is granted", space.isEnabled());
    // With channels granted, the no-subscription message must not appear.
    assertNull(app.find(app.activity().getString(R.string.access_no_subscription)));
  }
}
