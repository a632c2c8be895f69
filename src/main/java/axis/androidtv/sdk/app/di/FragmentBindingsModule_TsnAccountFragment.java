/*
 * Lets dagger.android inject TsnAccountFragment. It declares a subcomponent for the fragment and
 * binds that subcomponent's factory into the injector-factory map under the fragment's class, and
 * the dispatching injector selects the factory by the instance's class when injection runs.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.tsn.TsnAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to bind {@link TsnAccountFragment}
 */
@dagger.Module(subcomponents = FragmentBindingsModule_TsnAccountFragment.TsnAccountFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_TsnAccountFragment {

    private FragmentBindingsModule_TsnAccountFragment() {
    }

    /**
     * This uses Binds rather than Provides, so Dagger aliases the subcomponent factory to the map
     * value and no method body is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(TsnAccountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TsnAccountFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface TsnAccountFragmentSubcomponent extends AndroidInjector<TsnAccountFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TsnAccountFragment> {
        }
    }
}
