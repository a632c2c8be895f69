/*
 * Makes EmailSignInSubscribeFragment injectable: a subcomponent is declared for it, and that
 * subcomponent's factory is bound into the map of injector factories keyed by fragment class.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInSubscribeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignInActivityBindingsModule_EmailSignInSubscribePageFragment.EmailSignInSubscribeFragmentSubcomponent.class
)
public abstract class SignInActivityBindingsModule_EmailSignInSubscribePageFragment {
  /**
   * Blocks instantiation; only the abstract binding below is used.
   */
  private SignInActivityBindingsModule_EmailSignInSubscribePageFragment() {}

  /**
   * Registers the factory at key EmailSignInSubscribeFragment.class, so injecting that fragment
   * creates the subcomponent and fills its injected members.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailSignInSubscribeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailSignInSubscribeFragmentSubcomponent.Factory builder);

  /**
   * No modules of its own; every dependency of the fragment is resolved from the parent.
   */
  @Subcomponent
  public interface EmailSignInSubscribeFragmentSubcomponent extends AndroidInjector<EmailSignInSubscribeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailSignInSubscribeFragment> {}
  }
}
