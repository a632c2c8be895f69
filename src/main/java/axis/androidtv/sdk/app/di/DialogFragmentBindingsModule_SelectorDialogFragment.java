/*
 * Gives SelectorDialogFragment a class-keyed injector factory; the factory builds a subcomponent
 * for each dialog instance, and inject on it fills the dialog from the parent graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.ui.SelectorDialogFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.selectorDialogFragment(): the map entry and the subcomponent that inject one SelectorDialogFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_SelectorDialogFragment.SelectorDialogFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_SelectorDialogFragment {
  /**
   * Module is abstract and private-constructed, so it is never created.
   */
  private DialogFragmentBindingsModule_SelectorDialogFragment() {}

  /**
   * Matches on the exact runtime class; subclasses of SelectorDialogFragment are not covered by
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectorDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_SelectorDialogFragment.SelectorDialogFragmentSubcomponent.Factory builder);

  /**
   * Adds no modules, relying on what the parent component provides.
   */
  @Subcomponent
  public interface SelectorDialogFragmentSubcomponent extends AndroidInjector<SelectorDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectorDialogFragment> {}
  }
}
