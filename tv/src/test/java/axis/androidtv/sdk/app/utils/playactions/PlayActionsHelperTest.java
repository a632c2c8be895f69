package axis.androidtv.sdk.app.utils.playactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType;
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
import org.robolectric.shadows.ShadowLooper;
import start.Start;

/**
 * Pressing play on an item: the app's own PlayActionsHelper, as its Dagger graph injects it into the home screen's hero
 * carousel, picks play, sign-in, a dialog or nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class PlayActionsHelperTest {
  private final Start app = new Start();
  private final List<String> calls = new ArrayList<>();

  @After
  public void close() throws Exception {
    app.close();
  }

  /** A hero carousel item of the home screen: the app's graph injected its helper (dagger-android). */
  private static BaseCarouselItemFragment find(List<Fragment> fragments) {
    for (Fragment f : fragments) {
      if (f instanceof BaseCarouselItemFragment item) return item;
      BaseCarouselItemFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
      if (inner != null) return inner;
    }
    return null;
  }

  private void press(PlayActionsHelper helper, ItemSummary item, kotlin.jvm.functions.Function1<AccountActions, Boolean> maturity) {
    helper.handlePlayAction(maturity, item, x -> calls.add("signIn"), x -> calls.add("play"), x -> calls.add("noAction"));
  }

  @Test
  public void playIfAllowedOtherwiseSignInDialogOrNothing() throws Exception {
    app.launch();
    BaseCarouselItemFragment heroItem = find(((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments());
    assertNotNull("no hero carousel item on the home screen", heroItem);
    PlayActionsHelper helper = heroItem.getPlayActionsHelper();

    // Signed out user on a sign-in item goes to sign-in, nothing plays.
    press(helper, new ItemSummary().type(ItemSummary.TypeEnum.MOVIE).playAction(ItemSummary.PlayActionEnum.SIGN_IN), null);
    assertEquals(List.of("signIn"), calls);

    // A trailer always plays, whatever its own play action says.
    calls.clear();
    press(helper, new ItemSummary().type(ItemSummary.TypeEnum.TRAILER).playAction(ItemSummary.PlayActionEnum.SIGN_IN), null);
    assertEquals(List.of("play"), calls);

    // PLAY: no maturity check plays; a passing check (given the app's account) plays; a failing one does not.
    ItemSummary playable = new ItemSummary().type(ItemSummary.TypeEnum.MOVIE).playAction(ItemSummary.PlayActionEnum.PLAY);
    calls.clear();
    press(helper, playable, null);
    assertEquals(List.of("play"), calls);
    calls.clear();
    List<AccountActions> seen = new ArrayList<>();
    press(helper, playable, a -> { seen.add(a); return true; });
    assertEquals(List.of("play"), calls);
    assertEquals(1, seen.size());
    calls.clear();
    press(helper, playable, a -> false);
    assertFalse(calls.contains("play"));
    assertEquals(List.of(), calls);

    // NO_ACTION runs only the no-action callback.
    calls.clear();
    press(helper, new ItemSummary().type(ItemSummary.TypeEnum.MOVIE).playAction(ItemSummary.PlayActionEnum.NO_ACTION), null);
    assertEquals(List.of("noAction"), calls);

    // SUBSCRIBE (this build is not TSN) runs no callback and shows the no-subscribe dialog.
    calls.clear();
    press(helper, new ItemSummary().type(ItemSummary.TypeEnum.MOVIE).playAction(ItemSummary.PlayActionEnum.SUBSCRIBE), null);
    assertEquals(List.of(), calls);
    assertShown(DialogType.NO_SUBSCRIBE);
  }

  private void assertShown(DialogType type) {
    ShadowLooper.idleMainLooper();
    Fragment dialog = ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentByTag(type.getTag());
    assertNotNull(type + " dialog not shown", dialog);
  }
}
