/*
 * Provides injection for TSNIapTermsAndConditionWarningFragment: a class-keyed map entry returns a
 * factory, the factory builds a subcomponent for a single fragment instance, and inject then
 * supplies that fragment's dependencies from the enclosing component.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionWarningFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.tsnIapTermsAndConditionWarningFragment(): the map entry and the subcomponent that inject one TSNIapTermsAndConditionWarningFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment.TSNIapTermsAndConditionWarningFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment {
  /**
   * Private constructor keeps this declaration-only module uninstantiated.
   */
  private DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment() {}

  /**
   * Maps this fragment's class to its subcomponent factory; a second binding under the same key in
   * one component is a Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNIapTermsAndConditionWarningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment.TSNIapTermsAndConditionWarningFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so only the parent's bindings and the fragment itself are available.
   */
  @Subcomponent
  public interface TSNIapTermsAndConditionWarningFragmentSubcomponent extends AndroidInjector<TSNIapTermsAndConditionWarningFragment> {
    /**
     * Create accepts the fragment and returns a subcomponent ready to call inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNIapTermsAndConditionWarningFragment> {}
  }
}
