package axis.androidtv.sdk.app.template.pageentry.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import axis.androidtv.sdk.app.launcher.events.LaunchItemEventManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/**
 * The navigation bar's My Library and Apps pages (README: ./start tv "tap:My Library" wait): My Library's lists and,
 * signed out, its sign-in prompt; Apps' grid of the device's launcher apps, which the remote reaches and launches.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LibraryAndAppsPagesStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  /** A view of that text within the screen (the pager keeps other pages beside the chosen one). */
  private View onScreen(View v, String text) {
    if (v instanceof TextView t && text.equals(t.getText().toString()) && v.getGlobalVisibleRect(new Rect())) return v;
    for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++) {
      View found = onScreen(g.getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  private void assertOnScreen(String text) {
    app.find("@home_pager").computeScroll(); // as a frame's drawing does: the pager moves to the chosen page
    assertNotNull(text + " not on screen:\n" + app.tree(), onScreen(app.activity().getWindow().getDecorView(), text));
  }

  @Test
  public void myLibraryShowsItsListsAndSignedOutItsSignIn() throws Exception {
    app.launch();
    app.steps("tap:My Library", "wait");
    for (String list : new String[] {"My list", "Continue watching", "Watch history"}) assertOnScreen(list);
    assertEquals("Sign in", ((TextView) app.find("@txt_sign_in_my_library_unsigned")).getText().toString());
  }

  @Test
  public void appsPageShowsTheLauncherAppsAndTheRemoteLaunchesOne() throws Exception {
    app.launch();
    app.steps("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "wait");
    assertOnScreen("Your apps");
    app.steps("DPAD_CENTER", "wait:1000"); // the Apps tab's click sends the app's own DPAD_DOWN onto the first app
    View first = app.find("@cs_row_item_layout");
    assertTrue("not on an app:\n" + app.tree(), first != null && first.isFocused());
    app.step("DPAD_CENTER");
    Intent launched = shadowOf(app.activity()).peekNextStartedActivity();
    assertEquals("org.example.radio", launched == null ? null : launched.getComponent().getPackageName());
  }

  /** Each apps row binds the launcher's item service; the rows' page gone with its activity, none stays bound. */
  @Test
  public void appsRowsReleaseTheLauncherServiceWhenThePageIsDestroyed() throws Exception {
    app.launch();
    app.steps("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "wait");
    assertOnScreen("Your apps");
    assertTrue("no apps row bound the launcher service", !launcherConnections().isEmpty());
    app.controller.pause().stop().destroy();
    assertEquals("launcher service connections left bound", List.of(), launcherConnections());
  }

  private static List<ServiceConnection> launcherConnections() {
    List<ServiceConnection> found = new ArrayList<>();
    for (ServiceConnection c : shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections()) {
      if (c.getClass().getEnclosingClass() == LaunchItemEventManager.class) found.add(c);
    }
    return found;
  }
}
