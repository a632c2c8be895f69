/*
 * Registers a subcomponent that injects CTVMyLibraryFragment and adds its factory to the fragment
 * injector map keyed by class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.mylibrary.CTVMyLibraryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_CtvMyLibraryFragment {
  private FragmentBindingsModule_CtvMyLibraryFragment() {}

  /**
   * The key is CTVMyLibraryFragment.class, so this entry is found through that class regardless of
   * what the module is called.
   */
  @Binds
  @IntoMap
  @ClassKey(CTVMyLibraryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CTVMyLibraryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CTVMyLibraryFragmentSubcomponent extends AndroidInjector<CTVMyLibraryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CTVMyLibraryFragment> {}
  }
}
