/*
 * Checks home's cast mini controller without a cast session. It reads the views by resource id on
 * the launched activity, expects the root to be GONE, clicks the container and reads the intent
 * Robolectric recorded in place of starting an activity.
 */
package awl.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import ca.zenvazo.jasper.common.cast.JasperCastExpandedControllerActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/** Home hosts the cast mini controller bound to its view model: hidden with no cast session, a tap opens the expanded controller. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class CastMiniControllerStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void miniControllerIsHiddenWithoutASessionAndOpensTheExpandedController() throws Exception {
    app.launch();
    // Looked up by R.id on the activity itself, so null means the current layout has no mini
    // controller at all.
    View root = app.activity().findViewById(R.id.cast_mini_controller_root);
    assertNotNull("no mini controller under home:\n" + app.tree(), root);
    assertEquals(View.GONE, root.getVisibility());
    // performClick runs the listener at once; Robolectric records the started intent, and
    // getNextStartedActivity returns null if none was started, which fails the test with a
    // NullPointerException.
    app.activity().findViewById(R.id.cast_mini_controller_container).performClick();
    assertEquals(JasperCastExpandedControllerActivity.class.getName(),
        shadowOf(app.activity()).getNextStartedActivity().getComponent().getClassName());
  }
}
