/*
 * Declares H6Fragment's injector subcomponent and enters its factory into the class-keyed fragment
 * injector map.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H6Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_H6Fragment.H6FragmentSubcomponent.class)
public abstract class FragmentBindingsModule_H6Fragment {
  private FragmentBindingsModule_H6Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(H6Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      H6FragmentSubcomponent.Factory builder);

  /**
   * No modules are given to this subcomponent, so H6Fragment's dependencies must come from the
   * parent component.
   */
  @Subcomponent
  public interface H6FragmentSubcomponent extends AndroidInjector<H6Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H6Fragment> {}
  }
}
