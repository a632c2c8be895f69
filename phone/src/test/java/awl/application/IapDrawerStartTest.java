package awl.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import awl.application.viewmodel.HomePageViewModel;
import evdanix.awl.auth.AwlAuthActivity;
import evdanix.awl.auth.view.AwlAuthIapErrorFragment;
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
 * In-app purchase on (the brand and the remote config's iapFeatureEnabled): signed out, home opens (the front door
 * stays skipped) and the drawer offers Subscribe and Restore purchase, whose IAP graph ends on the IAP error screen
 * that BACK leaves; a
 * Google-billed account's drawer offers Manage subscription, its price-change check asks
 * billing, which answers unpaid, and a locked title opens manage; signed in without a subscription, subscribe.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class IapDrawerStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void signedOutDrawersSubscribeEndsOnTheIapErrorScreenAndBackLeavesIt() throws Exception {
    app.launch();
    assertTrue("not home:\n" + app.tree(), app.activity() instanceof MainActivity);
    app.steps("wait", "tap:@menu_item_nickname", "wait");
    assertNotNull("no Restore purchase:\n" + app.tree(), app.find("Restore purchase"));
    app.steps("tap:Subscribe", "wait");
    assertTrue("not the auth activity:\n" + app.tree(), app.activity() instanceof AwlAuthActivity);
    Fragment shown = ((AwlAuthActivity) app.activity()).getSupportFragmentManager()
        .findFragmentById(evdanix.awl.auth.R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    assertTrue("no IAP error screen:\n" + app.tree(), shown instanceof AwlAuthIapErrorFragment);
    app.steps("BACK", "wait");
    assertTrue("BACK stayed:\n" + app.tree(), app.activity() instanceof MainActivity);
  }

  @Test
  public void googleBilledAccountGetsManageSubscriptionAndBillingAnswersNoPriceChange() throws Exception {
    app.launch();
    app.steps("wait", "tap:@menu_item_nickname", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ben@example.com", "type:@awlAuthSignIn_passwordEditText=harbour42",
        "tap:@awlAuthSignIn_continue", "wait", "type:@edt_txt_passcode=135791", "tap:@btn_enter", "wait", "tap:Not now", "wait", "tap:@menu_item_nickname", "wait");
    MainActivity main = (MainActivity) app.activity();
    assertTrue(main.authManager.isGoogleIapUser());
    assertNotNull("no Manage subscription:\n" + app.tree(), app.find("Manage subscription"));
    assertNull(app.find("Subscribe"));
    // the check ran after sign-in's home and billing's active subscription (none) gave no price change
    assertEquals(Boolean.FALSE, new ViewModelProvider(main).get(HomePageViewModel.class).getPriceChangeAlert().getValue());
    // his plan lacks the title's package: a locked title opens the manage subscription graph
    app.steps("BACK", "deeplink:https://localhost/show/harbour-lights/harbour-lights-s1e1", "wait");
    assertEquals(app.tree(), main.getString(evdanix.awl.auth.R.string.uri_manage), app.activity().getIntent().getAction());
  }

  @Test
  public void masterWithoutSubscriptionIsSentToSubscribeByALockedTitle() throws Exception {
    app.launch();
    app.steps("wait", "tap:@menu_item_nickname", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=dee@example.com", "type:@awlAuthSignIn_passwordEditText=seaglass4",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Not now", "wait",
        "deeplink:https://localhost/show/harbour-lights/harbour-lights-s1e1", "wait");
    assertEquals(app.tree(), app.activity().getString(evdanix.awl.auth.R.string.uri_subscribe), app.activity().getIntent().getAction());
    app.steps("BACK", "wait");
    assertTrue("BACK stayed:\n" + app.tree(), app.activity() instanceof MainActivity);
  }
}
