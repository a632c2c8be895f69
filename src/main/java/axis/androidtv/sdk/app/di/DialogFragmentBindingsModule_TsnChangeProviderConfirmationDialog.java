/*
 * Registers TSNChangeProviderConfirmationDialog with the dispatching injector. Its class key leads
 * to a factory; the factory builds a child subcomponent for a single dialog, and that
 * subcomponent's inject call fills the dialog's fields from the enclosing graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNChangeProviderConfirmationDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.tsnChangeProviderConfirmationDialog(): the map entry and the subcomponent that inject one TSNChangeProviderConfirmationDialog.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog.TSNChangeProviderConfirmationDialogSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog {
  /**
   * Forbids instantiation; only the binding declarations matter.
   */
  private DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog() {}

  /**
   * Binds the factory Dagger implements to the general factory type the map stores; lookup is by
   * the dialog's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNChangeProviderConfirmationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog.TSNChangeProviderConfirmationDialogSubcomponent.Factory builder);

  /**
   * Sees everything the installing component provides, plus the dialog passed to create.
   */
  @Subcomponent
  public interface TSNChangeProviderConfirmationDialogSubcomponent extends AndroidInjector<TSNChangeProviderConfirmationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNChangeProviderConfirmationDialog> {}
  }
}
