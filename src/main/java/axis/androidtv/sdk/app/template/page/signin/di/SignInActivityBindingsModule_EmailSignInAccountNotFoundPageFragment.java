/*
 * Registers an injector factory for EmailSignInAccountNotFoundFragment so that Android injection
 * can look it up by class: the module declares a subcomponent and binds that subcomponent's
 * factory into a map keyed by the fragment class.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInAccountNotFoundFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment.EmailSignInAccountNotFoundFragmentSubcomponent.class
)
public abstract class SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment {
  private SignInActivityBindingsModule_EmailSignInAccountNotFoundPageFragment() {}

  /**
   * Puts the subcomponent factory into the multibound map under
   * EmailSignInAccountNotFoundFragment.class; a lookup with that key returns this factory, which
   * builds the subcomponent that injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailSignInAccountNotFoundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailSignInAccountNotFoundFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so its bindings come from the parent component.
   */
  @Subcomponent
  public interface EmailSignInAccountNotFoundFragmentSubcomponent extends AndroidInjector<EmailSignInAccountNotFoundFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailSignInAccountNotFoundFragment> {}
  }
}
