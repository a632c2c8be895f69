/*
 * Makes TSNIapChangePlanFragment injectable: it declares the fragment's subcomponent and binds its
 * factory into the class-keyed injector-factory map.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapChangePlanFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_TsnIapChangePlanFragment.TSNIapChangePlanFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_TsnIapChangePlanFragment {
  private IappActivityBindingsModule_TsnIapChangePlanFragment() {}

  /**
   * The dispatching injector looks this entry up using the fragment instance's own class. Without
   * the entry, injecting the fragment fails at runtime because no factory is found.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNIapChangePlanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNIapChangePlanFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TSNIapChangePlanFragmentSubcomponent extends AndroidInjector<TSNIapChangePlanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNIapChangePlanFragment> {}
  }
}
