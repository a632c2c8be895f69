/*
 * Lets TSNNotEntitledFragment be injected: its class keys a factory in the injector map, and the
 * subcomponent that factory builds injects one fragment with bindings from the installing
 * component.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNNotEntitledFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.tsnNotEntitledFragment(): the map entry and the subcomponent that inject one TSNNotEntitledFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_TsnNotEntitledFragment.TSNNotEntitledFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_TsnNotEntitledFragment {
  /**
   * Private so the module is never instantiated.
   */
  private DialogFragmentBindingsModule_TsnNotEntitledFragment() {}

  /**
   * Lookup is by the fragment's exact class; a duplicate key for the same class in one component
   * stops the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNNotEntitledFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_TsnNotEntitledFragment.TSNNotEntitledFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules; everything comes from the parent graph.
   */
  @Subcomponent
  public interface TSNNotEntitledFragmentSubcomponent extends AndroidInjector<TSNNotEntitledFragment> {
    /**
     * Create binds the fragment instance inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNNotEntitledFragment> {}
  }
}
