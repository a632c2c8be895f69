/*
 * Makes TSNIapPackageSelectionFragment injectable: a subcomponent for the fragment is declared,
 * and its factory is bound into the class-keyed map used for runtime injection.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapPackageSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_TsnIapPackageSelectionFragment.TSNIapPackageSelectionFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_TsnIapPackageSelectionFragment {
  private IappActivityBindingsModule_TsnIapPackageSelectionFragment() {}

  /**
   * This key must differ from TSNIapPackageConfirmationFragment's key in its own module, or the
   * multibound map would hold a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNIapPackageSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNIapPackageSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TSNIapPackageSelectionFragmentSubcomponent extends AndroidInjector<TSNIapPackageSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNIapPackageSelectionFragment> {}
  }
}
