/*
 * Makes Start's server report a newer app version and checks that launch stops at the update
 * prompt. The anonymous Start subclass changes one remote config value after the normal server
 * setup; the test then expects the prompt's text and an empty tab layout.
 */
package awl.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.android.material.tabs.TabLayout;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/** The launch's update check: a remote config naming a newer version code than the app's stops at the update prompt. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class ForcedUpdateStartTest {
  /**
   * super.serve() runs first so the usual server setup exists before one key is overridden; its
   * result is returned unchanged.
   */
  private final Start app = new Start() {
    @Override
    protected String serve() throws Exception {
      String settings = super.serve();
      // One above the running app's code, so it is always newer: if VERSION_CODE were 120, the
      // config would name 121.
      server.setRemoteConfig("app.appVersionCode", AwlApplication.VERSION_CODE + 1);
      return settings;
    }
  };

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void newerRemoteVersionShowsTheUpdatePromptInsteadOfHome() throws Exception {
    app.launch();
    String prompt = app.activity().getString(R.string.force_app_update);
    assertNotNull("no update prompt:\n" + app.tree(), app.find(prompt));
    // Zero tabs shows home's tab layout was never populated, so the launch stopped at the prompt.
    assertEquals(0, ((TabLayout) app.activity().findViewById(R.id.tab_layout)).getTabCount());
  }
}
