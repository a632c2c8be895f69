/*
 * Declares the subcomponent that injects MarketingLandingDialogFragment and binds its factory into
 * the class-keyed fragment injector map.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_MarketingLandingDialogFragment.MarketingLandingDialogFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_MarketingLandingDialogFragment {
  private FragmentBindingsModule_MarketingLandingDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MarketingLandingDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketingLandingDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent carries no scope annotation and is made anew for each injection, so every
   * MarketingLandingDialogFragment instance gets its own injector.
   */
  @Subcomponent
  public interface MarketingLandingDialogFragmentSubcomponent extends AndroidInjector<MarketingLandingDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketingLandingDialogFragment> {}
  }
}
