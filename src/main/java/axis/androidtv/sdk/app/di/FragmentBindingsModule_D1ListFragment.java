/*
 * Registers D1ListFragment for injection: its class keys a map entry to a subcomponent factory,
 * and the subcomponent built per fragment injects it from the installing component's bindings.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.d1ListFragment(): the map entry and the subcomponent that inject one D1ListFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_D1ListFragment {
  /**
   * Private, so the module is never constructed.
   */
  private FragmentBindingsModule_D1ListFragment() {}

  /**
   * Lookup is by the fragment's exact runtime class; removing this entry makes injecting it fail.
   */
  @Binds
  @IntoMap
  @ClassKey(D1ListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, relying on the parent component.
   */
  @Subcomponent
  public interface D1ListFragmentSubcomponent extends AndroidInjector<D1ListFragment> {
    /**
     * Create binds the given fragment inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<D1ListFragment> {}
  }
}
