/*
 * Wires PinFragment into the dispatching injector: its class key maps to a subcomponent factory,
 * and the subcomponent built from it injects that single fragment.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.pinFragment(): the map entry and the subcomponent that inject one PinFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_PinFragment.PinFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_PinFragment {
  /**
   * Never called; the class only carries declarations for Dagger.
   */
  private DialogFragmentBindingsModule_PinFragment() {}

  /**
   * Binds the interface type the map expects to the factory Dagger implements for the subcomponent
   * below.
   */
  @Binds
  @IntoMap
  @ClassKey(PinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PinFragmentSubcomponent extends AndroidInjector<PinFragment> {
    /**
     * Dagger supplies create, which binds the fragment instance and returns a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PinFragment> {}
  }
}
