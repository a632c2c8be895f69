/*
 * Makes SignInFlowFragment injectable by declaring a subcomponent for it and binding the
 * subcomponent's factory into the class-keyed map of injector factories.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.SignInFlowFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent.class
)
public abstract class SignInActivityBindingsModule_SignInFlowFragment {
  /**
   * Never instantiated; the module holds only an abstract binding.
   */
  private SignInActivityBindingsModule_SignInFlowFragment() {}

  /**
   * A lookup with SignInFlowFragment.class returns this factory, which creates the subcomponent
   * that injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SignInFlowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInFlowFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules; every binding it uses comes from the parent.
   */
  @Subcomponent
  public interface SignInFlowFragmentSubcomponent extends AndroidInjector<SignInFlowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInFlowFragment> {}
  }
}
