package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.player.endplayback.EndPlayBackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to tie the {@link EndPlayBackFragment} to the graph in the player activity.
 */
@dagger.Module(subcomponents = PlayerActivityBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.class)
public abstract class PlayerActivityBindingsModule_EndPlayBackFragment {
    /**
     * The private constructor means the class is never instantiated. Only its annotations matter.
     */
    private PlayerActivityBindingsModule_EndPlayBackFragment() {}

    /**
     * Maps EndPlayBackFragment.class to its subcomponent factory, which is found by the fragment's
     * class at injection time. Duplicate keys fail the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(EndPlayBackFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EndPlayBackFragmentSubcomponent.Factory builder);

    /**
     * Subcomponent that injects {@link EndPlayBackFragment}.
     */
    @Subcomponent
    public interface EndPlayBackFragmentSubcomponent extends AndroidInjector<EndPlayBackFragment> {
        // Factory to create a {@link EndPlayBackFragmentSubcomponent} instance
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EndPlayBackFragment> {
        }
    }
}
