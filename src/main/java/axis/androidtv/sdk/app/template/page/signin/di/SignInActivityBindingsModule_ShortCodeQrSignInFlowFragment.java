/*
 * Registers ShortCodeQrSignInFlowFragment for Android injection: a subcomponent is declared for
 * the fragment, and its factory is placed in the class-keyed injector map.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.ShortCodeQrSignInFlowFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent.class
)
public abstract class SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment {
  /**
   * Only the abstract binding is used, so the class is never instantiated.
   */
  private SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment() {}

  /**
   * Adds the entry ShortCodeQrSignInFlowFragment.class to this factory; when the fragment is
   * injected, the factory creates a subcomponent and fills the fragment's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(ShortCodeQrSignInFlowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShortCodeQrSignInFlowFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so its bindings are resolved from the enclosing component.
   */
  @Subcomponent
  public interface ShortCodeQrSignInFlowFragmentSubcomponent extends AndroidInjector<ShortCodeQrSignInFlowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShortCodeQrSignInFlowFragment> {}
  }
}
