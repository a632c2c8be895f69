/*
 * Follows an IAP subscribe deep link from home. It checks that the auth activity comes to the
 * front and that its navigation host's current destination is the IAP error fragment, which shows
 * an error message.
 */
package awl.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import evdanix.awl.auth.AwlAuthActivity;
import evdanix.awl.auth.view.AwlAuthIapErrorFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/** A purchase link opens the auth activity's IAP graph, which ends on its error screen (no purchase screen is built). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class PurchaseLinkStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void aPurchaseLinkEndsOnTheIapErrorScreen() throws Exception {
    app.launch();
    // The deep link is sent after the home screen has settled, and a further wait lets the auth
    // activity start.
    app.steps("wait", "deeplink:awl://evdanix.awl.auth.iap/subscribe", "wait");
    assertTrue("not the auth activity:\n" + app.tree(), app.activity() instanceof AwlAuthActivity);
    // The nav host fragment's child manager holds the graph's destinations; its primary navigation
    // fragment is the one currently shown. A missing nav host makes this throw.
    Fragment shown = ((AwlAuthActivity) app.activity()).getSupportFragmentManager()
        .findFragmentById(evdanix.awl.auth.R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    assertTrue("no IAP error screen:\n" + app.tree(), shown instanceof AwlAuthIapErrorFragment);
    // Besides the fragment type, the error message view must be in the view tree.
    assertNotNull(app.find("@txtErrorMessage"));
  }
}
