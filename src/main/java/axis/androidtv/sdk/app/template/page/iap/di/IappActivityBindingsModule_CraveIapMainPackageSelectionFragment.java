/*
 * Registers CraveIapMainPackageSelectionFragmentV2 for dagger.android injection, declaring a
 * subcomponent for the fragment and binding the subcomponent's factory into the class-keyed
 * injector map.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapMainPackageSelectionFragmentV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapMainPackageSelectionFragment
.CraveIapMainPackageSelectionFragmentV2Subcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapMainPackageSelectionFragment {
  /**
   * The constructor is private because the module is used only through its annotations and
   * abstract binding.
   */
  private IappActivityBindingsModule_CraveIapMainPackageSelectionFragment() {}

  /**
   * Lookup uses the fragment's runtime class, so a subclass of this fragment would need its own
   * entry under its own class.
   */
  @Binds
  @IntoMap
  @ClassKey(CraveIapMainPackageSelectionFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapMainPackageSelectionFragmentV2Subcomponent.Factory builder);

  @Subcomponent
  public interface CraveIapMainPackageSelectionFragmentV2Subcomponent extends AndroidInjector<CraveIapMainPackageSelectionFragmentV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapMainPackageSelectionFragmentV2> {}
  }
}
