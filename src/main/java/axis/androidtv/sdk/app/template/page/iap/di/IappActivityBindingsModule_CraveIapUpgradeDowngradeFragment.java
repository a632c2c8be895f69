/*
 * Makes CraveIapUpgradeDowngradeFragment injectable by declaring its own subcomponent and binding
 * that subcomponent's factory into the map of injector factories, keyed by the fragment class.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.subscription.CraveIapUpgradeDowngradeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment.CraveIapUpgradeDowngradeFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment {
  private IappActivityBindingsModule_CraveIapUpgradeDowngradeFragment() {}

  /**
   * Binds rather than provides: Dagger supplies the generated subcomponent factory for this
   * parameter, and the method body is never run.
   */
  @Binds
  @IntoMap
  @ClassKey(CraveIapUpgradeDowngradeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapUpgradeDowngradeFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent its inject method for this fragment type.
   */
  @Subcomponent
  public interface CraveIapUpgradeDowngradeFragmentSubcomponent
      extends AndroidInjector<CraveIapUpgradeDowngradeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapUpgradeDowngradeFragment> {}
  }
}
