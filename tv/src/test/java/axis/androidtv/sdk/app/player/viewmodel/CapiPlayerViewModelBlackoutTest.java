package axis.androidtv.sdk.app.player.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import axis.android.sdk.client.account.AccountActions;
import axis.androidtv.sdk.app.flavor.Flavor;
import axis.androidtv.sdk.app.player.LivePlayerFragment;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import dagger.android.AndroidInjection;
import io.reactivex.Completable;
import java.util.concurrent.atomic.AtomicReference;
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

/**
 * The blackout check before live playback: the player's graph (PlayerActivity's and LivePlayerFragment's Dagger
 * subcomponents) gives the CAPI view model, which asks the stand-in's content API for the channel's constraints
 * (for a signed-in profile, as live playback has).
 * The data file blacks out Channel Two (CAPI content 4002) all day; Channel One (4001) has no blackout.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class CapiPlayerViewModelBlackoutTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  /** Runs an Rx job of the app (answers arrive on the main looper) to its end. */
  private void await(Completable job) {
    AtomicReference<Object> done = new AtomicReference<>();
    job.subscribe(() -> done.set("complete"), done::set);
    for (int i = 0; i < 100 && done.get() == null; i++) app.idle(100);
    if (done.get() instanceof Throwable t) throw new AssertionError(t);
    assertNotNull("not finished", done.get());
  }

  /**
   * Ada signs in with her profile through the app's AccountActions (from the sign-in page's graph), as the sign-in
   * page and profile selection do: the live player plays for a signed-in profile.
   */
  private void signIn() {
    SignInActivity page = Robolectric.buildActivity(SignInActivity.class).get();
    AndroidInjection.inject(page);
    AccountActions account = page.getSignInViewModel().accountActions;
    await(account.getAuthActions().authenticateUsernamePassword("ada@example.com", "lighthouse7")
        .doOnSuccess(account.getAuthActions()::saveAccessTokens).ignoreElement());
    await(account.getAccount().ignoreElement());
    await(account.authorizeAndGetProfile("prof-ada", null).ignoreElement());
  }

  /** Initializes the live player's CAPI view model for a channel, as LivePlayerFragment.getItemData does. */
  private CapiPlayerViewModel initializeLive(String capiContentId) throws Exception {
    app.launch();
    signIn();
    Intent intent = new Intent(app.activity(), PlayerActivity.class).putExtra(PlayerActivity.ARG_IS_LIVE, true);
    ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent);
    PlayerActivity player = controller.get();
    AndroidInjection.inject(player);
    player.getPlaybackInfoModel().init(false, true, "en");
    LivePlayerFragment live = new LivePlayerFragment();
    player.androidInjector().inject(live);
    CapiPlayerViewModel model = live.getCapiPlayerViewModel();

    await(model.initialize("device-1", player.getPlayerAnalyticsTracker(), () -> { }, capiContentId,
        Flavor.INSTANCE.getLiveDestinationDefault()));
    assertTrue(model.isInitialized());
    return model;
  }

  @Test
  public void blackedOutChannelIsBlockedAndGetsNoManifest() throws Exception {
    CapiPlayerViewModel model = initializeLive("4002");
    assertTrue(model.isBlackedOut());
    assertNull(model.getManifestUrl());
  }

  @Test
  public void channelWithoutBlackoutIsAllowedAndGetsItsManifest() throws Exception {
    CapiPlayerViewModel model = initializeLive("4001");
    assertFalse(model.isBlackedOut());
    assertNotNull(model.getManifestUrl());
  }
}
