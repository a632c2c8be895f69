/*
 * Lets TSNisBDUAlreadyMergedDialog be injected: its class keys a map entry to a subcomponent
 * factory, and each subcomponent built from it injects one dialog with bindings from the
 * installing component.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNisBDUAlreadyMergedDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.tsNisBDUAlreadyMergedDialog(): the map entry and the subcomponent that inject one TSNisBDUAlreadyMergedDialog.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog {
  /**
   * Private constructor; nothing creates this module.
   */
  private DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog() {}

  /**
   * Supplies the map value for this dialog class; registering the same class key twice in one
   * component breaks the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNisBDUAlreadyMergedDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent.Factory builder);

  /**
   * Child subcomponent with no modules of its own, so it only exposes parent bindings and the
   * dialog.
   */
  @Subcomponent
  public interface TSNisBDUAlreadyMergedDialogSubcomponent extends AndroidInjector<TSNisBDUAlreadyMergedDialog> {
    /**
     * Create binds the given dialog instance and returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNisBDUAlreadyMergedDialog> {}
  }
}
