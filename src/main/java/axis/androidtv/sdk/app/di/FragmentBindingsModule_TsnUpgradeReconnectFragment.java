/*
 * Registers TSNUpgradeReconnectFragment for dagger.android injection. A per-fragment subcomponent
 * is declared, and its factory is mapped under the fragment's class so the dispatching injector
 * can find it.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNUpgradeReconnectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_TsnUpgradeReconnectFragment.TSNUpgradeReconnectFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_TsnUpgradeReconnectFragment {
  private FragmentBindingsModule_TsnUpgradeReconnectFragment() {}

  /**
   * The ClassKey must name the same class as the subcomponent's AndroidInjector type, or the entry
   * would hand out a factory for the wrong fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNUpgradeReconnectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNUpgradeReconnectFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface TSNUpgradeReconnectFragmentSubcomponent
      extends AndroidInjector<TSNUpgradeReconnectFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TSNUpgradeReconnectFragment> {}
  }
}
