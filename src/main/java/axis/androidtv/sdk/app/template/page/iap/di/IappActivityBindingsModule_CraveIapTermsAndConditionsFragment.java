/*
 * Connects CraveIapTermsAndConditionsFragmentV2 to injection: it declares a subcomponent for that
 * fragment and binds the subcomponent's factory into the class-keyed injector-factory map, so the
 * fragment resolves its own injector at runtime.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapTermsAndConditionsFragmentV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapTermsAndConditionsFragment.CraveIapTermsAndConditionsFragmentV2Subcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapTermsAndConditionsFragment {
  private IappActivityBindingsModule_CraveIapTermsAndConditionsFragment() {}

  /**
   * The key is the exact class, so the dispatching lookup matches only instances of
   * CraveIapTermsAndConditionsFragmentV2 itself; a subclass needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CraveIapTermsAndConditionsFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapTermsAndConditionsFragmentV2Subcomponent.Factory builder);

  @Subcomponent
  public interface CraveIapTermsAndConditionsFragmentV2Subcomponent
      extends AndroidInjector<CraveIapTermsAndConditionsFragmentV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapTermsAndConditionsFragmentV2> {}
  }
}
