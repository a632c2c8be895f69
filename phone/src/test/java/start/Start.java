// The start of the phone app (README "Start"): its settings for the shared start.StartBase.
package start;

import android.app.Application;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.server.StandinServer;

/**
 * {@code ./start phone [step ...]}. The setting that points the app at the stand-in (nothing in the app's code
 * changes): the app's own environment preference, {@code environment=LOCAL} in shared preferences
 * {@code " pref_app_data"} (AppData.currentEnvironment), written before the Application is created; it picks the entry
 * LOCAL of assets/env/environments.json, whose base URLs are http://localhost:8765/..., so the stand-in listens on that port.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port")
public class Start extends StartBase {
  static final int PORT = 8765;

  public Start() {
    super(360, 640);
  }

  @Override
  protected String serve() throws Exception {
    server = StandinServer.start(PORT);
    preferences(" pref_app_data", "environment", "LOCAL");
    Application app = RuntimeEnvironment.getApplication();
    return "pref_app_data environment=" + app.getSharedPreferences(" pref_app_data", 0).getString("environment", null);
  }
}
