package axis.androidtv.sdk.app.tvProvider.utils;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.media.tv.TvContract;
import java.util.ArrayList;
import java.util.List;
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
 * The home row named by the config's AndroidTvDefaultChannel_En (Dramas) makes the launcher channel in the system's TV
 * provider from its list's next page (README: ./start tv wait).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LauncherChannelStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void dramasRowMakesTheChannelWithItsNextPagesTitles() throws Exception {
    app.launch();
    app.steps("wait");
    List<String> channels = new ArrayList<>(), programmes = new ArrayList<>();
    for (ContentValues c : app.tvProvider.rows("channel").values()) channels.add(c.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME));
    for (ContentValues p : app.tvProvider.rows("preview_program").values()) programmes.add(p.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE));
    assertEquals(List.of("Dramas"), channels);
    assertEquals(List.of("Night Shift Ledger"), programmes);
  }
}
