/*
 * Registers EmailSignInFlowFragment with Android injection by declaring its subcomponent and
 * putting that subcomponent's factory into the map of injector factories keyed by class.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInFlowFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent.class
)
public abstract class SignInActivityBindingsModule_EmailSignInFlowFragment {
  /**
   * Never instantiated; the module exists only to carry its abstract binding.
   */
  private SignInActivityBindingsModule_EmailSignInFlowFragment() {}

  /**
   * A lookup with EmailSignInFlowFragment.class returns this factory, which creates a fresh
   * subcomponent and then injects the given fragment's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailSignInFlowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailSignInFlowFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, its bindings come from the enclosing component.
   */
  @Subcomponent
  public interface EmailSignInFlowFragmentSubcomponent extends AndroidInjector<EmailSignInFlowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailSignInFlowFragment> {}
  }
}
