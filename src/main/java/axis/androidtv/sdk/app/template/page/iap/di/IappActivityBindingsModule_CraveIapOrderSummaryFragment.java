/*
 * Registers CraveIapOrderSummaryFragment with dagger.android: the module declares a subcomponent
 * for that fragment and binds the subcomponent's factory into the map of injector factories keyed
 * by class.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapOrderSummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveIapOrderSummaryFragment
.CraveIapOrderSummaryFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_CraveIapOrderSummaryFragment {
  private IappActivityBindingsModule_CraveIapOrderSummaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CraveIapOrderSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraveIapOrderSummaryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CraveIapOrderSummaryFragmentSubcomponent extends AndroidInjector<CraveIapOrderSummaryFragment> {
    /**
     * Dagger implements this interface; each create call yields a subcomponent that injects the
     * single fragment instance passed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CraveIapOrderSummaryFragment> {}
  }
}
