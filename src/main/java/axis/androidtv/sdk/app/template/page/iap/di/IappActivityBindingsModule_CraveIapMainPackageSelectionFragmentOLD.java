/*
 * Adds CraveIapMainPackageSelectionFragmentV1 to dagger.android injection: a subcomponent is
 * declared for it, and its factory is put in the injector map keyed by that class.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapMainPackageSelectionFragmentV1;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD
.CraveIapMainPackageSelectionFragmentV1Subcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD {
  private IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD() {}

  /**
   * Its key differs from the V2 fragment's, so both can be registered in one component's map
   * without a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(CraveIapMainPackageSelectionFragmentV1.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapMainPackageSelectionFragmentV1Subcomponent.Factory builder);

  @Subcomponent
  public interface CraveIapMainPackageSelectionFragmentV1Subcomponent extends AndroidInjector<CraveIapMainPackageSelectionFragmentV1> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapMainPackageSelectionFragmentV1> {}
  }
}
