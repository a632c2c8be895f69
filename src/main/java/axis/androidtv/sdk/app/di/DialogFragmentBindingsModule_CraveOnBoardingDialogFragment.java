/*
 * Registers CraveOnBoardingDialogFragment in the class-keyed injector map, pairing the class with
 * the factory of a subcomponent that injects one instance at a time.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.onboarding.CraveOnBoardingDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.craveOnBoardingDialogFragment(): the map entry and the subcomponent that inject one CraveOnBoardingDialogFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_CraveOnBoardingDialogFragment {
  private DialogFragmentBindingsModule_CraveOnBoardingDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraveOnBoardingDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent from the factory, so anything held by one
   * instance's subcomponent is not shared with another instance of the dialog.
   */
  @Subcomponent
  public interface CraveOnBoardingDialogFragmentSubcomponent extends AndroidInjector<CraveOnBoardingDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveOnBoardingDialogFragment> {}
  }
}
