/*
 * Runs a single flow under Robolectric at TV size: sign in by code, choose the PIN-locked profile,
 * enter its PIN, open My List, then open Channel One. Views are found by their shown text, and a
 * failed lookup prints the view tree.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import static org.junit.Assert.assertNotNull;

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
 * Channel Detail (README: Pip's My List holds Channel One): the rails open a bookmarked channel's page, which shows the
 * row of the titles its schedule shows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ChannelDetailStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void aChannelInMyListOpensItsChannelDetail() throws Exception {
    app.launch();
    // The PIN is typed directly after tapping Pip because that profile is locked. The waits after
    // each screen change let the next page load before its text is tapped.
    app.steps("tap:@ic_sign_btn", "tap:@sign_in_text", "wait", "activate:ada@example.com=lighthouse7",
        "wait:17000", "tap:Pip", "type:@pin_edit_text=246810", "wait:3000", "tap:My List", "wait:3000", "tap:Channel One", "wait:5000");
    // Both the row heading and a title from the channel's schedule must be present, so the page
    // has loaded its schedule and not only its header.
    assertNotNull("no channel row:\n" + app.tree(), app.find("On this channel"));
    assertNotNull("no scheduled title:\n" + app.tree(), app.find("Harbour Lights"));
  }
}
