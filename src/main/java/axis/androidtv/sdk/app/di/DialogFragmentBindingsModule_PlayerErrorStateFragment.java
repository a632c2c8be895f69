/*
 * Registers PlayerErrorStateFragment for injection through a class-keyed map entry whose factory
 * creates a child subcomponent; calling inject on it populates the fragment from the enclosing
 * graph.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.player.dialog.PlayerErrorStateFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.playerErrorStateFragment(): the map entry and the subcomponent that inject one PlayerErrorStateFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_PlayerErrorStateFragment.PlayerErrorStateFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_PlayerErrorStateFragment {
  /**
   * Exists only to forbid instantiation of the module.
   */
  private DialogFragmentBindingsModule_PlayerErrorStateFragment() {}

  /**
   * Maps PlayerErrorStateFragment's class to its factory; a duplicate key for the same class in
   * one component is a build-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerErrorStateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_PlayerErrorStateFragment.PlayerErrorStateFragmentSubcomponent.Factory builder);

  /**
   * Each created instance serves one fragment and is a child of the installing component.
   */
  @Subcomponent
  public interface PlayerErrorStateFragmentSubcomponent extends AndroidInjector<PlayerErrorStateFragment> {
    /**
     * Create takes the fragment itself and binds it inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerErrorStateFragment> {}
  }
}
