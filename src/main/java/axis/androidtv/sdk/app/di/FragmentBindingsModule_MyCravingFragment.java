/*
 * Registers MyCravingFragment's injector subcomponent and adds its factory to the fragment
 * injector map.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.mylibrary.MyCravingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_MyCravingFragment.MyCravingFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_MyCravingFragment {
  private FragmentBindingsModule_MyCravingFragment() {}

  /**
   * The return type uses a wildcard so this factory fits the single map shared by every fragment
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MyCravingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyCravingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyCravingFragmentSubcomponent extends AndroidInjector<MyCravingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyCravingFragment> {}
  }
}
