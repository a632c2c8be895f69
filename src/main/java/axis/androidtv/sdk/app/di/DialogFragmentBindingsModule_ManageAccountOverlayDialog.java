/*
 * Lets Dagger inject a ManageAccountOverlayDialog: an entry keyed by the dialog's class hands the
 * dispatching injector a factory, which builds a subcomponent whose inject call fills the dialog's
 * fields from the parent graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.dialogs.ManageAccountOverlayDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.manageAccountOverlayDialog(): the map entry and the subcomponent that inject one ManageAccountOverlayDialog.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_ManageAccountOverlayDialog.ManageAccountOverlayDialogSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_ManageAccountOverlayDialog {
  /**
   * Private, so the module is never instantiated; Dagger only reads its annotations.
   */
  private DialogFragmentBindingsModule_ManageAccountOverlayDialog() {}

  /**
   * Puts the subcomponent factory into the class-keyed injector map; a second entry with this same
   * key in one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageAccountOverlayDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_ManageAccountOverlayDialog.ManageAccountOverlayDialogSubcomponent.Factory builder);

  /**
   * Lists no modules of its own, so it offers only the parent's bindings plus the dialog passed to
   * create.
   */
  @Subcomponent
  public interface ManageAccountOverlayDialogSubcomponent extends AndroidInjector<ManageAccountOverlayDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageAccountOverlayDialog> {}
  }
}
