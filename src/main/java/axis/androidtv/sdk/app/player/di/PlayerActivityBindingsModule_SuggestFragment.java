/*
 * Registers a Dagger Android subcomponent that injects SuggestFragment. The abstract binding adds
 * that subcomponent's factory to a map keyed by the fragment's class, and the injector looks up
 * this factory when the fragment asks to be injected.
 */
package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.player.suggest.SuggestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Registers the Dagger subcomponent that injects the SuggestFragment */
@dagger.Module(subcomponents = PlayerActivityBindingsModule_SuggestFragment.SuggestFragmentSubcomponent.class)
public abstract class PlayerActivityBindingsModule_SuggestFragment {
    /**
     * The private constructor stops anyone from creating the module, since only its annotations
     * are used.
     */
    private PlayerActivityBindingsModule_SuggestFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SuggestFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuggestFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SuggestFragmentSubcomponent extends AndroidInjector<SuggestFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SuggestFragment> {}
    }
}
