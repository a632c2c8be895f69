/*
 * Places CustomPageDialogFragment in the class-to-factory injector map. When that dialog is
 * injected, its class selects this subcomponent's factory, which builds an injector for the single
 * instance.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.customPageDialogFragment(): the map entry and the subcomponent that inject one CustomPageDialogFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_CustomPageDialogFragment {
  private DialogFragmentBindingsModule_CustomPageDialogFragment() {}

  /**
   * Adds an entry, not a replacement: the shared map gathers one factory per class key from every
   * module like this one.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomPageDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomPageDialogFragmentSubcomponent extends AndroidInjector<CustomPageDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomPageDialogFragment> {}
  }
}
