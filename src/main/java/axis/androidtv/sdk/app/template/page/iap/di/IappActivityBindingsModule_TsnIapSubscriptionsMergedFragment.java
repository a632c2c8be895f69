/*
 * Makes TSNapSubscriptionsMergedFragment injectable, keeping the class name exactly as declared.
 * It declares the fragment's subcomponent and binds the subcomponent's factory into the
 * class-keyed injector-factory map.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNapSubscriptionsMergedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment.TSNapSubscriptionsMergedFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment {
  private IappActivityBindingsModule_TsnIapSubscriptionsMergedFragment() {}

  /**
   * The key class must be spelled exactly as the fragment class is declared; any other name would
   * not compile against this import.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNapSubscriptionsMergedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNapSubscriptionsMergedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TSNapSubscriptionsMergedFragmentSubcomponent
      extends AndroidInjector<TSNapSubscriptionsMergedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNapSubscriptionsMergedFragment> {}
  }
}
