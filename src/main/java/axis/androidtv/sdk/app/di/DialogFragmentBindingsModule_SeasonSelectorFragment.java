/*
 * Connects SeasonSelectorFragment to the dispatching injector: a class-keyed map entry yields a
 * factory, and the subcomponent it builds injects one fragment with bindings from the installing
 * component.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.SeasonSelectorFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.SeasonSelectorFragment(): the map entry and the subcomponent that inject one SeasonSelectorFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_SeasonSelectorFragment.SeasonSelectorFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_SeasonSelectorFragment {
  /**
   * Prevents instantiation of this declaration-only module.
   */
  private DialogFragmentBindingsModule_SeasonSelectorFragment() {}

  /**
   * Removing this entry leaves no factory for SeasonSelectorFragment, so injecting it would fail
   * at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(SeasonSelectorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_SeasonSelectorFragment.SeasonSelectorFragmentSubcomponent.Factory builder);

  /**
   * Child of the installing component, inheriting its bindings.
   */
  @Subcomponent
  public interface SeasonSelectorFragmentSubcomponent extends AndroidInjector<SeasonSelectorFragment> {
    /**
     * Create receives the fragment and returns a subcomponent ready to inject it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeasonSelectorFragment> {}
  }
}
