/*
 * Registers a Dagger Android subcomponent that injects VODPlayerFragment. Its factory goes into
 * the class-keyed injector map, so an injection request from that fragment finds this
 * subcomponent.
 */
package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.player.VODPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Registers the Dagger subcomponent that injects the VODPlayerFragment */
@dagger.Module(subcomponents = PlayerActivityBindingsModule_VodPlayerFragment.VODPlayerFragmentSubcomponent.class)
public abstract class PlayerActivityBindingsModule_VodPlayerFragment {
    /**
     * The private constructor blocks instances; only the annotations matter.
     */
    private PlayerActivityBindingsModule_VodPlayerFragment() {}

    /**
     * Binds the subcomponent factory as the map value under the VODPlayerFragment key. Two
     * bindings under the same class key would clash in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(VODPlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VODPlayerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface VODPlayerFragmentSubcomponent extends AndroidInjector<VODPlayerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VODPlayerFragment> {}
    }
}
