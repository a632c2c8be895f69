/*
 * Checks that after the offline downloads screen is recreated, data put on the activity's own
 * model still reaches the screen's view model. The nested Offline subclass of Start calls serve
 * and then brings up only OdlOfflineActivity. The idles let the screen settle before and after
 * recreate, and close runs after each test.
 */
package awl.application.v4.odl;

import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModelProvider;
import awl.application.v4.odl.screen.OdlScreenViewModel;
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

/** The offline downloads screen, on the app as ./start phone runs it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class OdlOfflineActivityTest {
  /** The stand-in server and the app's settings of ./start phone; the offline screen is the one activity started. */
  static class Offline extends Start {
    ActivityController<OdlOfflineActivity> open() throws Exception {
      out.mkdirs();
      serve();
      ActivityController<OdlOfflineActivity> offline = Robolectric.buildActivity(OdlOfflineActivity.class).setup();
      controller = offline;
      return offline;
    }
  }

  private final Offline app = new Offline();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void recreatedScreenKeepsGettingTheDownloads() throws Exception {
    ActivityController<OdlOfflineActivity> offline = app.open();
    app.idle(500);
    // recreate destroys this activity and builds a new instance, so get() below returns the new
    // one, not the activity first opened.
    offline.recreate();
    app.idle(500);
    OdlOfflineActivity shown = offline.get();
    List<OdlMetadataDto> downloads = new ArrayList<>();
    // LiveData's setValue must run on the main thread, which is the test thread under Robolectric;
    // no idle follows, so the list must be passed on synchronously.
    shown.odlScreenModel.getAvailableVideos().setValue(downloads);
    OdlScreenViewModel viewModel = new ViewModelProvider(shown).get(OdlScreenViewModel.class);
    // assertSame needs the very list instance, so a copy made on the way fails as surely as no
    // delivery at all.
    assertSame("the rotated screen's view model missed the downloads", downloads, viewModel.getAvailableDownloads().getValue());
  }
}
