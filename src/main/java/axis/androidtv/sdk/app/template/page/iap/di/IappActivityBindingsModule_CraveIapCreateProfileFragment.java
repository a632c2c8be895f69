/*
 * Registers CraveIapCreateProfileFragment with dagger.android by declaring a subcomponent for it
 * and contributing that subcomponent's factory to the class-keyed injector map.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapCreateProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapCreateProfileFragment
.CraveIapCreateProfileFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapCreateProfileFragment {
  private IappActivityBindingsModule_CraveIapCreateProfileFragment() {}

  /**
   * The parameter is the subcomponent factory; Dagger returns it when the injector map is asked
   * for CraveIapCreateProfileFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(CraveIapCreateProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapCreateProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CraveIapCreateProfileFragmentSubcomponent extends AndroidInjector<CraveIapCreateProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapCreateProfileFragment> {}
  }
}
