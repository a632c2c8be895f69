/*
 * Despite the module name, the class it wires up is TSNIapPackageConfirmationFragment. It declares
 * that fragment's subcomponent and binds the subcomponent's factory into the class-keyed
 * injector-factory map.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapPackageConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_TsnIapMainPackageSelectionFragment.TSNIapPackageConfirmationFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_TsnIapMainPackageSelectionFragment {
  private IappActivityBindingsModule_TsnIapMainPackageSelectionFragment() {}

  /**
   * The key is TSNIapPackageConfirmationFragment, so only that fragment's injection requests reach
   * the subcomponent declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNIapPackageConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNIapPackageConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TSNIapPackageConfirmationFragmentSubcomponent
      extends AndroidInjector<TSNIapPackageConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNIapPackageConfirmationFragment> {}
  }
}
