package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.player.nextepisode.NextEpisodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to tie the {@link NextEpisodeFragment} to the graph in the player activity.
 */
@dagger.Module(subcomponents = PlayerActivityBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.class)
public abstract class PlayerActivityBindingsModule_NextEpisodeFragment {
    /**
     * The private constructor means the class is never instantiated. Only its annotations are
     * used.
     */
    private PlayerActivityBindingsModule_NextEpisodeFragment() {}

    /**
     * Puts the subcomponent factory into the map under NextEpisodeFragment.class. The key must
     * match the fragment's exact class, and a duplicate key is a graph error.
     */
    @Binds
    @IntoMap
    @ClassKey(NextEpisodeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NextEpisodeFragmentSubcomponent.Factory builder);

    /**
     * Subcomponent that injects {@link NextEpisodeFragment}.
     */
    @Subcomponent
    public interface NextEpisodeFragmentSubcomponent extends AndroidInjector<NextEpisodeFragment> {
        // Factory to create a {@link NextEpisodeFragmentSubcomponent} instance
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NextEpisodeFragment> {
        }
    }
}
