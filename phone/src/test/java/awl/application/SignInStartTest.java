/*
 * Covers sign-in from the home toolbar's drawer. One test signs in with an account that has
 * several profiles, picks one through the chooser, checks home's avatar, then logs out and signs
 * in again in the restarted MainActivity. The other checks that the sign-in screen registers a
 * network callback and that closing the screen unregisters it. The shadow ConnectivityManager's
 * callback list is counted by class name.
 */
package awl.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import java.lang.reflect.Field;
import awl.application.profile.login.chooser.ProfileChooserFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/**
 * Signing in from the home toolbar (the auth activity's sign-in screen, user management of the stand-in): an account
 * with several profiles comes back to the profile chooser, and the chosen profile opens the home screen signed in;
 * after log out, the drawer signs in again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class SignInStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void accountWithSeveralProfilesSignsInThroughTheChooserToHome() throws Exception {
    app.launch();
    app.steps("wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ada@example.com", "type:@awlAuthSignIn_passwordEditText=lighthouse7",
        "tap:@awlAuthSignIn_continue", "wait");
    MainActivity main = (MainActivity) app.activity();
    // After continue, control returns to MainActivity, with the profile chooser as the top
    // fragment of its navigation.
    assertTrue("no profile chooser:\n" + app.tree(),
        main.getFragmentNavigation().getTopFragment() instanceof ProfileChooserFragment);
    // A second profile's name on the chooser shows that the account's profiles are listed, not
    // only the one picked next.
    assertNotNull(app.find("Pip"));

    app.steps("tap:Ada", "wait", "tap:Not now", "wait"); // the onboarding shown once a profile after sign-in
    assertTrue(main.authManager.isAuthorized());
    View avatar = app.find("@menu_item_profile");
    assertNotNull("not signed in to home:\n" + app.tree(), avatar);
    // The avatar must be square and narrower than a quarter of the toolbar. With a 1080 px
    // toolbar, a 270 px avatar fails and a 269 px avatar passes.
    assertTrue("the avatar is not its own size:\n" + app.tree(), avatar.getWidth() == avatar.getHeight() && avatar.getWidth() * 4 < app.find("@bond_toolbar").getWidth());

    // log out restarts MainActivity in a cleared task; the drawer of the new one signs in again at once
    app.steps("tap:@menu_item_nickname", "wait", "tap:Log out", "tap:@menu_item_nickname",
        "tap:@awl_application_drawerLayout_signIn", "wait", "type:@awlAuthSignIn_usernameEditText=ada@example.com",
        "type:@awlAuthSignIn_passwordEditText=lighthouse7", "tap:@awlAuthSignIn_continue", "wait", "tap:Ada", "wait");
    // main still points to the first MainActivity, which the cleared task must have destroyed.
    assertTrue(main.isDestroyed());
    // The field is declared on AbstractNavigationActivity, so it is looked up there;
    // getDeclaredField does not search superclasses, and a rename throws NoSuchFieldException.
    Field adapter = AbstractNavigationActivity.class.getDeclaredField("sessionChangeEventAdapter");
    adapter.setAccessible(true);
    // A disposed disposable means the destroyed activity no longer receives session changes.
    assertTrue("the closed home still follows the session", ((SessionChangeEventAdapter) adapter.get(main)).disposable.isDisposed());
    // Switches to the new MainActivity before checking the restored session.
    main = (MainActivity) app.activity();
    assertEquals("Ada", main.authManager.getCurrentProfile().getNickname());
    assertNotNull("not signed in to home:\n" + app.tree(), app.find("@menu_item_profile"));
  }

  @Test
  public void aClosedSignInScreenLeavesNoNetworkCallback() throws Exception {
    app.launch();
    app.steps("wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait");
    // At least one callback from the auth connection utilities must be registered while the
    // sign-in screen is open.
    assertTrue("the sign-in screen has no network callback", authNetworkCallbacks() > 0);

    app.steps("BACK", "wait");
    assertFalse("still signing in:\n" + app.tree(), app.tree().contains("awlAuthSignIn_continue"));
    // After BACK the count must drop to exactly zero, so any callback left registered fails the
    // test.
    assertEquals("a closed sign-in screen's network callback is still registered", 0, authNetworkCallbacks());
  }

  /**
   * Counts the callbacks whose class name starts with the ConnectionUtils prefix, which also
   * matches nested and anonymous classes inside it, since their names add a $ suffix to that
   * prefix.
   */
  private static long authNetworkCallbacks() {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    return shadowOf(cm).getNetworkCallbacks().stream()
        .filter(c -> c.getClass().getName().startsWith("evdanix.awl.auth.util.ConnectionUtils")).count();
  }
}
