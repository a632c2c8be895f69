/*
 * Contributes ExpandedDescriptionDialog to the injector map under its class key. The value is a
 * subcomponent factory whose create call, given the dialog, returns an injector for that one
 * instance.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.expandedDescriptionDialog(): the map entry and the subcomponent that inject one ExpandedDescriptionDialog.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_ExpandedDescriptionDialog {
  private DialogFragmentBindingsModule_ExpandedDescriptionDialog() {}

  /**
   * Binding the factory interface lets the dependency-injection framework supply the
   * implementation; the map then stores it under ExpandedDescriptionDialog.class.
   */
  @Binds
  @IntoMap
  @ClassKey(ExpandedDescriptionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ExpandedDescriptionDialogSubcomponent extends AndroidInjector<ExpandedDescriptionDialog> {
    /**
     * Adds nothing to AndroidInjector.Factory beyond fixing its type to ExpandedDescriptionDialog.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpandedDescriptionDialog> {}
  }
}
