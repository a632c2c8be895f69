/*
 * Covers profile choice after sign-in and the PIN field widget. The first test signs in, picks the
 * locked profile Pip, enters a wrong PIN and then the right one, checks the session's profile and
 * the drawer, then deep-links to a movie and polls until its player plays. The second builds
 * PasscodeEditTextLayout directly, once from an attribute set and once with no attributes. The
 * playing() helper is shared by the poll and the final assertion.
 */
package awl.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import awl.application.widget.PasscodeEditTextLayout;
import evdanix.awl.player.jasper.JasperPlayerStreamingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/**
 * The profile chosen after sign-in (a locked one, a wrong PIN first) becomes the session's profile: the drawer lists the
 * account's profiles, and a movie's page offers Play, which opens the player on the movie.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class ChosenProfileStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void chosenProfileReachesTheSessionItsDrawerAndPlay() throws Exception {
    app.launch();
    // The first PIN, 111111, is meant to be refused, so the steps end on the error dialog.
    app.steps("wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ada@example.com", "type:@awlAuthSignIn_passwordEditText=lighthouse7",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Pip", "wait", "type:@edt_txt_passcode=111111", "tap:@btn_enter", "wait");
    TextView message = (TextView) app.find("@text_error_dialog_message");
    assertNotNull("no wrong-PIN message:\n" + app.tree(), message);
    assertEquals(app.activity().getString(R.string.wrong_pin), message.getText().toString());

    // "tap:Ok" closes the wrong-PIN dialog before the second PIN goes in.
    app.steps("tap:Ok", "type:@edt_txt_passcode=246810", "tap:@btn_enter", "wait", "tap:Not now", "wait"); // the onboarding, once a profile
    MainActivity main = (MainActivity) app.activity();
    assertTrue(main.authManager.isAuthenticated());
    assertEquals("Pip", main.authManager.getCurrentProfile().getNickname());

    app.steps("tap:@menu_item_nickname", "wait");
    assertNotNull("no profiles in the drawer:\n" + app.tree(), app.find("@rv_profile_chooser"));
    assertNotNull(app.find("Ada"));
    // Once authenticated, the drawer's sign-in entry must be gone, replaced by the profile list.
    assertNull(app.find("@awl_application_drawerLayout_signIn"));

    app.steps("tap:Settings", "wait", "tap:@rl_wifi_only_group", "BACK", "wait", // streams on mobile data too
        "deeplink:https://localhost/movie/paper-kite", "wait", "tap:Play");
    // Polls in 250 ms steps for at most 20000 ms, that is 80 rounds, and stops early once
    // playing() is true; follow() runs after each idle.
    for (int waited = 0; waited < 20000 && !playing(); waited += 250) {
      app.idle(250);
      app.follow();
    }
    assertTrue("Play opened no player:\n" + app.tree(), app.activity() instanceof JasperPlayerStreamingActivity);
    // String.valueOf turns missing intent data into "null", so the check fails instead of
    // throwing.
    assertTrue(String.valueOf(app.activity().getIntent().getData()).contains("20010000")); // The Paper Kite's content
    assertTrue("the movie doesn't play:\n" + app.tree(), playing());
  }

  @Test
  public void aPinFieldDeclaredWithALabelHintAndInstructionOrInCodeIsBuilt() throws Exception {
    app.launch();
    // buildAttributeSet supplies the attributes as if declared in XML, which exercises the
    // attribute-reading constructor.
    PasscodeEditTextLayout field = new PasscodeEditTextLayout(app.activity(), Robolectric.buildAttributeSet()
        .addAttribute(R.attr.labelText, "PIN").addAttribute(R.attr.hintMsgText, "6 digits")
        .addAttribute(R.attr.instructionMessage, "Your profile's PIN").build());
    assertEquals("PIN", ((TextView) field.findViewById(R.id.txt_label)).getText().toString());
    assertEquals("Your profile's PIN", ((TextView) field.findViewById(R.id.txt_instructional_message)).getText().toString());
    // The one-argument constructor, with no attributes, must still inflate the passcode field.
    assertNotNull(new PasscodeEditTextLayout(app.activity()).findViewById(R.id.edt_txt_passcode));
  }

  /**
   * Returns false when the current activity has no player_view, as before the player opens, or
   * when the view has no player yet.
   */
  private boolean playing() {
    PlayerView view = app.activity().findViewById(R.id.player_view);
    Player player = view == null ? null : view.getPlayer();
    return player != null && player.isPlaying();
  }
}
