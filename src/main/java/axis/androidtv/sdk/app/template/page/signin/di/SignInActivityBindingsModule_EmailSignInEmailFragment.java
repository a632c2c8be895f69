/*
 * Lets Android injection find an injector for EmailSignInEmailFragment: it declares a subcomponent
 * for that fragment and binds the subcomponent's factory into the map of factories keyed by class.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInEmailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignInActivityBindingsModule_EmailSignInEmailFragment.EmailSignInEmailFragmentSubcomponent.class
)
public abstract class SignInActivityBindingsModule_EmailSignInEmailFragment {
  private SignInActivityBindingsModule_EmailSignInEmailFragment() {}

  /**
   * The ClassKey is the exact fragment class, so an instance of a subclass would be looked up
   * under its own class rather than this key.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailSignInEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailSignInEmailFragmentSubcomponent.Factory builder);

  /**
   * Inherits every binding it uses from the parent component, because it lists no modules.
   */
  @Subcomponent
  public interface EmailSignInEmailFragmentSubcomponent extends AndroidInjector<EmailSignInEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailSignInEmailFragment> {}
  }
}
