/*
 * Wires TSNPlusSubscribeFragment into dagger.android: the nested subcomponent injects the
 * fragment, and its factory is stored in the injector map keyed by the fragment class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNPlusSubscribeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_TsnPlusSubscribeFragment.TSNPlusSubscribeFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_TsnPlusSubscribeFragment {
  private FragmentBindingsModule_TsnPlusSubscribeFragment() {}

  /**
   * Lookup uses the instance's exact class, so only TSNPlusSubscribeFragment itself resolves
   * through this entry, and a subclass does not.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNPlusSubscribeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNPlusSubscribeFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface TSNPlusSubscribeFragmentSubcomponent
      extends AndroidInjector<TSNPlusSubscribeFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TSNPlusSubscribeFragment> {}
  }
}
