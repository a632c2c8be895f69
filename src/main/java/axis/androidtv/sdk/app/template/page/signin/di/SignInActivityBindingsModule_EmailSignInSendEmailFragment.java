/*
 * Provides the injector for EmailSignInSendEmailFragment: the module declares a subcomponent for
 * it and binds the subcomponent factory into the class-keyed map that Android injection reads.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInSendEmailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignInActivityBindingsModule_EmailSignInSendEmailFragment.EmailSignInSendEmailFragmentSubcomponent.class
)
public abstract class SignInActivityBindingsModule_EmailSignInSendEmailFragment {
  private SignInActivityBindingsModule_EmailSignInSendEmailFragment() {}

  /**
   * The abstract method only declares the map entry from EmailSignInSendEmailFragment.class to the
   * factory; it has no body and is never called directly.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailSignInSendEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailSignInSendEmailFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so what it injects must be bound in the parent component.
   */
  @Subcomponent
  public interface EmailSignInSendEmailFragmentSubcomponent extends AndroidInjector<EmailSignInSendEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailSignInSendEmailFragment> {}
  }
}
