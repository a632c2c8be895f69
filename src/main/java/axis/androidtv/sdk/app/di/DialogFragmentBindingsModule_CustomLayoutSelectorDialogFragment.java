/*
 * Registers CustomLayoutSelectorDialogFragment in the injector map, so a dispatching injector
 * given this dialog resolves its class to this subcomponent's factory and injects the instance
 * through it.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.ui.CustomLayoutSelectorDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.customLayoutSelectorDialogFragment(): the map entry and the subcomponent that inject one CustomLayoutSelectorDialogFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment.CustomLayoutSelectorDialogFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment {
  private DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment() {}

  /**
   * The class key must name the exact type being injected; this entry links
   * CustomLayoutSelectorDialogFragment to the factory of the subcomponent declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomLayoutSelectorDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment.CustomLayoutSelectorDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomLayoutSelectorDialogFragmentSubcomponent extends AndroidInjector<CustomLayoutSelectorDialogFragment> {
    /**
     * create(instance) comes from AndroidInjector.Factory and returns the injector bound to that
     * one dialog.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomLayoutSelectorDialogFragment> {}
  }
}
