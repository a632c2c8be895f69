/*
 * Gives ShortCodeSignInFlowFragment its own injector subcomponent and binds that subcomponent's
 * factory into the class-keyed map of factories that Android injection consults.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.ShortCodeSignInFlowFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent.class
)
public abstract class SignInActivityBindingsModule_ShortCodeSignInFlowFragment {
  /**
   * Prevents instantiation; the binding is abstract.
   */
  private SignInActivityBindingsModule_ShortCodeSignInFlowFragment() {}

  /**
   * Maps ShortCodeSignInFlowFragment.class to the subcomponent factory; the exact class is the
   * key, so a lookup must use that class.
   */
  @Binds
  @IntoMap
  @ClassKey(ShortCodeSignInFlowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShortCodeSignInFlowFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so it receives all its bindings from the parent component.
   */
  @Subcomponent
  public interface ShortCodeSignInFlowFragmentSubcomponent extends AndroidInjector<ShortCodeSignInFlowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShortCodeSignInFlowFragment> {}
  }
}
