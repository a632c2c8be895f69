/*
 * Follows forgot-password from the sign-in screen. Both tests take the same route, typing an
 * account's address and sending the email. The second then taps Resend email. Each test asserts a
 * substring of the view tree's text.
 */
package awl.application;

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
 * Forgot password from the sign-in screen: the stand-in sends the recovery email to an account's address, and the
 * auth graph's route opens the confirmation screen with that address.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class ForgotPasswordStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void recoveryEmailOpensTheConfirmationScreen() throws Exception {
    app.launch();
    // "type:Input field=..." finds the address field by its accessibility text, not by an id.
    app.steps("wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "tap:@awlAuthSignIn_forgotPassword", "wait", "type:Input field=ada@example.com", "tap:Send email", "wait");
    // The message has to contain the typed address, showing that it reached the confirmation
    // screen.
    assertTrue("no confirmation screen:\n" + app.tree(), app.tree().contains("We sent a password reset link to ada@example.com."));
  }

  @Test
  public void resendingTheEmailSaysItWasSent() throws Exception {
    app.launch();
    app.steps("wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "tap:@awlAuthSignIn_forgotPassword", "wait", "type:Input field=ada@example.com", "tap:Send email", "wait",
        "tap:Resend email", "wait");
    // Only after the first send succeeded does Resend run; the tree then has to show "Email sent".
    assertTrue("no sent message:\n" + app.tree(), app.tree().contains("Email sent"));
  }
}
