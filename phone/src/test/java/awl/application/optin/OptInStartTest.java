/*
 * Opens the developer screen by deep link, launches the opt-in flow, and agrees. It then checks
 * the choice in two places: the library's stored decision on the device, and what the test server
 * returns for this device's decision state. The steps run one at a time, each followed before the
 * next.
 */
package awl.application.optin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import ca.zenvazo.optinlibrary.OptIn;
import ca.zenvazo.optinlibrary.common.utils.DeviceUtils;
import ca.zenvazo.optinlibrary.helpers.PreferenceHelper;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
 * The opt-in (remote config optin) from the developer options: the user's choice is posted to the config's decision-state
 * service, which keeps it, and the library records it on the device.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class OptInStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void choicePostedAndKept() throws Exception {
    app.launch();
    // Each step is run and then followed before the next step begins, so a screen opened by one
    // step is in place for the tap that comes after.
    for (String step : new String[] {"wait", "deeplink:awl://developer", "wait", "tap:@launch_opt_in", "tap:I agree", "wait"}) {
      app.step(step);
      app.follow();
    }
    Context context = app.activity().getApplicationContext();
    assertEquals(OptIn.DecisionState.OPTED_IN, PreferenceHelper.getLastDecisionState(context));

    String user = DeviceUtils.getUniqueDeviceId(context); // the post's userUUID; no carrier's subscriber id here
    // The device id becomes a URL-encoded query parameter; when the id is null, the query is left
    // off.
    URL url = new URL(app.server.baseUrl() + "/optin/decision-state"
        + (user != null ? "?userUUID=" + URLEncoder.encode(user, StandardCharsets.UTF_8) : ""));
    // Proxy.NO_PROXY sends the request directly to the local server, even if a JVM proxy is
    // configured.
    HttpURLConnection get = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
    String kept = new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // The stored state is matched as the quoted enum name in the response body; the body is not
    // parsed.
    assertTrue("the stand-in keeps " + kept, kept.contains("\"OPTED_IN\""));
  }
}
