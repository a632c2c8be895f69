/*
 * Launches the app under Robolectric on a 360x640dp portrait screen, asks the test server's
 * GraphQL endpoint for the same data the app loads, and checks that the home tabs, the home rows,
 * the show page and the first-run guide draw that data. Each test runs its own Start and closes it
 * afterwards. The gql helper posts a query and returns the response's data object; the first test
 * builds the same request inline. Assertion messages append app.tree(), so a failure prints the
 * view tree as it stood.
 */
package awl.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.tabs.TabLayout;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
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
import org.robolectric.util.ReflectionHelpers;
import start.Start;

/** The app starts as ./start phone does (real AwlApplication and launcher, stand-in server) and reaches its home. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class MainActivityStartTest {
  /**
   * JUnit 4 creates a new instance of the test class for each test method, so each test gets its
   * own Start and no launched app is shared between tests.
   */
  private final Start app = new Start();

  /**
   * Runs after every test, including one that fails, so whatever launch started is released before
   * the next test begins.
   */
  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void homeHasTheTabsOfTheScreensQuery() throws Exception {
    app.launch();
    // the stand-in's answer to the app query's navigation links (its one app, "ctv")
    HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + "/graphql").openConnection();
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = c.getOutputStream()) {
      // The Java literal sends the JSON body {"query":"query { app(id: \"ctv\") { ... } }"}, and
      // the JSON escape turns \" back into a plain quote inside the GraphQL text.
      out.write("{\"query\":\"query { app(id: \\\"ctv\\\") { navigationLinks { title } } }\"}".getBytes(StandardCharsets.UTF_8));
    }
    JSONArray links;
    // Reads the whole response and walks data.app.navigationLinks; getJSONObject throws a
    // JSONException if any key is missing, which fails the test rather than letting it pass.
    try (InputStream in = c.getInputStream()) {
      links = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
          .getJSONObject("data").getJSONObject("app").getJSONArray("navigationLinks");
    }
    List<String> expected = new ArrayList<>();
    for (int i = 0; i < links.length(); i++) expected.add(links.getJSONObject(i).getString("title"));
    // Without this check, an empty list would make the containsAll below pass however many tabs
    // the bar shows.
    assertFalse(expected.isEmpty());
    View tabs = app.find("@tab_layout");
    assertNotNull("no tab bar on the home screen:\n" + app.tree(), tabs);
    List<String> shown = new ArrayList<>();
    TabLayout bar = (TabLayout) tabs;
    // getText can return null; String.valueOf then yields "null" instead of throwing, and the
    // mismatch appears in the failure message.
    for (int i = 0; i < bar.getTabCount(); i++) shown.add(String.valueOf(bar.getTabAt(i).getText()));
    // Only requires that every server title appears in the bar: extra tabs and a different order
    // still pass.
    assertTrue(shown + " lacks tabs of " + expected, shown.containsAll(expected));
  }

  @Test
  public void homeShowsTheRotatorsOfTheHomeScreenWithTheirTiles() throws Exception {
    app.launch();
    // The query is already escaped for a JSON string (see gql). The Rotator fragment selects
    // fields only on Rotator collections, so other collection types come back without config or
    // title.
    JSONArray rows = gql("{ screen(id: \\\"contentid/home\\\") { collections { ... on Rotator { title config { style }"
        + " collection { page { items { ... on AxisMedia { title } } } } } } } }").getJSONObject("screen").getJSONArray("collections");
    RecyclerView list = (RecyclerView) app.find("@vertical_recycler_view");
    // The home list must have exactly one adapter item for each collection of the home screen.
    assertEquals(rows.length(), list.getAdapter().getItemCount());
    Rect dots = new Rect(), text = new Rect();
    app.find("@tab_layout_carousel_indicator").getGlobalVisibleRect(dots);
    for (String id : new String[] {"@text_content_title", "@text_link_label"}) { // the teaser's texts, over its art above the page dots
      View v = app.find(id);
      // A text counts as drawn only if its visible rect is its full height, so it is not clipped,
      // and it ends at or above the indicator's top. For example, a text bottom of 410 over
      // indicator dots whose top is 400 fails.
      assertTrue(id + " not drawn:\n" + app.tree(), v.getGlobalVisibleRect(text) && text.height() == v.getHeight() && text.bottom <= dots.top);
    }
    for (int i = 0; i < rows.length(); i++) {
      JSONObject row = rows.getJSONObject(i);
      JSONObject config = row.optJSONObject("config"); // none for home's ad element
      // optJSONObject returns null when config is absent, so such rows and any style other than
      // POSTERS are skipped.
      if (config == null || !"POSTERS".equals(config.getString("style"))) continue;
      list.scrollToPosition(i);
      // Scrolling only requests the position; idling 300 ms lets the row bind before its texts are
      // searched.
      app.idle(300);
      String tile = row.getJSONObject("collection").getJSONObject("page").getJSONArray("items").getJSONObject(0).getString("title");
      assertNotNull(row.getString("title") + " not shown:\n" + app.tree(), app.find(row.getString("title")));
      assertNotNull(tile + " not shown:\n" + app.tree(), app.find(tile));
      // The poster's width doubled must stay below the list's width. With a 1080 px list, a 540 px
      // poster fails and a 539 px poster passes.
      assertTrue("a poster takes half the row or more:\n" + app.tree(), app.find("@img_poster").getWidth() * 2 < list.getWidth());
    }
  }

  @Test
  public void aSeriesTileOpensItsShowPageWithItsSeasons() throws Exception {
    app.launch();
    JSONObject show = gql("{ axisMedia(id: \\\"harbour-lights\\\") { title seasons { title } } }").getJSONObject("axisMedia");
    RecyclerView list = (RecyclerView) app.find("@vertical_recycler_view");
    list.scrollToPosition(3); // Dramas (after Featured, Continue Watching and New This Week), whose first tile is the series
    app.idle(300);
    app.step("tap:" + show.getString("title"));
    String tree = app.tree();
    // Polls up to ten times, one second apart, for a compose node with the show's title,
    // refreshing the tree each time; the assertion below reports the last tree it read.
    for (int i = 0; i < 10 && !tree.contains("compose \"" + show.getString("title") + "\""); i++) {
      app.idle(1000);
      tree = app.tree();
    }
    assertTrue(tree, tree.contains("compose \"" + show.getString("title") + "\""));
    int seasons = show.getJSONArray("seasons").length();
    // The expected text is the plural resource formatted with the season count. With 2 seasons,
    // for example, it is the plural form chosen for 2 with 2 filled in.
    assertTrue(tree, tree.contains(app.activity().getResources().getQuantityString(
        evdanix.awl.ui.component.showpage.R.plurals.awl_show_page__media_info__numberOfSeasons, seasons, seasons)));
    // the Episodes tab (the series' media tab, fetched by its id) opens on its first season, not on its error
    String season = "compose \"" + show.getJSONArray("seasons").getJSONObject(0).getString("title") + "\"";
    // Same bounded polling as above, here for the first season's title to appear once the Episodes
    // tab has loaded.
    for (int i = 0; i < 10 && !tree.contains(season); i++) {
      app.idle(1000);
      tree = app.tree();
    }
    assertTrue(tree, tree.contains(season) && !tree.contains("1001001"));
  }

  @Test
  public void theSeasonPickerListsTheChosenSeasonsEpisodes() throws Exception {
    app.launch();
    // The first touch on the nickname item dismisses the first-run guide, as the guide test below
    // shows, so the later taps reach the show page and its season picker.
    app.steps("wait", "touch:@menu_item_nickname", "deeplink:https://localhost/show/harbour-lights", "wait", "swipe:up", "swipe:up",
        "tap:Season 1", "wait", "tap:Season 2", "wait");
    String tree = app.tree();
    // Both the newly chosen season label and an episode title from that season must be in the
    // compose tree.
    assertTrue(tree, tree.contains("compose \"Season 2\"") && tree.contains("compose \"1. New Moon\""));
  }

  @Test
  public void theFirstRunGuideShowsOverTheProfileItemAndATapOnItsTargetDismissesIt() throws Exception {
    app.launch();
    ViewGroup decor = (ViewGroup) app.activity().getWindow().getDecorView();
    // The guide is expected as the decor view's last child, the one drawn over everything else.
    View guide = decor.getChildAt(decor.getChildCount() - 1);
    assertTrue("no guide over home:\n" + app.tree(), guide instanceof TapTargetView && ((TapTargetView) guide).isVisible());
    // TapTargetView's title is read from its private field by reflection, so renaming that field
    // breaks this line.
    assertEquals(app.activity().getString(R.string.welcome_sign_in), ReflectionHelpers.<CharSequence>getField(guide, "title").toString());
    app.steps("touch:@menu_item_nickname"); // the guide's target: it goes, and the item under it gets no click
    assertFalse("the guide stays:\n" + app.tree(), guide.isAttachedToWindow());
    assertNull("the drawer opened:\n" + app.tree(), app.find("@awl_application_drawerLayout_signIn"));
    app.steps("touch:@menu_item_nickname"); // now the item itself
    assertNotNull("no drawer:\n" + app.tree(), app.find("@awl_application_drawerLayout_signIn"));
  }

  /**
   * Returns the data object of a POST to /graphql. The caller's query must already be escaped to
   * sit inside a JSON string, with inner quotes written as \\\" in Java source. getJSONObject
   * throws if data is missing, which fails the calling test.
   */
  private JSONObject gql(String query) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + "/graphql").openConnection();
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = c.getOutputStream()) {
      out.write(("{\"query\":\"" + query + "\"}").getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = c.getInputStream()) {
      return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
    }
  }
}
