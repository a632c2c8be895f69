package axis.androidtv.sdk.app.template.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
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

/**
 * Search (README): the header's search page shows the stand-in's matches of the term typed in its box, which the
 * remote's DPAD_DOWN reaches from the header's search button, and once emptied every recent term; the system's search
 * (the host's part, step search:) asks the app's provider and its pick opens the title's page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SearchStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void searchPageShowsTheMatchesOfTheTerm() throws Exception {
    app.launch();
    app.steps("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", // Home to Search
        "wait:1500", "DPAD_DOWN", "type:=kite", "wait");
    assertNotNull("no match:\n" + app.tree(), app.find("The Paper Kite"));
    assertNotNull("not one result:\n" + app.tree(), app.find("1 item"));
  }

  @Test
  public void emptiedBoxListsEveryRecentQuery() throws Exception {
    app.launch();
    // each query is kept as the focus leaves the box; the newest is listed first
    app.steps("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "wait:1500",
        "type:@search_src_text=kite", "wait", "DPAD_DOWN", "type:@search_src_text=light", "wait", "DPAD_DOWN", "type:@search_src_text=", "wait");
    View list = app.find("@rv_suggestions"), light = app.find("light"), kite = app.find("kite");
    assertNotNull("not every recent query listed:\n" + app.tree(), kite);
    int[] at = new int[2], first = new int[2], second = new int[2];
    list.getLocationInWindow(at);
    light.getLocationInWindow(first);
    kite.getLocationInWindow(second);
    assertTrue("rows not one below the other within the list:\n" + app.tree(),
        second[1] >= first[1] + light.getHeight() && second[1] + kite.getHeight() <= at[1] + list.getHeight());
  }

  @Test
  public void centerOnTheSearchButtonFocusesTheBox() throws Exception {
    app.launch();
    // from the Home tab along the bar to Search, whose click sends the app's own DPAD_DOWN (ScrollUtils.performKeyEvent)
    app.steps("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "wait:1500", "DPAD_CENTER", "wait");
    assertEquals("the box not focused:\n" + app.tree(), app.find("@search_src_text"), app.activity().getCurrentFocus());
  }

  @Test
  public void systemSearchPickOpensTheTitlesPage() throws Exception {
    app.launch();
    app.steps("wait", "search:kite");
    app.idle(2000); // the page opens, then its call to action is pressed once for the pick (signed out: Sign in)
    TextView title = (TextView) app.find("@txt_item_detail_header_title");
    assertNotNull("no title page:\n" + app.tree(), title);
    assertEquals("The Paper Kite", title.getText().toString());
  }

  /** With a screen reader on, the search page's focus listener sits on the window's observer until the page goes. */
  @Test
  public void leavingSearchTakesItsFocusListenerOffTheWindow() throws Exception {
    app.launch();
    AccessibilityManager a11y = (AccessibilityManager) app.activity().getSystemService(Context.ACCESSIBILITY_SERVICE);
    shadowOf(a11y).setEnabled(true);
    shadowOf(a11y).setTouchExplorationEnabled(true);
    app.steps("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "wait:1500");
    SearchFragment search = (SearchFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentByTag("Search");
    ViewTreeObserver.OnGlobalFocusChangeListener listener = search.innerFocusBaitListener;
    assertNotNull("no focus listener with the screen reader on", listener);
    app.steps("DPAD_LEFT", "wait"); // along the tabs to Apps
    assertNotNull("not on Apps:\n" + app.tree(), app.find("Your apps"));
    List<?> listeners = ReflectionHelpers.getField(app.activity().getWindow().getDecorView().getViewTreeObserver(), "mOnGlobalFocusListeners");
    assertFalse("the search page's focus listener left on the window", listeners != null && listeners.contains(listener));
  }
}
