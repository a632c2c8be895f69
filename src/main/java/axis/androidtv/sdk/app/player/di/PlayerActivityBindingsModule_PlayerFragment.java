package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.player.PlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to tie the {@link PlayerFragment} to the graph in the player activity.
 */
@dagger.Module(subcomponents = PlayerActivityBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.class)
public abstract class PlayerActivityBindingsModule_PlayerFragment {
    /**
     * The class is never instantiated; only its annotations matter.
     */
    private PlayerActivityBindingsModule_PlayerFragment() {}

    /**
     * Maps PlayerFragment.class to its subcomponent factory, so injection is looked up by the
     * fragment's exact class. A duplicate key fails the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerFragmentSubcomponent.Factory builder);

    /**
     * Subcomponent that injects {@link PlayerFragment}.
     */
    @Subcomponent
    public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
        // Factory to create a {@link PlayerFragmentSubcomponent} instance
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayerFragment> {
        }
    }
}
