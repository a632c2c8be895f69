/*
 * Checks, under Robolectric at a 360 by 640 dp portrait size, that the settings screen lists video
 * qualities with exactly one marked. The nested Settings subclass of Start replaces a full launch
 * with open, which calls serve and then brings up only SettingsActivity, keeping its controller in
 * the inherited field. The test reads the list's rows directly, and close runs after each test.
 */
package awl.application.profile.manage.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import awl.application.R;
import awl.application.SettingsActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/** The settings screen, on the app as ./start phone runs it, binds its layout and lists the video qualities to pick. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class SettingsScreenStartTest {
  /** The stand-in server and the app's settings of ./start phone; the settings screen is the one activity started. */
  static class Settings extends Start {
    /**
     * Creates the out directory and calls serve before Robolectric's setup(), which takes the
     * activity through create, start and resume, so the screen is built only after serve has run.
     */
    ActivityController<SettingsActivity> open() throws Exception {
      out.mkdirs();
      serve();
      ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
      controller = settings;
      return settings;
    }
  }

  private final Settings app = new Settings();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void settingsListsTheVideoQualitiesWithOneSelected() throws Exception {
    ActivityController<SettingsActivity> settings = app.open();
    app.idle(500);
    RecyclerView qualities = settings.get().findViewById(R.id.rv_video_quality_selection);
    assertNotNull("no quality selector on the settings screen", qualities);
    List<String> names = new ArrayList<>();
    int checked = 0;
    // getChildCount counts only the rows the RecyclerView has laid out at this screen size, not
    // every adapter item, so both names checked below must fit on screen.
    for (int i = 0; i < qualities.getChildCount(); i++) {
      View row = qualities.getChildAt(i);
      names.add(String.valueOf(((TextView) row.findViewById(R.id.quality_name)).getText()));
      // A checkmark that is INVISIBLE or GONE counts as unchecked, and the last assertion wants
      // exactly one VISIBLE.
      if (row.findViewById(R.id.img_checkmark).getVisibility() == View.VISIBLE) checked++;
    }
    // Names are compared with the app's own string resources rather than literals, so the check
    // follows whatever text those resources hold.
    assertTrue(names + " lacks the data saver choice", names.contains(settings.get().getString(R.string.data_saver)));
    assertTrue(names + " lacks UHD", names.contains(settings.get().getString(R.string.ultimate)));
    assertEquals("choices shown as selected in " + names, 1, checked);
  }
}
