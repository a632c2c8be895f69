/*
 * Tests title pages and playback by driving the app at TV size through Start's steps. Signed-out
 * tests reach a series from home with two DPAD_DOWN presses. Signed-in tests first run the code
 * sign-in and profile steps, and three of them share watchGlassOrchard, which leaves the player
 * showing. Assertions read the views that app.find returns and include app.tree() in their
 * messages. Drawables are identified by the resource they were created from, read through
 * Robolectric shadows.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.PlayerActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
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
 * A title's page and its play (README): a series' page from home, its hero image and its episodes' art and lock, and
 * DPAD to its second season's episodes; signed in
 * as Ada, a movie's Watch plays it, its progress turns the page's Watch into Resume and puts it in Home's Continue
 * Watching row with its progress bar, and the "A to Z" row's View all opens the whole list; signed in, a deep link
 * plays the title in the shown task (the singleTask home takes it as a new intent) and BACK returns to its page; a
 * title's My List button adds it (the bookmarked look) and a second press removes it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class ItemDetailStartTest {
  /**
   * Each test method gets its own instance, and so its own Start.
   */
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  /** Signed in as Ada, Glass Orchard's Watch, then the player plays it. */
  private void watchGlassOrchard() throws Exception {
    // This helper launches the app itself, so a test that calls it must not launch first.
    app.launch();
    app.steps("tap:@ic_sign_btn", "tap:@sign_in_text", "wait", "activate:ada@example.com=lighthouse7", "wait:17000",
        "tap:Ada", "wait:3000", "DPAD_DOWN", "DPAD_DOWN", "tap:Glass Orchard", "wait:3000", "tap:Watch", "wait:10000");
  }

  @Test
  public void seriesPageShowsItsTitleAndSeasons() throws Exception {
    app.launch();
    app.steps("DPAD_DOWN", "DPAD_DOWN", "tap:Harbour Lights", "wait");
    TextView title = (TextView) app.find("@txt_item_detail_header_title");
    assertNotNull("no title page:\n" + app.tree(), title);
    assertEquals("Harbour Lights", title.getText().toString());
    assertNotNull("no seasons:\n" + app.tree(), app.find("Season 1"));
  }

  @Test
  public void seriesPageListsItsFirstSeasonsEpisodesAndDpadReachesSeasonTwos() throws Exception {
    app.launch();
    app.steps("DPAD_DOWN", "DPAD_DOWN", "tap:Harbour Lights", "wait");
    View episode = app.find("S1 E1 Low Tide");
    // A height above zero requires the episode to be laid out with a real size, which a view that
    // is only present in the tree might not have.
    assertTrue("no Season 1 episodes:\n" + app.tree(), episode != null && episode.getHeight() > 0);
    // After these two key presses, getGlobalVisibleRect must find some part of the Season 2
    // episode on screen, which is a stricter check than its presence in the tree.
    app.steps("DPAD_DOWN", "DPAD_RIGHT");
    episode = app.find("S2 E1 New Moon");
    assertTrue("no Season 2 episodes on screen:\n" + app.tree(),
        episode != null && episode.getGlobalVisibleRect(new Rect()));
  }

  @Test
  public void seriesPageDrawsItsHeroAndItsEpisodesArtAndLock() throws Exception {
    app.launch();
    // A second wait comes before the drawables are read, because ImageView.getDrawable stays null
    // until an image has been set.
    app.steps("DPAD_DOWN", "DPAD_DOWN", "tap:Harbour Lights", "wait", "wait");
    ImageView hero = ((ImageContainer) app.find("@iv_hero_detail")).getImageView();
    assertTrue("no hero image:\n" + app.tree(), hero.getWidth() > 0 && hero.getDrawable() != null);
    View card = (View) app.find("S1 E1 Low Tide").getParent();
    ImageView art = ((ImageContainer) card.findViewById(R.id.img_container)).getImageView();
    assertTrue("no episode art:\n" + app.tree(), art.getHeight() > 0 && art.getDrawable() != null);
    // The lock's height must be above zero, so the lock is laid out and not collapsed, for a
    // signed-out user.
    assertTrue("no lock signed out", card.findViewById(R.id.item_lock).getHeight() > 0);
  }

  @Test
  public void watchPlaysTheMovieWhenSignedIn() throws Exception {
    watchGlassOrchard();
    assertTrue("not the player: " + app.activity(), app.activity() instanceof PlayerActivity);
    Player player = ((StyledPlayerView) app.find("@video_view")).getPlayer();
    // READY alone also holds while playback is paused, so isPlaying is checked as well to show
    // that frames are actually advancing.
    assertEquals(Player.STATE_READY, player.getPlaybackState());
    assertTrue(player.isPlaying());
    assertNull("skip intro outside an intro:\n" + app.tree(), app.find("@skip_intro"));
  }

  @Test
  public void deepLinkSignedInPlaysInTheShownTask() throws Exception {
    app.launch();
    // The deep link is sent only after sign-in and profile choice, so it plays for a signed-in
    // profile.
    app.steps("tap:@ic_sign_btn", "tap:@sign_in_text", "wait", "activate:ada@example.com=lighthouse7", "wait:17000",
        "tap:Ada", "wait:3000", "deeplink:tvapp://content/playback/glass-orchard", "wait:10000");
    assertTrue("not the player: " + app.activity(), app.activity() instanceof PlayerActivity);
    // BACK from the player must land on the title's page, which shows that the link put that page
    // beneath the player in the shown task.
    app.steps("BACK", "wait:2000");
    assertNotNull("not the title's page:\n" + app.tree(), app.find("@txt_item_detail_header_title"));
  }

  @Test
  public void playedMovieResumesOnItsPageAndShowsItsProgressInContinueWatching() throws Exception {
    watchGlassOrchard();
    // The first BACK leaves the player for the title page, where the Watch button must now read
    // Resume.
    app.steps("BACK", "wait:2000");
    assertNotNull("the page doesn't offer to resume:\n" + app.tree(), app.find("Resume"));
    // The second BACK returns home, and the two DPAD_DOWN presses bring the Continue Watching row
    // into the layout.
    app.steps("BACK", "wait:3000", "DPAD_DOWN", "DPAD_DOWN");
    View heading = app.find("Continue Watching");
    assertNotNull("no Continue Watching row:\n" + app.tree(), heading);
    ViewGroup entry = (ViewGroup) heading.getParent().getParent(); // the row follows its titles
    // The heading's parent sits inside entry, and the row is the next child after it: if the
    // heading's parent is at index 0, the row is at index 1.
    ViewGroup row = (ViewGroup) entry.getChildAt(entry.indexOfChild((View) heading.getParent()) + 1);
    View card = row.getChildAt(0);
    TextView title = card.findViewById(R.id.title_view);
    assertEquals("Glass Orchard", title.getText().toString());
    ProgressBar progress = card.findViewById(R.id.progress_bar);
    assertEquals(View.VISIBLE, progress.getVisibility());
    // A progress value above zero means a playback position was saved while the movie played.
    assertTrue("no progress: " + progress.getProgress(), progress.getProgress() > 0);
    // The title's top must lie at or below the bar's bottom: a bar ending at y=120 with the title
    // starting at y=118 fails.
    assertTrue("the title lies over the progress bar", title.getTop() >= progress.getBottom());
  }

  @Test
  public void aToZViewAllOpensTheWholeListOnListDetail() throws Exception {
    watchGlassOrchard();
    app.steps("BACK", "wait:2000", "BACK", "wait:3000", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN"); // from Dramas, the focus home keeps
    // The presses move focus right along the row. DPAD_CENTER then activates whatever has focus,
    // and that must open the list for the assertions below to pass.
    for (int i = 0; i < 23; i++) app.steps("DPAD_RIGHT");
    app.steps("DPAD_CENTER", "wait:3000");
    // The absence of home_pager shows the app left home, and the absence of "View all" shows that
    // the list page draws every entry instead of a cut row.
    assertNull("still on home:\n" + app.tree(), app.find("@home_pager"));
    assertNotNull("no A to Z list:\n" + app.tree(), app.find("A to Z"));
    assertNull("the list is cut:\n" + app.tree(), app.find("View all"));
  }

  @Test
  public void myListAddsTheTitleAndASecondPressRemovesIt() throws Exception {
    app.launch();
    app.steps("tap:@ic_sign_btn", "tap:@sign_in_text", "wait", "activate:ada@example.com=lighthouse7", "wait:17000",
        "tap:Ada", "wait:3000", "DPAD_DOWN", "DPAD_DOWN", "tap:Harbour Lights", "wait", "wait", "tap:@btn_bookmark", "wait:2000");
    // getCreatedFromResId gives the drawable resource the background was loaded from, which tells
    // the bookmarked look from the plain one.
    assertEquals(R.drawable.bookmarked_btn_bg, shadowOf(app.find("@btn_bookmark").getBackground()).getCreatedFromResId());
    app.steps("tap:@btn_bookmark", "wait:2000");
    assertEquals(R.drawable.bookmark_btn_bg, shadowOf(app.find("@btn_bookmark").getBackground()).getCreatedFromResId());
  }
}
