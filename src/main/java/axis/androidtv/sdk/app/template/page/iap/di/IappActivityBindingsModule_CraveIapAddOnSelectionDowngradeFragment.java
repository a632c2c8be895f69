/*
 * Registers CraveIapAddOnSelectionDowngradeFragmentV1 with dagger.android. The module names a
 * subcomponent for that fragment and contributes the subcomponent factory to the class-keyed
 * multibinding map used when the fragment is injected.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionDowngradeFragmentV1;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment
.CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment {
  private IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraveIapAddOnSelectionDowngradeFragmentV1.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent.Factory builder);

  @Subcomponent
  public interface CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent extends AndroidInjector<CraveIapAddOnSelectionDowngradeFragmentV1> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapAddOnSelectionDowngradeFragmentV1> {}
  }
}
