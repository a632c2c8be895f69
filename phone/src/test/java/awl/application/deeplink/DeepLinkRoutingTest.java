/*
 * Checks deep-link dispatch on a launched app. The dispatcher accepts an app-scheme link, refuses
 * the same host under another scheme, and routes the settings host to SettingsActivity. A web link
 * that resolves to no show goes instead to the activity the package manager offers for web
 * intents. Each test launches through Start and closes it in the @After method.
 */
package awl.application.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import awl.application.SettingsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/** Deep links reach the handler that MainActivity registers for their scheme (started as ./start phone does). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class DeepLinkRoutingTest {
  /**
   * JUnit builds a new instance for each test method, so each test gets its own Start.
   */
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void appSchemeLinksRouteByHostAndOtherSchemesAreRefused() throws Exception {
    app.launch();
    Intent settings = new Intent(Intent.ACTION_VIEW, Uri.parse("awl://settings"));
    assertTrue(DeepLinkDispatcher.INSTANCE.isIntentSupported(settings));
    // The host is the same but the scheme is ftp, so support depends on the scheme and not only on
    // the host.
    assertFalse(DeepLinkDispatcher.INSTANCE.isIntentSupported(new Intent(Intent.ACTION_VIEW, Uri.parse("ftp://settings"))));

    DeepLinkDispatcher.INSTANCE.dispatchIntent(settings);
    // Robolectric records started activities instead of running them; this takes the next intent
    // recorded on the launched activity.
    Intent started = shadowOf(app.activity()).getNextStartedActivity();
    assertNotNull("awl://settings started nothing", started);
    assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
  }

  @Test
  public void aWebLinkTheStandInDoesNotKnowOpensInTheBrowser() throws Exception {
    app.launch();
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "org.example.browser";
    browser.activityInfo.name = "org.example.browser.Browser";
    // Registers the browser's ResolveInfo for a VIEW intent with an http URI, so the package
    // manager has an activity to return when a web-link handler is looked up.
    shadowOf(app.activity().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), browser);

    // resolvedPath answers null with a NOT_FOUND error for a show the data lacks
    Uri link = Uri.parse("https://localhost/show/no-such-show");
    // The link is fed to the app as a step, then followed and idled so the lookup and hand-off
    // finish before the started intent is read.
    app.step("deeplink:" + link);
    app.follow();
    app.idle(3000);
    Intent started = shadowOf(app.activity()).getNextStartedActivity();
    assertNotNull("the unresolved link went nowhere", started);
    // The browser receives the original link unchanged, addressed to the registered package.
    assertEquals(link, started.getData());
    assertEquals("org.example.browser", started.getPackage());
    // The main activity stays open after handing the link off.
    assertFalse(app.activity().isFinishing());
  }
}
