/*
 * Lets dagger.android inject D3ListFragment. Its class key maps to the factory of a subcomponent
 * that is created for each fragment instance and whose inject call fills that fragment's fields.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.d3ListFragment(): the map entry and the subcomponent that inject one D3ListFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_D3ListFragment {
  /**
   * Private because Dagger only reads the abstract binding, so the module is never instantiated.
   */
  private FragmentBindingsModule_D3ListFragment() {}

  /**
   * A second D3ListFragment.class key in the same map fails the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(D3ListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface D3ListFragmentSubcomponent extends AndroidInjector<D3ListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<D3ListFragment> {}
  }
}
