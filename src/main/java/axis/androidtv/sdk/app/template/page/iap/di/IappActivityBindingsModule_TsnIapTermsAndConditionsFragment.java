/*
 * Makes TSNIapTermsAndConditionsFragment injectable by declaring a subcomponent for it and placing
 * that subcomponent's factory in the injector-factory map under the fragment's class.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_TsnIapTermsAndConditionsFragment.TSNIapTermsAndConditionsFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_TsnIapTermsAndConditionsFragment {
  private IappActivityBindingsModule_TsnIapTermsAndConditionsFragment() {}

  /**
   * This key is separate from the two Crave terms fragments, so all three can be bound into one
   * map without clashing.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNIapTermsAndConditionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TSNIapTermsAndConditionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TSNIapTermsAndConditionsFragmentSubcomponent
      extends AndroidInjector<TSNIapTermsAndConditionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNIapTermsAndConditionsFragment> {}
  }
}
