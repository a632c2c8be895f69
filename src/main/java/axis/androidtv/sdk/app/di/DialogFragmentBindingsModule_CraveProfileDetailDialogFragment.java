/*
 * Contributes CraveProfileDetailFragment to the injector map under its class key. The module and
 * subcomponent names mention a dialog fragment, but both the key and the injected type are
 * CraveProfileDetailFragment.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveProfileDetailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.craveProfileDetailDialogFragment(): the map entry and the subcomponent that inject one CraveProfileDetailFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_CraveProfileDetailDialogFragment {
  private DialogFragmentBindingsModule_CraveProfileDetailDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraveProfileDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent.Factory builder);

  /**
   * Injects the fields and methods marked for injection on the one fragment passed to the
   * factory's create call.
   */
  @Subcomponent
  public interface CraveProfileDetailFragmentSubcomponent extends AndroidInjector<CraveProfileDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveProfileDetailFragment> {}
  }
}
