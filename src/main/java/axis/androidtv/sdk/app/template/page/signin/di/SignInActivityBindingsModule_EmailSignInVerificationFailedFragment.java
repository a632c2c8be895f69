/*
 * Binds an injector factory for EmailSignInVerificationFailedFragment into the class-keyed map
 * used by Android injection, by way of a subcomponent declared here for that fragment.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInVerificationFailedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignInActivityBindingsModule_EmailSignInVerificationFailedFragment.EmailSignInVerificationFailedFragmentSubcomponent.class
)
public abstract class SignInActivityBindingsModule_EmailSignInVerificationFailedFragment {
  /**
   * The module is never constructed; it only carries the abstract binding.
   */
  private SignInActivityBindingsModule_EmailSignInVerificationFailedFragment() {}

  /**
   * The map key is EmailSignInVerificationFailedFragment.class; a lookup with that key yields this
   * factory, which builds the subcomponent and injects the fragment it is given.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailSignInVerificationFailedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailSignInVerificationFailedFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so it relies wholly on bindings from the parent component.
   */
  @Subcomponent
  public interface EmailSignInVerificationFailedFragmentSubcomponent extends AndroidInjector<EmailSignInVerificationFailedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailSignInVerificationFailedFragment> {}
  }
}
