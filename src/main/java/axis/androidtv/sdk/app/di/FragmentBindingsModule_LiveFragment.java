/*
 * Supplies the injector subcomponent for LiveFragment and places its factory in the fragment
 * injector map under that class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.live.LiveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_LiveFragment.LiveFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_LiveFragment {
  private FragmentBindingsModule_LiveFragment() {}

  /**
   * When a LiveFragment is injected, the lookup key LiveFragment.class selects this factory, which
   * creates LiveFragmentSubcomponent and injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(LiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LiveFragmentSubcomponent extends AndroidInjector<LiveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveFragment> {}
  }
}
