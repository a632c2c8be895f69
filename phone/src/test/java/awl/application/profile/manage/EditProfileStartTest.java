/*
 * Drives the signed-in profile screens through Start's scripted steps. The tests edit a nickname
 * and language, keep the edit screen open after a tap on the language list, set a new PIN on a
 * profile and then open it with that PIN, and add a profile. Three tests share signIn, which
 * launches the app, signs in, picks a profile and dismisses a prompt. The PIN test signs in the
 * same way but picks a PIN-locked profile and enters its passcode. Results are read from the view
 * tree and from the main activity's auth manager.
 */
package awl.application.profile.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;
import awl.application.MainActivity;
import awl.application.widget.MaturityContentAccessLevelView;
import evdanix.awl.core.session.ProfilePayload;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/** Signed in as Ada, the drawer's Edit profile saves a new nickname and language, and Add profile creates a profile once it has a name, its maturity chosen by a tap on a level, locked by the PIN typed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class EditProfileStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  /**
   * Leaves the app signed in on the home screen with the prompt dismissed; every test except the
   * PIN test starts from here.
   */
  private void signIn() throws Exception {
    app.launch();
    app.steps("wait", "touch:@menu_item_nickname", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ada@example.com", "type:@awlAuthSignIn_passwordEditText=lighthouse7",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Ada", "wait", "tap:Not now", "wait");
  }

  @Test
  public void editProfileSavesTheNicknameAndLanguage() throws Exception {
    signIn();
    // Two BACK presses leave the edit screen, then the drawer is reopened so the new nickname can
    // be looked for in it.
    app.steps("tap:@menu_item_nickname", "wait", "tap:@awl_application_navdrawer_editProfileButton", "wait",
        "type:@edt_nickname=Ada L", "swipe:up", "tap:French", "BACK", "BACK", "wait", "tap:@menu_item_nickname", "wait");
    assertNotNull("the drawer doesn't show the new nickname:\n" + app.tree(), app.find("Ada L"));
    MainActivity main = (MainActivity) app.activity();
    // The saved values are checked on the current profile itself, with the French choice stored as
    // fr.
    assertEquals("Ada L", main.authManager.getCurrentProfile().getNickname());
    assertEquals("fr", main.authManager.getCurrentProfile().getUiLanguage());
  }

  @Test
  public void aTapOnTheLanguageListKeepsEditProfileOpen() throws Exception {
    signIn();
    // The swipe scrolls the edit screen before the language entry is tapped.
    app.steps("tap:@menu_item_nickname", "wait", "tap:@awl_application_navdrawer_editProfileButton", "wait", "swipe:up",
        "tap:@fsvod_select_language", "wait");
    // The edit screen counts as open while its language entry is still in the view tree.
    assertNotNull("edit profile closed:\n" + app.tree(), app.find("@fsvod_select_language"));
  }

  @Test
  public void aNewPinSetInEditProfileOpensTheProfile() throws Exception {
    app.launch();
    // Picks the PIN-locked profile and unlocks it, then types 1357 as its new PIN in edit profile.
    // It switches to the other profile, comes back, and enters 1357 to open it.
    app.steps("wait", "touch:@menu_item_nickname", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ada@example.com", "type:@awlAuthSignIn_passwordEditText=lighthouse7",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Pip", "wait", "type:@edt_txt_passcode=246810", "tap:@btn_enter", "wait",
        "tap:Not now", "wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_navdrawer_editProfileButton", "wait",
        "type:@edit_text_passcode=1357", "BACK", "BACK", "wait", "tap:@menu_item_nickname", "wait", "tap:Ada", "wait",
        "tap:@menu_item_nickname", "wait", "swipe:up", "tap:Pip", "wait", "type:@edt_txt_passcode=1357", "tap:@btn_enter", "wait");
    // The passcode field being gone means the new PIN was accepted.
    assertNull("the new PIN doesn't open Pip:\n" + app.tree(), app.find("@edt_txt_passcode"));
    assertEquals("Pip", ((MainActivity) app.activity()).authManager.getCurrentProfile().getNickname());
  }

  @Test
  public void addProfileShowsItsSuccessScreen() throws Exception {
    signIn();
    // Create is touched before any nickname is typed.
    app.steps("tap:@menu_item_nickname", "wait", "tap:Add profile", "wait", "touch:@btn_create", "wait");
    // No done button means no success screen, so no profile was made.
    assertNull("a touch on Create made a profile without a name:\n" + app.tree(), app.find("@btn_done"));
    app.steps("tap:Teens");
    MaturityContentAccessLevelView levels = (MaturityContentAccessLevelView) app.find("@maturity_content_access_level_view");
    assertEquals("a tap on Teens didn't choose it", ProfilePayload.Maturity.TEEN, levels.getMaturityAccessLevel());
    // The PIN field stays out of the tree until the passcode switch is turned on.
    assertNull("the PIN field shows with its switch off", app.find("@passcode_container"));
    // The order matters: the nickname, then the switch that reveals the PIN field, then the
    // four-digit PIN, then Create.
    app.steps("type:@edt_nickname=Max", "tap:@sw_passcode", "type:@edit_text_passcode=2468", "tap:@btn_create", "wait");
    TextView nickname = (TextView) app.find("@txt_nickname");
    assertNotNull("no success screen:\n" + app.tree(), nickname);
    assertEquals("Max", nickname.getText().toString());
    assertNotNull(app.find("@btn_done"));
    // The swipes scroll the drawer before the new profile is picked, and picking it must ask for
    // its passcode.
    app.steps("tap:@btn_done", "wait", "tap:@menu_item_nickname", "wait", "swipe:up", "swipe:up", "tap:Max", "wait");
    assertNotNull("Max, added with a PIN, opens without it:\n" + app.tree(), app.find("@edt_txt_passcode"));
  }
}
