package awl.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
 * The smart ID (remote config smartIdEnabled): the app asks the stand-in's carrier lookup for the redirect URL, requests
 * the id at that URL's host and port, and the version screen shows the id it keeps.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class SmartIdStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void versionScreenShowsTheSmartIdTheRedirectUrlAnswers() throws Exception {
    app.launch();
    app.step("deeplink:awl://versionInformation");
    app.follow();
    app.step("wait");
    String smartId = AwlApplication.cacheSmartId.getSmartId();
    assertTrue("no smart ID kept: " + smartId, smartId.startsWith("sid-"));
    assertNotNull("the version screen lacks " + smartId + ":\n" + app.tree(), app.find(smartId));
  }
}
