/*
 * Dagger members injector for UpsellMessageUtil: create wraps a BrandConfiguration provider, and
 * injectMembers takes one value from it per call and assigns it to the instance's
 * brandConfiguration field.
 */
package awl.application.util;

import awl.core.application.BrandConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpsellMessageUtil_MembersInjector implements MembersInjector<UpsellMessageUtil> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public UpsellMessageUtil_MembersInjector(Provider<BrandConfiguration> brandConfigurationProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<UpsellMessageUtil> create(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new UpsellMessageUtil_MembersInjector(brandConfigurationProvider);
  }

  @Override
  public void injectMembers(UpsellMessageUtil instance) {
    // The provider's binding decides whether each injection gets a fresh or a shared
    // BrandConfiguration.
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  public static void injectBrandConfiguration(UpsellMessageUtil instance,
      BrandConfiguration brandConfiguration) {
    // Direct assignment needs brandConfiguration to be visible within this package.
    instance.brandConfiguration = brandConfiguration;
  }
}
