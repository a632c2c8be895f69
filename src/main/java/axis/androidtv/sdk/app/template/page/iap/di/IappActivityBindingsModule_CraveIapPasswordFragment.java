/*
 * Lets dagger.android inject CraveIapPasswordFragment by declaring a subcomponent for it and
 * binding that subcomponent's factory into the injector map under CraveIapPasswordFragment.class.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapPasswordFragment
.CraveIapPasswordFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapPasswordFragment {
  private IappActivityBindingsModule_CraveIapPasswordFragment() {}

  /**
   * Without this map entry, asking the dispatching injector to inject the fragment would fail
   * because no factory is registered for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(CraveIapPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CraveIapPasswordFragmentSubcomponent extends AndroidInjector<CraveIapPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapPasswordFragment> {}
  }
}
