/*
 * Starts the app and waits for the home screen. It then reads the channel and preview-program rows
 * the app wrote to the TV provider and expects a single channel named Dramas. Next it finds the
 * Dramas row on screen through the parents of its title and reads the titles of its laid-out
 * items. It checks those titles are in order and that the channel's programmes equal the leading
 * titles.
 */
package axis.androidtv.sdk.app.tvProvider.utils;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.media.tv.TvContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import axis.androidtv.sdk.app.R;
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
 * provider from the first page that its list came with, and the row lists the pages in order (README: ./start tv wait).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LauncherChannelStartTest {
  /**
   * Provides the launched app and the TV provider rows it records.
   */
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void dramasRowMakesTheChannelWithItsFirstPageAndListsItsPagesInOrder() throws Exception {
    app.launch();
    // Gives the home page time to load and write the channel before the provider is read.
    app.steps("wait");
    List<String> channels = new ArrayList<>(), programmes = new ArrayList<>();
    for (ContentValues c : app.tvProvider.rows("channel").values()) channels.add(c.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME));
    for (ContentValues p : app.tvProvider.rows("preview_program").values()) programmes.add(p.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE));
    assertEquals(List.of("Dramas"), channels);
    // The row title's parent holds the row's titles, and that view's parent is the whole entry.
    View rowTitles = (View) app.find("Dramas").getParent();
    ViewGroup entry = (ViewGroup) rowTitles.getParent();
    // Relies on the layout placing the RecyclerView directly after the titles view; any other view
    // there fails the cast.
    RecyclerView row = (RecyclerView) entry.getChildAt(entry.indexOfChild(rowTitles) + 1); // the row follows its titles
    List<String> titles = new ArrayList<>();
    // Only children the RecyclerView has laid out are read, so only items within the visible width
    // count.
    for (int i = 0; i < row.getChildCount(); i++) titles.add(((TextView) row.getChildAt(i).findViewById(R.id.title_view)).getText().toString());
    assertEquals("the row's pages out of order", List.of("Harbour Lights", "Glass Orchard", "Night Shift Ledger"), titles);
    // With 3 titles and 2 programmes, the programmes must equal the first two titles; at least two
    // programmes are needed to match.
    assertEquals("the channel's programmes", titles.subList(0, Math.max(2, programmes.size())), programmes);
  }
}
