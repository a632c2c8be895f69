/*
 * Makes CraveManageAccountFragment injectable: a subcomponent for the fragment is declared, and
 * its factory is placed in the injector-factory map under the fragment's class.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveManageAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveManageAccountFragment.CraveManageAccountFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_CraveManageAccountFragment {
  private IappActivityBindingsModule_CraveManageAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraveManageAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveManageAccountFragmentSubcomponent.Factory builder);

  /**
   * As a subcomponent it can reach bindings from its parent component, and it adds whatever
   * modules its annotation lists; here it lists none.
   */
  @Subcomponent
  public interface CraveManageAccountFragmentSubcomponent extends AndroidInjector<CraveManageAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveManageAccountFragment> {}
  }
}
