/*
 * Contributes CtvProfileDetailFragment to the class-keyed injector map. The module and
 * subcomponent names mention a dialog fragment, but the key and the injected type are
 * CtvProfileDetailFragment.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvProfileDetailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.ctvProfileDetailDialogFragment(): the map entry and the subcomponent that inject one CtvProfileDetailFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_CtvProfileDetailDialogFragment {
  private DialogFragmentBindingsModule_CtvProfileDetailDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CtvProfileDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent.Factory builder);

  /**
   * Nothing here limits how often this subcomponent is created: each injected fragment gets its
   * own, built by the factory below.
   */
  @Subcomponent
  public interface CtvProfileDetailFragmentSubcomponent extends AndroidInjector<CtvProfileDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CtvProfileDetailFragment> {}
  }
}
