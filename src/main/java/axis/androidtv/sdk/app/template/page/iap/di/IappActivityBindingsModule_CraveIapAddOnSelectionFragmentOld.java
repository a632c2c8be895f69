/*
 * Registers CraveIapAddOnSelectionFragmentV1 for dagger.android injection: a subcomponent for the
 * fragment is declared, and its factory is bound into the class-keyed map of injector factories.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionFragmentV1;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld
.CraveIapAddOnSelectionFragmentV1Subcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld {
  private IappActivityBindingsModule_CraveIapAddOnSelectionFragmentOld() {}

  /**
   * Keyed by CraveIapAddOnSelectionFragmentV1.class, which is distinct from the V2 fragment's key.
   * If both modules are installed in one component, both entries can sit in the same map, whereas
   * a repeated key would be a Dagger duplicate-binding error.
   */
  @Binds
  @IntoMap
  @ClassKey(CraveIapAddOnSelectionFragmentV1.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapAddOnSelectionFragmentV1Subcomponent.Factory builder);

  @Subcomponent
  public interface CraveIapAddOnSelectionFragmentV1Subcomponent extends AndroidInjector<CraveIapAddOnSelectionFragmentV1> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapAddOnSelectionFragmentV1> {}
  }
}
