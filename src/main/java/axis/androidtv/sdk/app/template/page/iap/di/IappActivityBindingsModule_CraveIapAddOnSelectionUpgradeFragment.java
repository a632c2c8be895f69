/*
 * Hooks CraveIapAddOnSelectionUpgradeFragmentV1 into dagger.android: the module declares a
 * subcomponent for it and binds that subcomponent's factory into the map of injector factories
 * keyed by class.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionUpgradeFragmentV1;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment
.CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment {
  private IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraveIapAddOnSelectionUpgradeFragmentV1.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so the fragment's members are filled from
   * bindings visible in the parent component.
   */
  @Subcomponent
  public interface CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent extends AndroidInjector<CraveIapAddOnSelectionUpgradeFragmentV1> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapAddOnSelectionUpgradeFragmentV1> {}
  }
}
