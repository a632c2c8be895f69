/*
 * Makes TSNIapUpgradeSignInFragment injectable through dagger.android by declaring a subcomponent
 * for that fragment and putting its factory in the class-keyed map of injector factories.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapUpgradeSignInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_TsnIapUpgradeSignInFragment.TSNIapUpgradeSignInFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_TsnIapUpgradeSignInFragment {
  private FragmentBindingsModule_TsnIapUpgradeSignInFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TSNIapUpgradeSignInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNIapUpgradeSignInFragmentSubcomponent.Factory factory);

  /**
   * Each injection builds a new instance of this subcomponent, which can use every binding of the
   * component that installs this module.
   */
  @Subcomponent
  public interface TSNIapUpgradeSignInFragmentSubcomponent
      extends AndroidInjector<TSNIapUpgradeSignInFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TSNIapUpgradeSignInFragment> {}
  }
}
