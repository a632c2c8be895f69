/*
 * Connects EmailSignInEmailSentConfirmationFragment to Android injection: a subcomponent is
 * declared for the fragment, and its factory is added to the class-keyed injector factory map that
 * the parent component exposes.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInEmailSentConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment.EmailSignInEmailSentConfirmationFragmentSubcomponent.class
)
public abstract class SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment {
  private SignInActivityBindingsModule_EmailSignInEmailSentConfirmationFragment() {}

  /**
   * Binds the subcomponent factory into the map at key
   * EmailSignInEmailSentConfirmationFragment.class; if a second module bound the same key, the map
   * would hold a duplicate entry and building the graph would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailSignInEmailSentConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailSignInEmailSentConfirmationFragmentSubcomponent.Factory builder);

  /**
   * The injector declares no modules, so the fragment can only receive bindings visible in the
   * parent.
   */
  @Subcomponent
  public interface EmailSignInEmailSentConfirmationFragmentSubcomponent extends AndroidInjector<EmailSignInEmailSentConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailSignInEmailSentConfirmationFragment> {}
  }
}
