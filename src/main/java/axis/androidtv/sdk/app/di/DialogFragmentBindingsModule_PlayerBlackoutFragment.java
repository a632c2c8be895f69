/*
 * Supplies injection for PlayerBlackoutFragment: a map entry keyed by its class returns a factory,
 * the factory builds a subcomponent for one fragment instance, and inject then fills that
 * fragment's fields.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.player.dialog.PlayerBlackoutFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for DialogFragmentBindingsModule.playerBlackoutFragment(): the map entry and the subcomponent that inject one PlayerBlackoutFragment.
 */
@Module(
    subcomponents = DialogFragmentBindingsModule_PlayerBlackoutFragment.PlayerBlackoutFragmentSubcomponent.class
)
public abstract class DialogFragmentBindingsModule_PlayerBlackoutFragment {
  /**
   * Private constructor keeps this abstract module from ever being instantiated.
   */
  private DialogFragmentBindingsModule_PlayerBlackoutFragment() {}

  /**
   * Adds one entry to the map the dispatching injector searches by class; without it, injecting
   * this fragment finds no factory and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerBlackoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentBindingsModule_PlayerBlackoutFragment.PlayerBlackoutFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so it reuses the parent component's bindings for the fragment.
   */
  @Subcomponent
  public interface PlayerBlackoutFragmentSubcomponent extends AndroidInjector<PlayerBlackoutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerBlackoutFragment> {}
  }
}
