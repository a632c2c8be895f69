/*
 * Builds DevOptionViewModel instances for Dagger from four providers: a BondApiAuthManager,
 * AppData, a PriceChangePreference and a BrandConfiguration. create only stores the providers.
 * Each get call asks every provider for a value and passes the values to newInstance, which calls
 * the constructor. Whether those values are shared or new on each call depends on how the
 * providers are bound, not on this class.
 */
package awl.application.profile.menu;

import awl.application.prefs.PriceChangePreference;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevOptionViewModel_Factory implements Factory<DevOptionViewModel> {
  private final Provider<BondApiAuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<PriceChangePreference> priceChangePreferenceProvider;

  private final Provider<BrandConfiguration> brandConfigProvider;

  public DevOptionViewModel_Factory(Provider<BondApiAuthManager> authManagerProvider,
      Provider<AppData> appDataProvider,
      Provider<PriceChangePreference> priceChangePreferenceProvider,
      Provider<BrandConfiguration> brandConfigProvider) {
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
    this.priceChangePreferenceProvider = priceChangePreferenceProvider;
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public DevOptionViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order,
    // and an exception from one stops the later ones from being called.
    return newInstance(authManagerProvider.get(), appDataProvider.get(), priceChangePreferenceProvider.get(), brandConfigProvider.get());
  }

  public static DevOptionViewModel_Factory create(
      Provider<BondApiAuthManager> authManagerProvider, Provider<AppData> appDataProvider,
      Provider<PriceChangePreference> priceChangePreferenceProvider,
      Provider<BrandConfiguration> brandConfigProvider) {
    return new DevOptionViewModel_Factory(authManagerProvider, appDataProvider, priceChangePreferenceProvider, brandConfigProvider);
  }

  // Takes ready values instead of providers and calls the constructor directly; within this class
  // only get reaches it.
  public static DevOptionViewModel newInstance(BondApiAuthManager authManager, AppData appData,
      PriceChangePreference priceChangePreference, BrandConfiguration brandConfig) {
    return new DevOptionViewModel(authManager, appData, priceChangePreference, brandConfig);
  }
}
