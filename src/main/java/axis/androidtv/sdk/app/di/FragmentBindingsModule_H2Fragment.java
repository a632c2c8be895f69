/*
 * Declares H2Fragment's injector subcomponent and adds its factory to the class-keyed fragment
 * injector map.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H2Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_H2Fragment.H2FragmentSubcomponent.class)
public abstract class FragmentBindingsModule_H2Fragment {
  private FragmentBindingsModule_H2Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(H2Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      H2FragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface H2FragmentSubcomponent extends AndroidInjector<H2Fragment> {
    /**
     * The factory's create takes the fragment being injected and returns an injector built around
     * it, so that instance is available inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H2Fragment> {}
  }
}
