/*
 * Gives TSNSwitchBDUDialog a class-keyed injector factory; the factory creates a subcomponent for
 * one dialog instance, and that subcomponent's inject call populates the dialog from the enclosing
 * component.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSwitchBDUDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.tsnSwitchBDUDialog(): the map entry and the subcomponent that inject one TSNSwitchBDUDialog.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_TsnSwitchBDUDialog.TSNSwitchBDUDialogSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_TsnSwitchBDUDialog {
  /**
   * Exists only so the module cannot be instantiated.
   */
  private DialogFragmentBindingsModule_TsnSwitchBDUDialog() {}

  /**
   * Adds the map entry for this dialog class; registering the same key twice in one component
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNSwitchBDUDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_TsnSwitchBDUDialog.TSNSwitchBDUDialogSubcomponent.Factory builder);

  /**
   * Child of the installing component, inheriting its bindings.
   */
  @Subcomponent
  public interface TSNSwitchBDUDialogSubcomponent extends AndroidInjector<TSNSwitchBDUDialog> {
    /**
     * Create receives the dialog and binds it in the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNSwitchBDUDialog> {}
  }
}
