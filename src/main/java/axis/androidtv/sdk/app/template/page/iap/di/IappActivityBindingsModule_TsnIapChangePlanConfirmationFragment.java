/*
 * Makes TSNIapChangePlanConfirmationFragment injectable by declaring a subcomponent for it and
 * filing that subcomponent's factory under the fragment's class in the injector-factory map.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapChangePlanConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment {
  private IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment() {}

  /**
   * The factory is bound as a wildcard AndroidInjector.Factory so that entries for different
   * fragment and dialog types can share one map type.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNIapChangePlanConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNIapChangePlanConfirmationFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits the parent component's bindings, so the fragment can receive
   * anything the parent provides.
   */
  @Subcomponent
  public interface TSNIapChangePlanConfirmationFragmentSubcomponent
      extends AndroidInjector<TSNIapChangePlanConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNIapChangePlanConfirmationFragment> {}
  }
}
