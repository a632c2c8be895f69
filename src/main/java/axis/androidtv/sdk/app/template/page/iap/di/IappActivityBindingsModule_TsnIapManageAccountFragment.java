/*
 * Makes TSNIapManageAccountFragment injectable by declaring a subcomponent for it and placing that
 * subcomponent's factory in the injector-factory map under the fragment's class.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapManageAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_TsnIapManageAccountFragment.TSNIapManageAccountFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_TsnIapManageAccountFragment {
  private IappActivityBindingsModule_TsnIapManageAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TSNIapManageAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNIapManageAccountFragmentSubcomponent.Factory builder);

  /**
   * Each injection request creates a fresh subcomponent through the factory, so no injector state
   * is kept between fragment instances.
   */
  @Subcomponent
  public interface TSNIapManageAccountFragmentSubcomponent extends AndroidInjector<TSNIapManageAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNIapManageAccountFragment> {}
  }
}
