/*
 * Registers the subcomponent that injects H5TSNLiveFragment and maps its factory under
 * H5TSNLiveFragment.class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5TSNLiveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent in the module annotation makes it a child of whatever component
 * includes this module; without it, the factory bound below would have no implementation.
 */
@dagger.Module(subcomponents = FragmentBindingsModule_H5TSNLiveFragment.H5TSNLiveFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_H5TSNLiveFragment {
  private FragmentBindingsModule_H5TSNLiveFragment() {}

  @Binds
  @IntoMap
  @ClassKey(H5TSNLiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      H5TSNLiveFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface H5TSNLiveFragmentSubcomponent extends AndroidInjector<H5TSNLiveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H5TSNLiveFragment> {}
  }
}
