package awl.application.optin;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;
import zenvazo.log.Log;
import zenvazo.log.LogTarget;

/**
 * The opt-in check after a master profile's sign-in: the library takes the brand's configuration and answers the app's
 * listener; the start's device has no mobile data for the carrier's subscriber id, so the decision is NOT_APPROPRIATE.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class OptInCheckStartTest {
  private final Start app = new Start();
  private final List<String> logged = new CopyOnWriteArrayList<>();
  private final LogTarget log = e -> logged.add(e.getMessage());

  @After
  public void close() throws Exception {
    Log.removeLoggerTarget(log);
    app.close();
  }

  @Test
  public void masterProfileSignInRunsTheCheckToItsDecision() throws Exception {
    Log.addLoggerTarget(log);
    app.launch();
    app.steps("wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "type:@awlAuthSignIn_usernameEditText=ada@example.com", "type:@awlAuthSignIn_passwordEditText=lighthouse7",
        "tap:@awlAuthSignIn_continue", "wait", "tap:Ada", "wait");
    assertTrue("the check gave no decision: " + logged, logged.contains("OptIn decisionState  = NOT_APPROPRIATE"));
  }
}
