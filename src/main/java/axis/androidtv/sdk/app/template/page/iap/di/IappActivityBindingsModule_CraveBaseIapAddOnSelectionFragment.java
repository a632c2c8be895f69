/*
 * Lets dagger.android inject BaseCraveIapAddOnSelectionFragment: a subcomponent is declared for
 * the fragment, and its factory is bound into the map of injector factories under the fragment's
 * class key.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapAddOnSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment
.BaseCraveIapAddOnSelectionFragmentSubcomponent.class)
public abstract class IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment {
  private IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BaseCraveIapAddOnSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseCraveIapAddOnSelectionFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates one subcomponent instance through this factory and injects the
   * fragment's members from it.
   */
  @Subcomponent
  public interface BaseCraveIapAddOnSelectionFragmentSubcomponent extends AndroidInjector<BaseCraveIapAddOnSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseCraveIapAddOnSelectionFragment> {}
  }
}
