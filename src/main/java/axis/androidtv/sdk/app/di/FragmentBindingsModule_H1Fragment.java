/*
 * Lets dagger.android inject H1Fragment. Its class key maps to the factory of a subcomponent that
 * is created for each fragment instance and whose inject call fills that fragment's fields.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentBindingsModule.h1Fragment(): the map entry and the subcomponent that inject one H1Fragment.
 */
@Module(
    subcomponents = FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.class
)
public abstract class FragmentBindingsModule_H1Fragment {
  /**
   * Private because Dagger only reads the abstract binding, so the module is never instantiated.
   */
  private FragmentBindingsModule_H1Fragment() {}

  /**
   * A second H1Fragment.class key in the same map fails the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(H1Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface H1FragmentSubcomponent extends AndroidInjector<H1Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H1Fragment> {}
  }
}
