/*
 * Declares the injector subcomponent for CraveAccountFragment and enters its factory into the
 * fragment injector map under that fragment's class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_CraveAccountFragment {
  /**
   * The private constructor keeps the module from being instantiated or subclassed, since Dagger
   * uses only its annotations.
   */
  private FragmentBindingsModule_CraveAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraveAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CraveAccountFragmentSubcomponent extends AndroidInjector<CraveAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveAccountFragment> {}
  }
}
