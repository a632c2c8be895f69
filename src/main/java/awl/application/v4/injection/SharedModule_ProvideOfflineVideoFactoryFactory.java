/*
 * Creates OfflineVideoFactory objects by passing a BrandConfiguration to SharedModule's
 * provideOfflineVideoFactory. The get method reads the provider on every call and runs the module
 * method again, with no caching. The shared component uses the static form instead, after
 * null-checking the brand configuration it obtains from the core component.
 */
package awl.application.v4.injection;

import awl.application.offlinedownload.OfflineVideoFactory;
import awl.core.application.BrandConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedModule_ProvideOfflineVideoFactoryFactory implements Factory<OfflineVideoFactory> {
  private final SharedModule module;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public SharedModule_ProvideOfflineVideoFactoryFactory(SharedModule module,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.module = module;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  @Override
  public OfflineVideoFactory get() {
    // A fresh brand configuration is fetched for each call, so a provider that changes its value
    // is seen by later calls.
    return provideOfflineVideoFactory(module, brandConfigurationProvider.get());
  }

  public static SharedModule_ProvideOfflineVideoFactoryFactory create(SharedModule module,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new SharedModule_ProvideOfflineVideoFactoryFactory(module, brandConfigurationProvider);
  }

  public static OfflineVideoFactory provideOfflineVideoFactory(SharedModule instance,
      BrandConfiguration brandConfiguration) {
    // A null result from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(instance.provideOfflineVideoFactory(brandConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
