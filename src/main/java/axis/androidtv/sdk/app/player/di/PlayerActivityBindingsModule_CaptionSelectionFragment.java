package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.player.caption.CaptionSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to tie the {@link CaptionSelectionFragment} to the graph in the player activity. */
@dagger.Module(subcomponents = PlayerActivityBindingsModule_CaptionSelectionFragment.CaptionSelectionFragmentSubcomponent.class)
public abstract class PlayerActivityBindingsModule_CaptionSelectionFragment {
    /**
     * The private constructor keeps the class from being instantiated or subclassed elsewhere.
     * Only its annotations are used.
     */
    private PlayerActivityBindingsModule_CaptionSelectionFragment() {}

    /**
     * Registers the subcomponent factory in the injector map under CaptionSelectionFragment.class.
     * A second binding with the same key is a graph error.
     */
    @Binds
    @IntoMap
    @ClassKey(CaptionSelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CaptionSelectionFragmentSubcomponent.Factory builder);

    /**
     * Subcomponent that injects {@link CaptionSelectionFragment}.
     */
    @Subcomponent
    public interface CaptionSelectionFragmentSubcomponent extends AndroidInjector<CaptionSelectionFragment> {
        // Factory to create a {@link CaptionSelectionFragmentSubcomponent} instance
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CaptionSelectionFragment> {
        }
    }
}
