/*
 * Enables Dagger injection of RefreshTokenNetDownErrorDialog: its class is the key to a factory
 * that builds a per-dialog subcomponent, and that subcomponent's inject supplies the dialog's
 * dependencies from the parent graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.ui.RefreshTokenNetDownErrorDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.refreshTokenNetDownErrorDialog(): the map entry and the subcomponent that inject one RefreshTokenNetDownErrorDialog.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog {
  /**
   * Private and unused; Dagger processes the annotations without creating an instance.
   */
  private DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog() {}

  /**
   * Binds the subcomponent factory as the map value; the dispatching injector matches on the
   * dialog's exact class, not on a superclass.
   */
  @Binds
  @IntoMap
  @ClassKey(RefreshTokenNetDownErrorDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent.Factory builder);

  /**
   * No modules listed, so only the parent's bindings and the dialog instance are visible.
   */
  @Subcomponent
  public interface RefreshTokenNetDownErrorDialogSubcomponent extends AndroidInjector<RefreshTokenNetDownErrorDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefreshTokenNetDownErrorDialog> {}
  }
}
