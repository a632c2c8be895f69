package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.player.LivePlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to tie the {@link LivePlayerFragment} to the graph in the player activity.
 */
@dagger.Module(subcomponents = PlayerActivityBindingsModule_LivePlayerFragment.LivePlayerFragmentSubcomponent.class)
public abstract class PlayerActivityBindingsModule_LivePlayerFragment {
    /**
     * The class is never instantiated; only the annotations are read.
     */
    private PlayerActivityBindingsModule_LivePlayerFragment() {}

    /**
     * Keys the subcomponent factory by LivePlayerFragment.class, so injecting that fragment finds
     * this factory. Binding the same key twice is an error.
     */
    @Binds
    @IntoMap
    @ClassKey(LivePlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LivePlayerFragmentSubcomponent.Factory builder);

    /**
     * Subcomponent that injects {@link LivePlayerFragment}.
     */
    @Subcomponent
    public interface LivePlayerFragmentSubcomponent extends AndroidInjector<LivePlayerFragment> {
        // Factory to create a {@link LivePlayerFragmentSubcomponent} instance
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LivePlayerFragment> {
        }
    }
}
