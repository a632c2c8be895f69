package axis.androidtv.sdk.app.template.page.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.model.SignInScreen;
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

/**
 * The sign-in page's email and password flow on the stand-in server: the app's header sign-in opens SignInActivity
 * (its Dagger subcomponent), its email button's navigation opens the email flow, and the steps run there.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class EmailSignInWalkThroughTest {
  private final Start app = new Start();
  private ActivityController<SignInActivity> signIn;

  @After
  public void close() throws Exception {
    try {
      if (signIn != null && !signIn.get().isDestroyed()) signIn.pause().stop().destroy();
    } finally {
      app.close();
    }
  }

  /** Home, header "Sign in", the account page's sign-in, then the email flow up to the password screen. */
  private void openPasswordScreen(String email) throws Exception {
    app.launch();
    app.step("tap:@ic_sign_btn");
    app.step("tap:@sign_in_text");
    Intent next = shadowOf(app.activity()).getNextStartedActivity();
    assertNotNull("the account page's sign-in opened nothing", next);
    assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    signIn = Robolectric.buildActivity(SignInActivity.class, next).setup();
    // this build (CTV) opens on the short code; the email flow is what the selection dialog's email button opens
    signIn.get().getSignInNavigationViewModel().navigateToScreen(SignInScreen.EMAIL_SIGN_IN_FLOW);
    app.idle(500);
    ((EditText) screen("EMAIL_INPUT").findViewById(R.id.etxt_email)).setText(email);
    screen("EMAIL_INPUT").findViewById(R.id.btn_next).performClick();
    app.idle(2000);
  }

  private void enterPassword(String password) {
    ((EditText) screen("CHECK_PASSWORD").findViewById(R.id.etxt_password)).setText(password);
    screen("CHECK_PASSWORD").findViewById(R.id.btn_next).performClick();
    app.idle(3000);
  }

  /** The view of a step of the email flow (its fragments stand in one container, tagged by screen). */
  private View screen(String tag) {
    Fragment flow = signIn.get().getSupportFragmentManager().findFragmentByTag(EmailSignInFlowFragment.getTAG());
    assertNotNull("no email sign-in flow", flow);
    Fragment step = flow.getChildFragmentManager().findFragmentByTag(tag);
    assertNotNull("the email flow did not reach " + tag, step);
    return step.requireView();
  }

  @Test
  public void rightPasswordKeepsTheTokensLoadsProfilesAndSubscriptionsThenOpensProfileSelection() throws Exception {
    openPasswordScreen("ada@example.com");
    enterPassword("lighthouse7");

    assertTrue(signIn.get().getAccountModel().isAccountAuthorized());
    List<String> names = new ArrayList<>();
    for (ProfileSummary p : signIn.get().getAccountModel().getProfiles()) names.add(p.getName());
    assertEquals(List.of("Ada", "Pip"), names);
    // the account's subscriptions from user management, asked for with the new token (ada's hold channel ONE too)
    assertEquals("ctv,bravo,ONE", signIn.get().getSignInViewModel().accountActions.getSessionManager().getSubscriptionPartners());
    Intent next = shadowOf(signIn.get()).getNextStartedActivity();
    assertNotNull("two profiles, but no profile selection", next);
    assertEquals(ProfileSelectionActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void wrongPasswordShowsVerificationFailedAndKeepsNoToken() throws Exception {
    openPasswordScreen("ada@example.com");
    enterPassword("not-the-password");

    View failed = screen("VERIFICATION_FAILED");
    assertEquals("ada@example.com", ((TextView) failed.findViewById(R.id.tv_email)).getText().toString());
    assertFalse(signIn.get().getAccountModel().isAccountAuthorized());
  }
}
