/*
 * Registers BaseCraveIapSupportFragment for dagger.android injection. The module installs a
 * subcomponent for that fragment and binds its factory into the class-keyed injector map, where a
 * dispatching injector finds it when the fragment asks to be injected.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapSupportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_BaseCraveIapSupportFragment
.BaseCraveIapSupportFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_BaseCraveIapSupportFragment {
  private IappActivityBindingsModule_BaseCraveIapSupportFragment() {}

  /**
   * Lookup goes by the exact runtime class, so a subclass of this fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseCraveIapSupportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseCraveIapSupportFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BaseCraveIapSupportFragmentSubcomponent extends AndroidInjector<BaseCraveIapSupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseCraveIapSupportFragment> {}
  }
}
