/*
 * Lets a CraveIapSelectProfileLanguageFragment receive its dependencies: the module declares a
 * subcomponent for that fragment and files the subcomponent's factory in an injector-factory map
 * keyed by the fragment's class. When the fragment asks to be injected, a class-keyed dispatching
 * injector finds this factory and creates the subcomponent.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapSelectProfileLanguageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment {
  /**
   * Private so the module is never instantiated; it holds only abstract bindings, so Dagger never
   * needs an instance of it.
   */
  private IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraveIapSelectProfileLanguageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapSelectProfileLanguageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CraveIapSelectProfileLanguageFragmentSubcomponent
      extends AndroidInjector<CraveIapSelectProfileLanguageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapSelectProfileLanguageFragment> {}
  }
}
