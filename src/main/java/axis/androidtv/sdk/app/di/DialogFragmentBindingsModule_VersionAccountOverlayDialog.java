/*
 * Registers VersionAccountOverlayDialog for Dagger injection: the dispatching injector looks up a
 * factory by the dialog's class, the factory builds a subcomponent for that instance, and inject
 * supplies its fields from the parent graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.dialogs.VersionAccountOverlayDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.versionAccountOverlayDialog(): the map entry and the subcomponent that inject one VersionAccountOverlayDialog.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_VersionAccountOverlayDialog.VersionAccountOverlayDialogSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_VersionAccountOverlayDialog {
  /**
   * Private, so this abstract module is never constructed.
   */
  private DialogFragmentBindingsModule_VersionAccountOverlayDialog() {}

  /**
   * Without this entry no factory exists for the dialog and injecting it fails; a duplicate key
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(VersionAccountOverlayDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_VersionAccountOverlayDialog.VersionAccountOverlayDialogSubcomponent.Factory builder);

  /**
   * No modules listed; dependencies come from the parent component and the dialog itself.
   */
  @Subcomponent
  public interface VersionAccountOverlayDialogSubcomponent extends AndroidInjector<VersionAccountOverlayDialog> {
    /**
     * Create binds the dialog and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VersionAccountOverlayDialog> {}
  }
}
