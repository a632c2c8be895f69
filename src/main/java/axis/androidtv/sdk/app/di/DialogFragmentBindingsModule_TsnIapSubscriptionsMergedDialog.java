/*
 * Wires TSNIapSubscriptionsMergedDialog into Dagger injection: its class is mapped to a factory,
 * which creates a child subcomponent for one dialog, and that subcomponent's inject call populates
 * the dialog's fields.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapSubscriptionsMergedDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.tsnIapSubscriptionsMergedDialog(): the map entry and the subcomponent that inject one TSNIapSubscriptionsMergedDialog.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog.TSNIapSubscriptionsMergedDialogSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog {
  /**
   * Never called; exists to block instantiation.
   */
  private DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog() {}

  /**
   * Adds the class-keyed entry the dispatching injector reads; matching uses the exact runtime
   * class, so subclasses need separate entries.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNIapSubscriptionsMergedDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog.TSNIapSubscriptionsMergedDialogSubcomponent.Factory builder);

  /**
   * A child of the installing component, inheriting its bindings with no modules added here.
   */
  @Subcomponent
  public interface TSNIapSubscriptionsMergedDialogSubcomponent extends AndroidInjector<TSNIapSubscriptionsMergedDialog> {
    /**
     * Create binds the passed dialog and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNIapSubscriptionsMergedDialog> {}
  }
}
