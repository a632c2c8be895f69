/*
 * Makes CraveIapAddOnSelectionFragmentV2 injectable through dagger.android by pairing it with its
 * own subcomponent and placing that subcomponent's factory in the injector map under the
 * fragment's class.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapAddOnSelectionFragmentV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapAddOnSelectionFragment
.CraveIapAddOnSelectionFragmentV2Subcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapAddOnSelectionFragment {
  private IappActivityBindingsModule_CraveIapAddOnSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraveIapAddOnSelectionFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapAddOnSelectionFragmentV2Subcomponent.Factory builder);

  @Subcomponent
  public interface CraveIapAddOnSelectionFragmentV2Subcomponent extends AndroidInjector<CraveIapAddOnSelectionFragmentV2> {
    /**
     * Dagger supplies the implementation; create takes the fragment instance and returns the
     * injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapAddOnSelectionFragmentV2> {}
  }
}
