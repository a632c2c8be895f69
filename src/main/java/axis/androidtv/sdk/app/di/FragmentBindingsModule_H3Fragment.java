/*
 * Declares the injector subcomponent for H3Fragment and binds its factory into the fragment
 * injector map.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H3Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_H3Fragment.H3FragmentSubcomponent.class)
public abstract class FragmentBindingsModule_H3Fragment {
  private FragmentBindingsModule_H3Fragment() {}

  /**
   * If another module also bound H3Fragment.class into this map, Dagger would reject the build for
   * a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(H3Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      H3FragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface H3FragmentSubcomponent extends AndroidInjector<H3Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H3Fragment> {}
  }
}
