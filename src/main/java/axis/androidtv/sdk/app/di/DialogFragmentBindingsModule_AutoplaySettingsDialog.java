/*
 * Contributes AutoplaySettingsDialog's entry to the map of injector factories keyed by class. A
 * lookup with that class returns the subcomponent factory, and calling it with the dialog yields
 * an injector for the dialog's members.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.ui.dialogs.AutoplaySettingsDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.autoplaySettingsDialog(): the map entry and the subcomponent that inject one AutoplaySettingsDialog.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_AutoplaySettingsDialog {
  private DialogFragmentBindingsModule_AutoplaySettingsDialog() {}

  @Binds
  @IntoMap
  @ClassKey(AutoplaySettingsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent.Factory builder);

  /**
   * Inherits inject(instance) from AndroidInjector, which fills the dialog's injected members from
   * the bindings its parent component exposes.
   */
  @Subcomponent
  public interface AutoplaySettingsDialogSubcomponent extends AndroidInjector<AutoplaySettingsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutoplaySettingsDialog> {}
  }
}
