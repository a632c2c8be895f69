/*
 * Connects CraveIapTermsAndConditionsFragmentV1 to injection in the same way as its V2
 * counterpart, under a separate key. A subcomponent is declared for the fragment, and its factory
 * is placed in the class-keyed map that the dispatching injector reads.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapTermsAndConditionsFragmentV1;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld.CraveIapTermsAndConditionsFragmentV1Subcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld {
  private IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld() {}

  @Binds
  @IntoMap
  @ClassKey(CraveIapTermsAndConditionsFragmentV1.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapTermsAndConditionsFragmentV1Subcomponent.Factory builder);

  @Subcomponent
  public interface CraveIapTermsAndConditionsFragmentV1Subcomponent
      extends AndroidInjector<CraveIapTermsAndConditionsFragmentV1> {
    /**
     * Each create call on this factory takes a fragment instance and returns an injector whose
     * inject call fills that fragment's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapTermsAndConditionsFragmentV1> {}
  }
}
