/*
 * Builds OfflineVideoFactory objects from a BrandConfiguration provider, either through an
 * instance that holds that provider or through the static newInstance path, which takes the
 * configuration directly.
 */
package awl.application.offlinedownload;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineVideoFactory_Factory implements Factory<OfflineVideoFactory> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public OfflineVideoFactory_Factory(Provider<BrandConfiguration> brandConfigurationProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  @Override
  public OfflineVideoFactory get() {
    // The provider is asked for a configuration on every call, so each get() returns a new
    // OfflineVideoFactory rather than a cached one.
    return newInstance(brandConfigurationProvider.get());
  }

  public static OfflineVideoFactory_Factory create(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new OfflineVideoFactory_Factory(brandConfigurationProvider);
  }

  public static OfflineVideoFactory newInstance(BrandConfiguration brandConfiguration) {
    return new OfflineVideoFactory(brandConfiguration);
  }
}
