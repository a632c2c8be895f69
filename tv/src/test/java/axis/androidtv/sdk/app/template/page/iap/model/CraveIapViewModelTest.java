package axis.androidtv.sdk.app.template.page.iap.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.common.multilingual.AppLanguages;
import axis.androidtv.sdk.app.template.page.iap.IapActivity;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import dagger.android.AndroidInjection;
import io.reactivex.Completable;
import java.util.concurrent.atomic.AtomicReference;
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
 * The IAP flow's profile language step (the purchase screens' graph, IapActivity's Dagger subcomponent) for a
 * session whose profile is already authorized, as after the flow's activity is made anew: the view model created
 * no profile itself, and the choice updates the session's profile.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class CraveIapViewModelTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  /** Runs an Rx job of the app (answers arrive on the main looper) to its end. */
  private void await(Completable job) {
    AtomicReference<Object> done = new AtomicReference<>();
    job.subscribe(() -> done.set("complete"), done::set);
    for (int i = 0; i < 100 && done.get() == null; i++) app.idle(100);
    if (done.get() instanceof Throwable t) throw new AssertionError(t);
    assertNotNull("not finished", done.get());
  }

  @Test
  public void frenchUpdatesTheAuthorizedProfile() throws Exception {
    app.launch();
    SignInActivity page = Robolectric.buildActivity(SignInActivity.class).get();
    AndroidInjection.inject(page);
    AccountActions account = page.getSignInViewModel().accountActions;
    await(account.getAuthActions().authenticateUsernamePassword("ada@example.com", "lighthouse7")
        .doOnSuccess(account.getAuthActions()::saveAccessTokens).ignoreElement());
    await(account.getAccount().ignoreElement());
    await(account.authorizeAndGetProfile("prof-ada", null).ignoreElement());
    IapActivity iap = Robolectric.buildActivity(IapActivity.class).get();
    AndroidInjection.inject(iap);
    await(iap.getCraveIapViewModel().updateProfileLanguage(AppLanguages.FRENCH_CA));
    assertEquals("Ada", account.getAccountModel().getProfileModel().getProfileName());
    assertEquals(AppLanguages.FRENCH_CA.getLanguageCode(), account.getAccountModel().getProfileModel().getProfile().getLanguageCode());
  }
}
