/*
 * Gives CraveAfterSignInSelectorDialogFragment an entry in the class-keyed injector map. The
 * entry's value is this module's subcomponent factory, which builds a separate injector each time
 * one of these dialogs is injected.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.ui.dialogs.CraveAfterSignInSelectorDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.craveAfterSignInSelectorDialogFragment(): the map entry and the subcomponent that inject one CraveAfterSignInSelectorDialogFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment {
  /**
   * The constructor is private, so the module serves only as a holder for its abstract binding.
   */
  private DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraveAfterSignInSelectorDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's parent is whichever component installs this module, so the dialog can be
   * injected with any binding that parent provides.
   */
  @Subcomponent
  public interface CraveAfterSignInSelectorDialogFragmentSubcomponent extends AndroidInjector<CraveAfterSignInSelectorDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveAfterSignInSelectorDialogFragment> {}
  }
}
