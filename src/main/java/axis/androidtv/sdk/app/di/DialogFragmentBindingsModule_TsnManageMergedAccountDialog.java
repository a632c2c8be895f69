/*
 * Registers TSNManageMergedAccountDialog for injection: the dispatching injector finds a factory
 * by the dialog's class, the factory builds a subcomponent for that instance, and inject fills its
 * fields from the parent graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNManageMergedAccountDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.tsnManageMergedAccountDialog(): the map entry and the subcomponent that inject one TSNManageMergedAccountDialog.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_TsnManageMergedAccountDialog.TSNManageMergedAccountDialogSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_TsnManageMergedAccountDialog {
  /**
   * Prevents construction; Dagger uses only the annotations.
   */
  private DialogFragmentBindingsModule_TsnManageMergedAccountDialog() {}

  /**
   * Binds the implemented subcomponent factory as the map value; removing it makes injection of
   * this dialog fail at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(TSNManageMergedAccountDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_TsnManageMergedAccountDialog.TSNManageMergedAccountDialogSubcomponent.Factory builder);

  /**
   * Child subcomponent with no modules, relying on the installing component's bindings.
   */
  @Subcomponent
  public interface TSNManageMergedAccountDialogSubcomponent extends AndroidInjector<TSNManageMergedAccountDialog> {
    /**
     * Create binds the given dialog and returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TSNManageMergedAccountDialog> {}
  }
}
