/*
 * Adds CraveSelectorDialogFragment to the injector map, keyed by its class and valued by a
 * subcomponent factory. Injecting one of these dialogs looks up that factory, creates a
 * subcomponent for the instance and fills its members.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.ui.dialogs.CraveSelectorDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.craveSelectorDialogFragment(): the map entry and the subcomponent that inject one CraveSelectorDialogFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_CraveSelectorDialogFragment.CraveSelectorDialogFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_CraveSelectorDialogFragment {
  private DialogFragmentBindingsModule_CraveSelectorDialogFragment() {}

  /**
   * The map holds the factory rather than an injector, so a subcomponent is built only when an
   * instance of this class is actually injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CraveSelectorDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_CraveSelectorDialogFragment.CraveSelectorDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CraveSelectorDialogFragmentSubcomponent extends AndroidInjector<CraveSelectorDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveSelectorDialogFragment> {}
  }
}
