/*
 * Registers the injector for TSNSignSubscribeFragment with dagger.android, through a subcomponent
 * whose factory goes into the class-keyed map of injector factories.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSignSubscribeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_TsnSignSubscribeFragment.TSNSignSubscribeFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_TsnSignSubscribeFragment {
  /**
   * The private constructor means nothing can instantiate or extend this module, because it only
   * carries abstract binding declarations for Dagger to read.
   */
  private FragmentBindingsModule_TsnSignSubscribeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TSNSignSubscribeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNSignSubscribeFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface TSNSignSubscribeFragmentSubcomponent
      extends AndroidInjector<TSNSignSubscribeFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TSNSignSubscribeFragment> {}
  }
}
