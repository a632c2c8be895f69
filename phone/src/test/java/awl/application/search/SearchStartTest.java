/*
 * Drives the full app through Start's scripted steps: launch, open search from the home toolbar,
 * type text, and compare the search screen with what the app's GraphQL server answers for the same
 * text. standInTitles asks that server directly over HTTP, so the expected list comes from the
 * data the app reads rather than from fixed titles. A text with no match must show the empty
 * notice and no result list; a matching text must show the same titles in the same order, their
 * count, and a tile that opens the show page.
 */
package awl.application.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import awl.application.R;
import awl.application.collections.adapters.BaseCollectionAdapter;
import awl.application.row.baselist.PosterContentItemLayout;
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment;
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
import start.Start;

/** Search from the home toolbar (started as ./start phone does): typed text shows the stand-in's matches as tiles. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class SearchStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void typedTextShowsTheStandInsMatchesAsTilesAndATileOpensTheShow() throws Exception {
    app.launch();
    app.steps("touch:@menu_item_nickname", "touch:@menu_item_search"); // the first-run guide's target, then a finger on search
    app.step("type:@search_src_text=zzqx");
    app.idle(3000);
    assertTrue(standInTitles("zzqx").isEmpty());
    assertNotNull("no empty notice for a text nothing matches:\n" + app.tree(), app.find("@txt_no_result_title"));
    // The assertion relies on find returning null for an id not on screen, so the result list must
    // be absent, not merely empty.
    assertNull(app.find("@search_result_view"));

    app.step("type:@search_src_text=light");
    app.idle(3000);

    List<String> expected = standInTitles("light");
    // Keeps the comparisons below from passing on nothing: the server must have at least one match
    // for light.
    assertFalse(expected.isEmpty());
    View results = app.find("@search_result_view");
    assertNotNull("no search results shown:\n" + app.tree(), results);
    List<String> shown = new ArrayList<>();
    // Reads tiles from the adapter's data, not its child views, so tiles scrolled off screen count
    // too; each item is cast to the poster view model for its title.
    for (Object tile : ((BaseCollectionAdapter<?, ?>) ((SearchResultView) results).getAdapter()).getData()) {
      shown.add(((PosterContentItemLayout.ViewModel) tile).getTitle());
    }
    // List equality checks order as well as content, so the tiles must follow the server's order.
    assertEquals(expected, shown);
    // The count text is compared as a string, e.g. three matches must show exactly 3.
    assertEquals(String.valueOf(expected.size()), String.valueOf(((TextView) app.find("@txt_result_count")).getText()));

    // No idle follows the tap, so the show page must already be in fragment_content when the step
    // returns.
    app.step("tap:@img_poster");
    assertTrue("a tile opened no show page:\n" + app.tree(), ((FragmentActivity) app.activity()).getSupportFragmentManager()
        .findFragmentById(R.id.fragment_content) instanceof ShowPageFragment);
  }

  @Test
  public void searchOpensWithTheBackNavigationExtra() throws Exception {
    app.launch();
    app.steps("touch:@menu_item_nickname", "touch:@menu_item_search");
    Fragment search = ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    assertTrue("search not shown:\n" + app.tree(), search instanceof SearchFragment);
    // requireArguments throws if the fragment got no arguments bundle, and getBoolean gives false
    // for a missing key, so a missing bundle and a missing extra both fail here.
    assertTrue(search.requireArguments().getBoolean("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION"));
  }

  /** The titles the stand-in's searchMedia answers for a text. */
  private List<String> standInTitles(String text) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + "/graphql").openConnection();
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = c.getOutputStream()) {
      // The text goes into the escaped query as it is; the two texts used here are plain letters,
      // which need no escaping inside the JSON string.
      out.write(("{\"query\":\"query { searchMedia(titleMatches: \\\"" + text + "\\\") { page { items { title } } } }\"}")
          .getBytes(StandardCharsets.UTF_8));
    }
    JSONArray items;
    try (InputStream in = c.getInputStream()) {
      // Walks data.searchMedia.page.items; a reply without that path, such as one carrying only
      // errors, throws JSONException and fails the test.
      items = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
          .getJSONObject("data").getJSONObject("searchMedia").getJSONObject("page").getJSONArray("items");
    }
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < items.length(); i++) titles.add(items.getJSONObject(i).getString("title"));
    return titles;
  }
}
