package axis.androidtv.sdk.app.template.page.account.ui.ctv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.model.SignInScreen;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/**
 * The account page of a signed-in account on the stand-in server: sign-in by email, the profile choice, the app's
 * restart, then the header's profile button. Its channel grid shows the logos of the account's subscriptions.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class AccountChannelsStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void accountPageShowsTheChannelsOfTheAccountsSubscriptions() throws Exception {
    app.launch();
    ActivityController<? extends Activity> home = app.controller;
    app.step("tap:@ic_sign_btn");
    app.step("tap:@sign_in_text");
    app.follow();
    ActivityController<? extends Activity> signIn = app.controller;
    ((SignInActivity) signIn.get()).getSignInNavigationViewModel().navigateToScreen(SignInScreen.EMAIL_SIGN_IN_FLOW);
    app.idle(500);
    ((EditText) screen("EMAIL_INPUT").findViewById(R.id.etxt_email)).setText("ada@example.com");
    screen("EMAIL_INPUT").findViewById(R.id.btn_next).performClick();
    app.idle(2000);
    ((EditText) screen("CHECK_PASSWORD").findViewById(R.id.etxt_password)).setText("lighthouse7");
    screen("CHECK_PASSWORD").findViewById(R.id.btn_next).performClick();
    app.idle(3000);
    app.follow();
    app.step("tap:Ada");

    // the profile choice hands its result back to the sign-in page, which restarts the app (a new task)
    Activity profiles = app.activity();
    app.controller.pause().stop().destroy();
    signIn.restart();
    shadowOf(signIn.get()).receiveResult(profiles.getIntent(), shadowOf(profiles).getResultCode(), shadowOf(profiles).getResultIntent());
    signIn.resume();
    app.controller = signIn;
    app.idle(1000);
    home.destroy();
    app.follow();
    app.idle(3000);
    app.step("tap:@ic_profile_btn");
    app.idle(3000);

    // ada's subscriptions in the stand-in's data: ctv and bravo
    assertEquals(List.of(R.drawable.ic_subscription_logo_ctv, R.drawable.ic_subscription_logo_drama), logos("@list_available_channels"));
    assertEquals(11, logos("@list_missing_channels").size());
  }

  /** The email flow's step views (its fragments stand in one container, tagged by screen). */
  private View screen(String tag) {
    Fragment flow = ((SignInActivity) app.activity()).getSupportFragmentManager().findFragmentByTag(EmailSignInFlowFragment.getTAG());
    return flow.getChildFragmentManager().findFragmentByTag(tag).requireView();
  }

  private List<Integer> logos(String list) {
    ViewGroup grid = (ViewGroup) app.find(list);
    if (grid == null) throw new AssertionError("no " + list + " on the account page:\n" + app.tree());
    List<Integer> out = new ArrayList<>();
    for (int i = 0; i < grid.getChildCount(); i++) {
      ImageView logo = grid.getChildAt(i).findViewById(R.id.item_channel_logo);
      out.add(shadowOf(logo.getDrawable()).getCreatedFromResId());
    }
    return out;
  }
}
