package awl.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
 * Creating an account from the drawer's create-account button (explainer, enter email with its terms and privacy links, password) on
 * the stand-in's user management: an email that has an account goes to its verification screen, a password the rules
 * refuse stays on the password screen with the rules' message, and a new email with a valid password creates the
 * account and signs in; the code the stand-in mails, typed into the code screen's field, verifies the address.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class CreateAccountStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void newEmailAndValidPasswordCreateTheAccountAndSignIn() throws Exception {
    app.launch();
    app.steps("wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_createAccount", "wait",
        "tap:@btn_create_account", "wait");
    assertNotNull("no terms and privacy links:\n" + app.tree(),
        app.find("By continuing, you agree to the Terms of Use and acknowledge the Privacy Policy."));

    app.steps("type:@editTextEmail=ada@example.com", "tap:@btnContinue", "wait");
    assertNotNull("an existing email is not sent to its verification:\n" + app.tree(), app.find("@txtAccountVerification"));

    app.steps("BACK", "wait", "type:@editTextEmail=cleo@example.com", "tap:@btnContinue", "wait",
        "type:@editNewPassword=weakpass", "type:@editRetypePassword=weakpass", "tap:@btnCreate", "wait");
    assertNotNull("a password the rules refuse:\n" + app.tree(), app.find("The password doesn't meet the rules below."));

    // the new account's address is unverified (email verification on): its code screen, whose BACK asks first
    app.steps("type:@editNewPassword=Str0ng!pass", "type:@editRetypePassword=Str0ng!pass", "tap:@btnCreate", "wait");
    assertTrue("no verification screen:\n" + app.tree(), app.tree().contains("compose \"Check your email\""));
    app.steps("BACK");
    assertNotNull("no verification dialog:\n" + app.tree(), app.find("Leave and sign out?"));

    // staying, a touch on the code field and the code the stand-in mails (stubs/server/README.md) verify the address
    app.steps("tap:@noBtn", "tap:Input field 1 double-tap to enter a value", "type:=99536", "tap:Verify", "wait");
    assertTrue("the code doesn't verify the address:\n" + app.tree(), app.tree().contains("compose \"Email verified successfully\""));
  }
}
