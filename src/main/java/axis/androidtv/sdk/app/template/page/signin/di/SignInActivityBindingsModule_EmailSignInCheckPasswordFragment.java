/*
 * Makes EmailSignInCheckPasswordFragment injectable through Android injection by declaring a
 * dedicated subcomponent and adding its factory to a class-keyed map of injector factories.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInCheckPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignInActivityBindingsModule_EmailSignInCheckPasswordFragment.EmailSignInCheckPasswordFragmentSubcomponent.class
)
public abstract class SignInActivityBindingsModule_EmailSignInCheckPasswordFragment {
  /**
   * The module is only a holder for its abstract binding and is never instantiated.
   */
  private SignInActivityBindingsModule_EmailSignInCheckPasswordFragment() {}

  /**
   * Maps EmailSignInCheckPasswordFragment.class to this factory; injecting an instance of that
   * class looks up the key, creates the subcomponent and injects the fragment's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailSignInCheckPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailSignInCheckPasswordFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own and resolves its dependencies through the enclosing component.
   */
  @Subcomponent
  public interface EmailSignInCheckPasswordFragmentSubcomponent extends AndroidInjector<EmailSignInCheckPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailSignInCheckPasswordFragment> {}
  }
}
