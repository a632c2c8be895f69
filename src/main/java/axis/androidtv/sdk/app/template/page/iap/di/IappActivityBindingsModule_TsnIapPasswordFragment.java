/*
 * Makes TSNIapPasswordFragment injectable by declaring a subcomponent for it and filing that
 * subcomponent's factory under the fragment's class in the injector-factory map.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_TsnIapPasswordFragment {
  private IappActivityBindingsModule_TsnIapPasswordFragment() {}

  /**
   * IntoMap contributes this single entry; the surrounding component merges it with the other
   * modules' entries into one map.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNIapPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNIapPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TSNIapPasswordFragmentSubcomponent extends AndroidInjector<TSNIapPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNIapPasswordFragment> {}
  }
}
