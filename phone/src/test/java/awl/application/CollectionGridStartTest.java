/*
 * Walks collection grids by tapping visible text and checks titles in the view tree. One test
 * opens the Shows tab and then its All Shows grid. One taps a home row's heading and expects the
 * row's titles with no error message. One applies the French language filter on All Movies and
 * expects the French title present and the English one gone. Each failure message carries
 * app.tree() for diagnosis.
 */
package awl.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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
 * Collection grids: the Shows tab lists its screen's collections, a collection its titles; a home row's "See all"
 * opens the row's grid (the stand-in resolves the "contentid/..." id that the app asks for); a filterable grid's language
 * filter keeps the titles of the chosen language.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class CollectionGridStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void showsTabListsItsCollectionsAndACollectionItsTitles() throws Exception {
    app.launch();
    app.steps("tap:Shows", "wait");
    assertNotNull("no collection of the Shows tab:\n" + app.tree(), app.find("Dramas"));
    // The tabs must still be present, so the collections show beneath them instead of replacing
    // the screen.
    assertNotNull("the tabs are gone:\n" + app.tree(), app.find("Movies"));
    app.steps("tap:All Shows", "wait");
    // Each expected title is checked separately, so a failure names the missing one.
    for (String title : new String[] {"Harbour Lights", "Kitchen Cosmos", "Night Shift Ledger"})
      assertNotNull(title + " not in the grid:\n" + app.tree(), app.find(title));
  }

  @Test
  public void seeAllOnAHomeRowOpensItsGrid() throws Exception {
    app.launch();
    // Taps the row's heading text; the grid should then list that row's titles.
    app.steps("tap:New This Week", "wait");
    for (String title : new String[] {"Static Bloom", "Kitchen Cosmos", "Harbour Lights", "The Paper Kite"})
      assertNotNull(title + " not in the grid:\n" + app.tree(), app.find(title));
    // The generic error text must be absent, so the grid fetched the row's id instead of failing.
    assertNull("error shown:\n" + app.tree(), app.find("Something went wrong. Please try again."));
  }

  @Test
  public void theLanguageFilterOfAFilterableGridChangesItsTitles() throws Exception {
    app.launch();
    app.steps("tap:Movies", "wait", "tap:All Movies", "wait");
    assertNotNull("The Paper Kite not in the grid:\n" + app.tree(), app.find("The Paper Kite"));
    // The French option is selected and then applied; "wait" lets the grid reload with the filter.
    app.steps("tap:Filter", "wait", "tap:@fls_language_fr", "tap:@fls_apply", "wait");
    assertNotNull("the French title not in the grid:\n" + app.tree(), app.find("Glass Orchard"));
    // The Paper Kite was present before the filter, so its absence shows the filter removed
    // titles, not just added them.
    assertNull("an English title left in the grid:\n" + app.tree(), app.find("The Paper Kite"));
  }
}
