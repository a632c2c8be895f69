/*
 * Lets dagger.android inject D2ListFragment. Its class key maps to the factory of a subcomponent
 * that is created for each fragment instance and whose inject call fills that fragment's fields.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.d2ListFragment(): the map entry and the subcomponent that inject one D2ListFragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_D2ListFragment {
  /**
   * Private because Dagger only reads the abstract binding, so the module is never instantiated.
   */
  private FragmentBindingsModule_D2ListFragment() {}

  /**
   * A second D2ListFragment.class key in the same map fails the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(D2ListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface D2ListFragmentSubcomponent extends AndroidInjector<D2ListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<D2ListFragment> {}
  }
}
