/*
 * Lets dagger.android inject H5Fragment. Its class key maps to the factory of a subcomponent that
 * is created for each fragment instance and whose inject call fills that fragment's fields.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.h5Fragment(): the map entry and the subcomponent that inject one H5Fragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_H5Fragment {
  /**
   * Private because Dagger only reads the abstract binding, so the module is never instantiated.
   */
  private FragmentBindingsModule_H5Fragment() {}

  /**
   * A second H5Fragment.class key in the same map fails the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(H5Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface H5FragmentSubcomponent extends AndroidInjector<H5Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H5Fragment> {}
  }
}
