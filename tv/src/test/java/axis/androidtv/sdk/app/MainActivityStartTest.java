/*
 * Launches the whole app through Start on a TV-sized landscape Robolectric device, drives it with
 * step strings and checks the screen. Featured navigation labels appear on home, the bar hides
 * when focus moves into the rows and returns on the way up, BACK focuses the exit dialog's OK, the
 * account page shows again over another page, and a lost network brings up the offline bar and
 * dialog.
 */
package axis.androidtv.sdk.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/** The app starts as ./start tv does (real MainApplication and launcher, stand-in server) and reaches its home. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class MainActivityStartTest {
  /**
   * Each test gets a new Start, which close releases in the After method.
   */
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void homeNavigationBarListsTheFeaturedPagesOfTheConfig() throws Exception {
    app.launch();
    JSONArray header;
    // Reads the same config that app.server serves, so the expected labels follow whatever that
    // server returns.
    try (InputStream in = new URL(app.server.baseUrl() + "/api/config").openStream()) {
      header = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
          .getJSONObject("navigation").getJSONArray("header");
    }
    List<String> featured = new ArrayList<>();
    for (int i = 0; i < header.length(); i++) {
      // optBoolean gives false when "featured" is absent, so only entries marked true count.
      if (header.getJSONObject(i).optBoolean("featured")) featured.add(header.getJSONObject(i).getString("label"));
    }
    // Guards against a vacuous pass, since with no featured labels the loop below would check
    // nothing.
    assertFalse(featured.isEmpty());
    String screen = app.tree();
    for (String label : featured) assertNotNull(label + " missing from the home screen:\n" + screen, app.find(label));
  }

  @Test
  public void upFromTheTopOfHomeShowsTheNavigationBarAgain() throws Exception {
    app.launch();
    app.steps("wait:3000", "DPAD_DOWN", "wait", "DPAD_DOWN", "wait");
    assertNull("the bar stays over the rows:\n" + app.tree(), app.find("@navigation_bar"));
    app.steps("DPAD_UP", "wait", "DPAD_UP", "wait:1500");
    assertNotNull("no navigation bar:\n" + app.tree(), app.find("@navigation_bar"));
  }

  @Test
  public void backAtHomeOpensTheExitDialogWithOkFocused() throws Exception {
    app.launch();
    app.steps("wait", "BACK", "wait");
    View ok = app.find("OK");
    // The null check comes first, so a missing OK fails the assertion instead of throwing.
    assertTrue("the exit dialog's OK is not focused:\n" + app.tree(), ok != null && ok.isFocused());
  }

  @Test
  public void theAccountPageOpenedAgainFromUnderAnotherPageIsShown() throws Exception {
    app.launch();
    app.steps("tap:@ic_sign_btn", "wait");
    MainActivity main = (MainActivity) app.activity();
    // changePage must report true for the shows page before the account page is requested again
    // over it.
    assertTrue(main.navigationViewModel.changePage("/shows"));
    app.steps("wait:2000");
    main.navigationViewModel.populateAccountPage(main.getSupportFragmentManager());
    app.steps("wait");
    assertNotNull("no account page:\n" + app.tree(), app.find("Version"));
  }

  @Test
  public void lostNetworkShowsTheOfflineHomeAndItsDialog() throws Exception {
    app.launch();
    app.steps("network:lost", "wait");
    assertNotNull("no offline bar:\n" + app.tree(), app.find("@txt_offline_bar"));
    // The dialog title is looked up through the activity's string resource rather than a fixed
    // text.
    assertNotNull("no network-down dialog:\n" + app.tree(), app.find(app.activity().getString(R.string.txt_dlg_title_net_down_code)));
  }
}
