/*
 * Declares SignOutFragment's injector subcomponent and adds its factory to the class-keyed
 * fragment injector map.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.signin.SignOutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_SignOutFragment.SignOutFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_SignOutFragment {
  private FragmentBindingsModule_SignOutFragment() {}

  /**
   * For a SignOutFragment being injected, the lookup by SignOutFragment.class returns this
   * factory. Calling create with the fragment then builds SignOutFragmentSubcomponent, and its
   * inject fills the fragment's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(SignOutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignOutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignOutFragmentSubcomponent extends AndroidInjector<SignOutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignOutFragment> {}
  }
}
