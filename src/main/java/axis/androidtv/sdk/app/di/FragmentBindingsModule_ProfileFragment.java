/*
 * Registers the subcomponent that injects SelectProfileFragment and binds its factory into the
 * fragment injector map.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.SelectProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ProfileFragment.SelectProfileFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ProfileFragment {
  private FragmentBindingsModule_ProfileFragment() {}

  /**
   * The module is named for profiles, but both the key and the subcomponent use
   * SelectProfileFragment, and only the key decides which fragments reach this injector.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectProfileFragmentSubcomponent extends AndroidInjector<SelectProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectProfileFragment> {}
  }
}
