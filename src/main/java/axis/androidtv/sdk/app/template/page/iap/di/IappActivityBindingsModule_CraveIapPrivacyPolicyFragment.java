/*
 * Registers CraveIapPrivacyPolicyFragment for dagger.android injection: a subcomponent for the
 * fragment is declared, and its factory is contributed to the class-keyed injector map.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapPrivacyPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapPrivacyPolicyFragment
.CraveIapPrivacyPolicyFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapPrivacyPolicyFragment {
  private IappActivityBindingsModule_CraveIapPrivacyPolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraveIapPrivacyPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapPrivacyPolicyFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, the subcomponent draws every dependency of the fragment from its
   * parent component's bindings.
   */
  @Subcomponent
  public interface CraveIapPrivacyPolicyFragmentSubcomponent extends AndroidInjector<CraveIapPrivacyPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapPrivacyPolicyFragment> {}
  }
}
